/*
 * Holds an integer x,y pair; init sets both and returns this for chaining.
 */
package com.selratec.yapubg;

class Frame{
int x=0;
int y=0;
public final Frame init( int x, int y){
this.x=x;
this.y=y;
return this;
}
public final Frame init2(){
return this;
}
}
