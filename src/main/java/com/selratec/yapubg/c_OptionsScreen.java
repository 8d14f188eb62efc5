/*
 * Options overlay drawn over the screen that opened it, with three tiles for music on/off, sound
 * on/off and language cycling, an OK bar and a bar that opens a localized URL. p_OnRender draws
 * the previous screen, dims it and lays out the controls in a 480x800 virtual space; p_OnUpdate
 * hit-tests the same rectangles with virtual mouse coordinates and changes c_Config. Language -1
 * means following the OS language, where "pt" selects index 1 and anything else index 0.
 */
package com.selratec.yapubg;

class c_OptionsScreen extends c_IGScreen {

	static c_ImageAtlas m_atlas;
	static c_IGAudio m_btnSound;
	/**
	 * Screen to return to on OK or back; it is also rendered underneath this overlay on every
	 * frame.
	 */
	c_IGScreen m_oldScreen = null;
	int m_R = 0;
	int m_G = 0;
	int m_B = 0;
	static String[] m_strTitle;
	static String[] m_strLang;
	static String[] m_strPolicy;
	static String[] m_strURL;

	/**
	 * Sets the panel color to 41,171,226, used at full strength for the tiles and the OK bar and
	 * halved for the bottom bar.
	 */
	public final c_OptionsScreen m_OptionsScreen_new(c_IGScreen m_oldScreen){
		super.m_IGScreen_new();
		this.m_oldScreen=m_oldScreen;
		m_R=41;
		m_G=171;
		m_B=226;
		return this;
	}

	public final c_OptionsScreen m_OptionsScreen_new2(){
		super.m_IGScreen_new();
		return this;
	}

	public static int m_load(){
		m_atlas=c_ImageAtlas.m_load("options/options","options/options.png");
		return 0;
	}

	public static int m_setSound(c_IGAudio sound){
		m_btnSound=sound;
		return 0;
	}

	@Override
	public final int p_OnRender(){
		String str;
		m_oldScreen.p_OnRender();
		c_IGGraph.m_setColor(0,0,0);
		c_IGGraph.m_setAlpha(0.75f*c_ScreenManager.m_getAlpha());
		c_IGGraph.m_drawRect(-2.0f,-2.0f,480.0f+4.0f,800.0f+4.0f);
		c_IGGraph.m_setAlpha(1.0f*c_ScreenManager.m_getAlpha());
		c_IGGraph.m_setColor(255,255,255);
		if(c_Config.m_language<0){
			String t_language=bb_igfunctions.g_getOSLanguage();
			if(t_language.compareTo("pt")==0){
				str=m_strTitle[1];
			}else{
				str=m_strTitle[0];
			}
		}else{
			str=m_strTitle[c_Config.m_language];
		}
		m_atlas.p_centerText(str,148.0f,0,"",0.1f,0,0);
		c_IGGraph.m_drawRect(10.0f,192.0f,460.0f,2.0f);
		c_IGGraph.m_setColor(m_R,m_G,m_B);
		// The three tiles span x 14-158, 168-312 and 322-466 at y 205-379, the same bounds that
		// p_OnUpdate tests.
		c_IGGraph.m_drawRect(14.0f,160.0f+45.0f,144.0f,174.0f);
		c_IGGraph.m_drawRect(168.0f,160.0f+45.0f,144.0f,174.0f);
		c_IGGraph.m_drawRect(322.0f,160.0f+45.0f,144.0f,174.0f);
		c_IGGraph.m_setColor(255,255,255);
		// The music and sound icons are drawn at half alpha while their volume is zero, showing
		// them as off.
		if(c_Config.m_musicVol<=0.0f){
			c_IGGraph.m_setAlpha(0.5f*c_ScreenManager.m_getAlpha());
		}else{
			c_IGGraph.m_setAlpha(1.0f*c_ScreenManager.m_getAlpha());
		}
		m_atlas.p_setImageHandle("MUSIC.PNG",0.5f,0.5f);
		m_atlas.p_drawImage("MUSIC.PNG",10.0f+72.0f+4.0f,292.0f);
		if(c_Config.m_audioVol<=0.0f){
			c_IGGraph.m_setAlpha(0.5f*c_ScreenManager.m_getAlpha());
		}else{
			c_IGGraph.m_setAlpha(1.0f*c_ScreenManager.m_getAlpha());
		}
		m_atlas.p_setImageHandle("AUDIO.PNG",0.5f,0.5f);
		m_atlas.p_drawImage("AUDIO.PNG",240.0f,292.0f);
		c_IGGraph.m_setAlpha(1.0f*c_ScreenManager.m_getAlpha());
		m_atlas.p_setImageHandle("GUY.PNG",0.5f,0.0f);
		m_atlas.p_drawImage("GUY.PNG",394.0f,160.0f+45.0f+2.0f+13.0f);
		m_atlas.p_setImageHandle2(0.0f,0.0f);
		// m_strLang is offset by one so that language -1 (automatic) uses entry 0; the name is
		// centered on x 394 by subtracting half its measured width.
		m_atlas.p_drawText(m_strLang[c_Config.m_language+1],394.0f-(m_atlas.p_textWidth(m_strLang[c_Config.m_language+1],0,"",0.0f)/2.0f),320.0f,0,"",0.0f,0,0,0);
		c_IGGraph.m_setColor(m_R,m_G,m_B);
		c_IGGraph.m_drawRect(14.0f,370.0f+20.0f,452.0f,55.0f+5.0f);
		c_IGGraph.m_setColor(255,255,255);
		m_atlas.p_centerText("OK",400.0f,0,"",0.2f,0,0);
		c_IGGraph.m_setColor(m_R/2,m_G/2,m_B/2);
		c_IGGraph.m_drawRect(14.0f,485.0f,452.0f,50.0f);
		c_IGGraph.m_setColor(255,255,255);
		c_IGGraph.m_setScale(0.5f,0.5f);
		if(c_Config.m_language<0){
			String t_language2=bb_igfunctions.g_getOSLanguage();
			if(t_language2.compareTo("pt")==0){
				str=m_strPolicy[1];
			}else{
				str=m_strPolicy[0];
			}
		}else{
			str=m_strPolicy[c_Config.m_language];
		}
		m_atlas.p_centerText(str,500.0f,0,"",0.15f,0,0);
		c_IGGraph.m_setScale(1.0f,1.0f);
		return 0;
	}

