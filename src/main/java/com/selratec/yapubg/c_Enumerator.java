/*
 * Walks a c_Stack2 from slot 0 and rereads its length at each HasNext; NextObject steps the index,
 * then returns the slot before.
 */
package com.selratec.yapubg;

class c_Enumerator{
c_Stack2 stack=null;
int index=0;
public final c_Enumerator m_Enumerator_new( c_Stack2 stack){
this.stack=stack;
return this;
}
public final c_Enumerator m_Enumerator_new2(){
return this;
}
public final boolean p_HasNext(){
return index<stack.p_Length2();
}
public final c_DataBuffer p_NextObject(){
index=index+1;
return stack.m_data[index-1];
}
}
