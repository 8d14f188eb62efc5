/*
 * Wraps a loaded sound together with the last channel it played on. Static helpers set volumes,
 * load sounds, play them on a fixed or rotating channel, and play music. Volumes are stored in
 * c_Config, and play and loadMusic read them from there.
 */
package com.selratec.yapubg;

class c_IGAudio{
	static int m_MAX_CHANNELS;
	static int m_curSound;
	c_Sound m_sound;
	int m_channel;
	public c_IGAudio(){
		m_sound=null;
		m_channel=0;
	}
	public static int m_setupAudio(){
		c_Config.m_audioVol=1.0f;
		c_Config.m_musicVol=0.7f;
		return 0;
	}
	public static int m_setAudioVol(float vol){
		c_Config.m_audioVol=vol;
		// The bound is inclusive, so MAX_CHANNELS + 1 channels, 0 through MAX_CHANNELS, get the
		// volume.
		for(int i=0;i<=m_MAX_CHANNELS;i=i+1){
			bb_audio.g_SetChannelVolume(i,vol);
		}
		return 0;
	}
	public static int m_setMusicVol(float vol){
		c_Config.m_musicVol=vol;
		bb_audio.g_SetMusicVolume(vol);
		return 0;
	}
	public final c_IGAudio m_IGAudio_new(){
		return this;
	}
	public static c_IGAudio m_loadAudio(String filename){
		String extension=".wav";
		c_IGAudio sfx=new c_IGAudio().m_IGAudio_new();
		
		// Any dot in the name counts as an extension. Otherwise ".wav" is appended, so
		// "audio/over" loads "audio/over.wav".
		if(filename.indexOf(".")!=-1){
			bb_std_lang.print("loading:" + filename);
			sfx.m_sound=bb_audio.g_LoadSound(filename);
			if(sfx.m_sound==null){
				bb_std_lang.print("Error loading sound " + filename);
			}else{
				bb_std_lang.print("Loaded sound " + filename);
			}
		}else{
			bb_std_lang.print("loading:" + filename + extension);
			sfx.m_sound=bb_audio.g_LoadSound(filename + extension);
			if(sfx.m_sound==null){
				bb_std_lang.print("Error loading sound " + filename);
			}else{
				bb_std_lang.print("Loaded sound " + filename + extension);
			}
		}
		return sfx;
	}
	public static int m_play(c_IGAudio a,int channel,int flag,float rate){
		if(a==null){
			bb_std_lang.print("Audio inexistente!");
			channel=0;
		}else{
			// With audio volume at 0 nothing plays.
			if(c_Config.m_audioVol>0.0f){
				//Play sound
				if(a.m_sound==null){
					bb_std_lang.print("Erro ao tocar audio!");
				}else{
					// A channel of 0 or more plays there and is returned. A negative one takes
					// m_curSound, which then advances and wraps: with MAX_CHANNELS 7, a play on 7
					// moves it to 0.
					if(channel>=0){
						a.m_channel=channel;
						// Every play sets the channel rate, so a rate from an earlier sound on
						// that channel doesn't carry over.
						if(rate!=1.0f){
							bb_audio.g_SetChannelRate(channel,rate);
						}else{
							bb_audio.g_SetChannelRate(channel,1.0f);
						}
						bb_audio.g_PlaySound(a.m_sound,channel,flag);
						return channel;
					}else{
						a.m_channel=m_curSound;
						if(rate!=1.0f){
							bb_audio.g_SetChannelRate(m_curSound,rate);
						}else{
							bb_audio.g_SetChannelRate(m_curSound,1.0f);
						}
						bb_audio.g_PlaySound(a.m_sound,m_curSound,flag);
						m_curSound+=1;
						if(m_curSound>m_MAX_CHANNELS){
							m_curSound=0;
						}
					}
				}
			}
			// Every other path returns m_curSound. After a rotating play, that is the channel the
			// next rotating play will use.
			channel=m_curSound;
		}
		return channel;
	}
	public static void m_loadMusic(String name,int loop,int paused){
	
		String extension="ogg";
		bb_std_lang.print(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
		bb_std_lang.print("Music Extension:" + extension);
		// Volume is applied from c_Config before playing. A name without a dot gets ".ogg"
		// appended, and paused 1 pauses the music right after it starts.
		bb_audio.g_SetMusicVolume(c_Config.m_musicVol);
		bb_std_lang.print("volume:" + String.valueOf(c_Config.m_musicVol));
		if(name.indexOf(".")!=-1){
			bb_std_lang.print("name has . - playing:" + name);
			if(loop==0){
				bb_audio.g_PlayMusic(name,0);
			}else{
				bb_audio.g_PlayMusic(name,1);
			}
		}else{
			String fullname=name + "." + extension;
			bb_std_lang.print("playing:" + fullname);
			if(loop==0){
				bb_audio.g_PlayMusic(fullname,0);
			}else{
				bb_audio.g_PlayMusic(fullname,1);
			}
		}
		if(paused==1){
			bb_audio.g_PauseMusic();
		}
	}
	public static int m_stopMusic(){
		bb_audio.g_StopMusic();
		return 0;
	}
}
