/*
 * Integer x,y pair set by m_Block_new, which returns the same instance so creation and setup fit
 * in one expression.
 */
package com.selratec.yapubg;

class c_Block{
int m_x=0;
int m_y=0;
public final c_Block m_Block_new( int x, int y){
this.m_x=x;
this.m_y=y;
return this;
}
public final c_Block m_Block_new2(){
return this;
}
}
