package com.selratec.yapubg;

import com.monkey.LangUtil;

class Config{
static float musicVol;
static float audioVol;
static int fullscreen;
static int language;
/**
 * Defaults apply unless the saved state is exactly "music,audio,fullscreen,language".
 */
public static int load(){
musicVol=0.5f;
audioVol=0.7f;
language=-1;
String str=AppUtil.loadState();
if(str.compareTo( "")!=0){
String[] params=StdLang.split( str,",");
// Any other field count keeps every default.
if(StdLang.length( params)==4){
musicVol=LangUtil.parseFloat( (params[0].trim()));
audioVol=LangUtil.parseFloat( (params[1].trim()));
fullscreen=LangUtil.parseInt( (params[2].trim()));
language=LangUtil.parseInt( (params[3].trim()));
StdLang.print("configuration loaded!");
StdLang.print("musicVol:" + String.valueOf(musicVol));
StdLang.print("audioVol:" + String.valueOf(audioVol));
}else{
StdLang.print("config file with incorrect size!");
}
}else{
StdLang.print("could not load config file...");
}
IGAudio.setAudioVol( 
audioVol);
IGAudio.setMusicVol( 
musicVol);
return 0;
}
public static int updateVol(){
IGAudio.setAudioVol( 
audioVol);
IGAudio.setMusicVol( 
musicVol);
return 0;
}
public static int save(){
// The field order must match load.
String str=String.valueOf(musicVol)+","+String.valueOf(audioVol)+","+String.valueOf(fullscreen)+","+String.valueOf(language);
AppUtil.saveState( str);
return 0;
}
}
