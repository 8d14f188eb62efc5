package com.selratec.yapubg;

class FileStream extends Stream{
/**
 * Mode "a" opens as "u" and seeks to the end so writes append. Returns null if the open fails.
 */
BBFileStream stream=null;public static BBFileStream openStream( String path, String mode){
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
/**
 * Unlike open, which returns null, this raises an error when the file cannot be opened.
 */
public final FileStream init( String path, String mode){
super.init();
stream=openStream( path,mode);
if(stream==null){
StdLang.error("Failed to open stream");
}
return this;
}
public final FileStream init( BBFileStream fileStream){
super.init();
stream=fileStream;
return this;
}
public final FileStream init2(){
super.init();
return this;
}
public static FileStream open( String path, String mode){
BBFileStream fileStream=openStream( path,mode);
return fileStream!=null ? new FileStream().init( fileStream) : null;
}
@Override
public final void close(){
// Later calls after the first close do nothing.
if(stream!=null){
stream.Close();
stream=null;
}
}
@Override
public final int read( DataBuffer buffer, int offset, int count){
return stream.Read(buffer,offset,count);
}
@Override
public final int write( DataBuffer buffer, int offset, int count){
return stream.Write(buffer,offset,count);
}
}
