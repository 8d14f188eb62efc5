/*
 * Adapts a BBFileStream to c_Stream and forwards reads and writes to it. Mode "a" opens the file
 * as "u" and then seeks to its end. m_FileStream_new raises an error when opening fails, while
 * m_Open returns null instead.
 */
package com.selratec.yapubg;

class c_FileStream extends c_Stream{
BBFileStream stream=null;
public static BBFileStream openStream( String path, String mode){
BBFileStream fileStream=new BBFileStream();
String fmode=mode;
if(fmode.compareTo( "a")==0){
fmode="u";
}
if(!fileStream.Open(path,fmode)){
fileStream=null;
}else if(mode.compareTo( "a")==0){
fileStream.Seek(fileStream.Length());
}
return fileStream;
}
public final c_FileStream m_FileStream_new( String path, String mode){
super.m_Stream_new();
stream=openStream( path,mode);
if(stream==null){
bb_std_lang.error("Failed to open stream");
}
return this;
}
public final c_FileStream m_FileStream_new2( BBFileStream fileStream){
super.m_Stream_new();
stream=fileStream;
return this;
}
public final c_FileStream m_FileStream_new3(){
super.m_Stream_new();
return this;
}
public static c_FileStream m_Open( String path, String mode){
BBFileStream fileStream=openStream( path,mode);
return fileStream!=null ? new c_FileStream().m_FileStream_new2( fileStream) : null;
}
@Override
public final void p_Close(){
if(stream!=null){
stream.Close();
stream=null;
}
}
@Override
public final int p_Read( c_DataBuffer buffer, int offset, int count){
return stream.Read(buffer,offset,count);
}
@Override
public final int p_Write( c_DataBuffer buffer, int offset, int count){
return stream.Write(buffer,offset,count);
}
}
