/*
 * Extends BBDataBuffer with a constructor that raises an error when allocation fails, and a byte
 * copy that clamps count to fit both buffers.
 */
package com.selratec.yapubg;

class c_DataBuffer extends BBDataBuffer{
public final c_DataBuffer m_DataBuffer_new( int length, boolean direct){
if(!_New(length,direct)){
bb_std_lang.error("Allocate DataBuffer failed");
}
return this;
}
public final c_DataBuffer m_DataBuffer_new2(){
return this;
}
public final void p_CopyBytes( int address, c_DataBuffer dst, int dstAddress, int count){
if(address + count > Length()){
count=Length() - address;
}
if(dstAddress + count > dst.Length()){
count=dst.Length() - dstAddress;
}
// Copying forward when the destination starts at or before the source, and backward otherwise,
// keeps overlapping ranges within one buffer correct.
if(dstAddress<=address){
for(int i=0; i<count; i=i+1){
dst.PokeByte(dstAddress + i,PeekByte(address + i));
}
}else{
for(int j=count - 1; j>=0; j=j+-1){
dst.PokeByte(dstAddress + j,PeekByte(address + j));
}
}
}
}
