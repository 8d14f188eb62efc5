/*
 * Runs the current screen and the moves between screens, all through static state. m_update and
 * m_render are called each frame. A screen is loaded on its first update and drawn only once
 * loaded. m_igsState picks plain running, a cross-fade started by m_crossFade, or a full-screen
 * overlay fade. In the cross-fade, m_update advances m_animAlpha and swaps the screens; for
 * overlay fades it only advances the alpha, and m_render ends the fade.
 */
package com.selratec.yapubg;

class c_ScreenManager {
	static c_IGScreen m_curScreen = null;
	static c_IGScreen m_newScreen;
	/**
	 * Alpha added per update during a transition. For example, 0.3 gives 0.3, 0.6, 0.9, then 1.2,
	 * which is clamped to 1.0, so the swap comes on the fourth update after both screens are
	 * loaded.
	 */
	static float m_animSpeed;
	static float m_animAlpha;
	static int m_animDone;
	// Screen state: 0 normal, 1 cross-fade, 2-4 fades over a black or white overlay
	static int m_igsState;
	
	/**
	 * The outgoing screen is closed only when t_close is true. The new screen is loaded on its
	 * next m_update, not here.
	 */
	public static int m_setScreen(c_IGScreen t_screen,boolean t_close){
		m_animDone=0;
		if(m_curScreen!=null){
			if(t_close){
				m_curScreen.p_OnClose();
			}
			
			m_curScreen=null;
		}
		m_curScreen=t_screen;
		return 0;
	}
	
	public static int m_update(){
		if(m_curScreen!=null){
			if(m_igsState==0){
				if(m_curScreen!=null){
					if(!m_curScreen.m_loaded){
						m_animDone=0;
						m_curScreen.p_OnLoad();
					}else{
						m_curScreen.p_OnUpdate();
					}
				}
			}else{
				if(m_igsState==1){
					if(m_curScreen!=null && m_newScreen!=null){
						// The two screens load on separate updates before the fade alpha starts to
						// move.
						if(!m_curScreen.m_loaded){
							m_curScreen.p_OnLoad();
							m_animDone=0;
						}else{
							if(!m_newScreen.m_loaded){
								m_newScreen.p_OnLoad();
								m_animDone=0;
							}else{
								if(m_curScreen.m_loaded && m_newScreen.m_loaded){
									m_animAlpha+=m_animSpeed;
									if(m_animAlpha>1.0f){
										m_animAlpha=1.0f;
										m_animDone=1;
									}
									if(m_animAlpha>=1.0f){
										m_setScreen(m_newScreen,true);
										m_newScreen=null;
										m_animAlpha=0.0f;
										m_igsState=0;
										m_animDone=1;
									}
								}
							}
						}
					}
				}else{
					if(m_curScreen!=null){
						if(m_curScreen.m_loaded){
							// States 2 to 4 only advance the alpha here; m_render sets the state
							// back to 0 when the fade completes.
							m_animAlpha+=m_animSpeed;
						}else{
							m_curScreen.p_OnLoad();
							m_animDone=0;
						}
					}
				}
			}
		}
		return 0;
	}
	
	public static int m_render(){
		if(m_curScreen!=null){
			// A screen whose m_igsstate is -1 is not drawn at all.
			if(m_curScreen.m_igsstate!=-1){
				if(m_igsState==0){
					if(m_curScreen!=null && m_curScreen.m_loaded){
						m_curScreen.p_OnRender();
					}
				}else{
					if(m_igsState==1){
						// Draws the old screen at 1 - alpha, with the new one at alpha on top.
						c_IGGraph.m_setAlpha(1.0f-m_animAlpha);
						if(m_curScreen!=null && m_curScreen.m_loaded){
							m_curScreen.p_OnRender();
						}
						bb_graphics.g_SetAlpha(m_animAlpha);
						if(m_newScreen!=null && m_newScreen.m_loaded){
							m_newScreen.p_OnRender();
						}
						c_IGGraph.m_setAlpha(1.0f);
					}else{
						if(m_igsState==2){
							if(m_curScreen!=null && m_curScreen.m_loaded){
								m_curScreen.p_OnRender();
							}
							c_IGGraph.m_setAlpha(m_animAlpha);
							c_IGGraph.m_setColor(0,0,0);
							// The rectangle reaches one unit past each edge, so the overlay covers
							// the whole virtual screen.
							c_IGGraph.m_drawRect(-1.0f,-1.0f,bb_autofit.g_VDeviceWidth()+2.0f,bb_autofit.g_VDeviceHeight()+2.0f);
							c_IGGraph.m_setColor(255,255,255);
							c_IGGraph.m_setAlpha(1.0f);
							// The fade to black ends at 0.99 rather than 1.0, then snaps the alpha
							// to 1.0.
							if(m_animAlpha>=0.99f){
								m_animAlpha=1.0f;
								m_igsState=0;
								m_animDone=1;
								bb_std_lang.print("ANIM DONE!");
							}
						}else{
							if(m_igsState==3){
								if(m_curScreen!=null && m_curScreen.m_loaded){
									m_curScreen.p_OnRender();
								}
								// State 3 fades out of black: the overlay starts opaque and clears
								// as the alpha rises. State 4 below fades to white.
								c_IGGraph.m_setAlpha(1.0f-m_animAlpha);
								c_IGGraph.m_setColor(0,0,0);
								c_IGGraph.m_drawRect(-1.0f,-1.0f,bb_autofit.g_VDeviceWidth()+2.0f,bb_autofit.g_VDeviceHeight()+2.0f);
								c_IGGraph.m_setColor(255,255,255);
								c_IGGraph.m_setAlpha(1.0f);
								if(m_animAlpha>=1.0f){
									m_animAlpha=1.0f;
									m_igsState=0;
									m_animDone=1;
								}
							}else{
								if(m_igsState==4){
									if(m_curScreen!=null && m_curScreen.m_loaded){
										m_curScreen.p_OnRender();
									}
									c_IGGraph.m_setAlpha(m_animAlpha);
									c_IGGraph.m_setColor(255,255,255);
									c_IGGraph.m_drawRect(-1.0f,-1.0f,bb_autofit.g_VDeviceWidth()+2.0f,bb_autofit.g_VDeviceHeight()+2.0f);
									c_IGGraph.m_setColor(255,255,255);
									c_IGGraph.m_setAlpha(1.0f);
									if(m_animAlpha>=1.0f){
										m_animAlpha=1.0f;
										m_igsState=0;
										m_animDone=1;
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
		
	public static int m_suspend(){
		if(m_curScreen!=null){
			m_curScreen.p_OnSuspend();
		}
		return 0;
	}
	
	public static int m_resume(){
		if(m_curScreen!=null){
			m_curScreen.p_OnResume();
		}
		return 0;
	}
	public static int m_back(){
		if(m_curScreen!=null){
			return m_curScreen.p_OnBack();
		}
		return 0;
	}
	
	public static int m_close(){
		if(m_curScreen!=null){
			m_curScreen.p_OnClose();
		}
		m_animDone=0;
		return 0;
	}
	
	/**
	 * Returns 1 when no transition runs, otherwise the transition alpha.
	 */
	public static float m_getAlpha(){
		float t_a=1.0f;
		if(m_igsState==0){
			t_a=1.0f;
		}else{
			t_a=m_animAlpha;
		}
		return t_a;
	}
	
	public static int m_crossFade(c_IGScreen t_newScr,float t_speed){
		m_newScreen=t_newScr;
		m_igsState=1;
		m_animAlpha=0.0f;
		m_animSpeed=t_speed;
		m_animDone=0;
		return 0;
	}
	
}
