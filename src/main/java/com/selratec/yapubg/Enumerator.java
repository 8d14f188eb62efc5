package com.selratec.yapubg;

class Enumerator{
Stack stack=null;
int index=0;
public final Enumerator init( Stack stack){
this.stack=stack;
return this;
}
public final Enumerator init2(){
return this;
}
/**
 * The stack length is read on every call, not fixed at creation.
 */
public final boolean hasNext(){
return index<stack.length();
}
public final DataBuffer nextObject(){
index=index+1;
return stack.data[index-1];
}
}