	@Override
	public final int p_OnUpdate(){
		if(bb_input.g_MouseHit(0)!=0){
			// Clicks inside the tile band are tested only against the tiles; the OK and URL bars
			// are checked in the else branch.
			if(bb_autofit.g_VMouseY(true)>=160.0f+45.0f && bb_autofit.g_VMouseY(true)<=160.0f+45.0f+174.0f){
				if(bb_autofit.g_VMouseX(true)>=10.0f+4.0f && bb_autofit.g_VMouseX(true)<=158.0f){
					if(c_Config.m_musicVol>0.0f){
						c_Config.m_musicVol=0.0f;
					}else{
						// Music toggles between 0 and 0.1, while sound below toggles between 0 and
						// 1.
						c_Config.m_musicVol=0.1f;
					}
					c_Config.m_updateVol();
					if(m_btnSound!=null){
						c_IGAudio.m_play(m_btnSound,-1,0,1.0f);
					}
				}
				if(bb_autofit.g_VMouseX(true)>=168.0f && bb_autofit.g_VMouseX(true)<=312.0f){
					if(c_Config.m_audioVol>0.0f){
						c_Config.m_audioVol=0.0f;
					}else{
						c_Config.m_audioVol=1.0f;
					}
					c_Config.m_updateVol();
					if(m_btnSound!=null){
						c_IGAudio.m_play(m_btnSound,-1,0,1.0f);
					}
				}
				if(bb_autofit.g_VMouseX(true)>=322.0f && bb_autofit.g_VMouseX(true)<=466.0f){
					// Cycles -1, 0, 1, ... and wraps to -1 once the index reaches the last
					// language entry; with three m_strLang entries, 1 becomes 2, which is not
					// below 2, so it resets to -1.
					c_Config.m_language+=1;
					if(c_Config.m_language>=bb_std_lang.length(m_strLang)-1){
						c_Config.m_language=-1;
					}
					if(m_btnSound!=null){
						c_IGAudio.m_play(m_btnSound,-1,0,1.0f);
					}
					// Rebuilds and reloads c_Texts so that screens drawing from it show the newly
					// chosen language.
					c_Texts.m_setup();
					c_Texts.m_load();
					bb_std_lang.print(c_Texts.m_messages[1]);
				}
			}else{
				if(bb_autofit.g_VMouseY(true)>=390.0f && bb_autofit.g_VMouseY(true)<=390.0f+60.0f){
					if(bb_autofit.g_VMouseX(true)>=14.0f && bb_autofit.g_VMouseX(true)<=466.0f){
						// Settings are saved only through the OK bar; p_OnBack returns without
						// calling c_Config.m_save.
						c_Config.m_save();
						if(m_btnSound!=null){
							c_IGAudio.m_play(m_btnSound,-1,0,1.0f);
						}
						c_ScreenManager.m_setScreen(m_oldScreen,true);
					}
				}
				if(bb_autofit.g_VMouseY(true)>=485.0f && bb_autofit.g_VMouseY(true)<=485.0f+50.0f){
					if(bb_autofit.g_VMouseX(true)>=14.0f && bb_autofit.g_VMouseX(true)<=466.0f){
						String url="";
						if(c_Config.m_language<0){
							String t_language=bb_igfunctions.g_getOSLanguage();
							if(t_language.compareTo("pt")==0){
								url=m_strURL[1];
							}else{
								url=m_strURL[0];
							}
						}else{
							url=m_strURL[c_Config.m_language];
						}
						bb_std_lang.print("abrindo URL:"+url);
						bb_app.g_OpenUrl(url);
					}
				}
			}
		}
		return 0;
	}

	@Override
	public final int p_OnBack(){
		c_ScreenManager.m_setScreen(m_oldScreen,true);
		return 0;
	}
}
