/*
 * Holds volumes, a fullscreen flag and a language index as statics, stored in the app's saved
 * state as one comma-separated line; load and updateVol send both volumes to IGAudio.
 */
package com.selratec.yapubg;

import com.monkey.LangUtil;

class c_Config{
static float m_musicVol;
static float m_audioVol;
static int m_fullscreen;
static int m_language;
/**
 * Defaults apply unless the saved state is exactly "music,audio,fullscreen,language".
 */
public static int m_load(){
m_musicVol=0.5f;
m_audioVol=0.7f;
// m_fullscreen is not reset here, so it keeps its earlier value when the state is empty or has the
// wrong field count.
m_language=-1;
String str=bb_app.g_LoadState();
if(str.compareTo( "")!=0){
String[] params=bb_std_lang.split( str,",");
// Any other field count keeps every default.
if(bb_std_lang.length( params)==4){
// Fields are trimmed before parsing, so "0.5, 0.7 ,1,2" loads.
m_musicVol=LangUtil.parseFloat( (params[0].trim()));
m_audioVol=LangUtil.parseFloat( (params[1].trim()));
m_fullscreen=LangUtil.parseInt( (params[2].trim()));
m_language=LangUtil.parseInt( (params[3].trim()));
bb_std_lang.print("configuration loaded!");
bb_std_lang.print("musicVol:" + String.valueOf(m_musicVol));
bb_std_lang.print("audioVol:" + String.valueOf(m_audioVol));
}else{
bb_std_lang.print("config file with incorrect size!");
}
}else{
bb_std_lang.print("could not load config file...");
}
// Volumes are applied whether or not the saved state was used.
c_IGAudio.m_setAudioVol( 
m_audioVol);
c_IGAudio.m_setMusicVol( 
m_musicVol);
return 0;
}
public static int m_updateVol(){
c_IGAudio.m_setAudioVol( 
m_audioVol);
c_IGAudio.m_setMusicVol( 
m_musicVol);
return 0;
}
public static int m_save(){
// The field order must match load.
String str=String.valueOf(m_musicVol)+","+String.valueOf(m_audioVol)+","+String.valueOf(m_fullscreen)+","+String.valueOf(m_language);
bb_app.g_SaveState( str);
return 0;
}
}
