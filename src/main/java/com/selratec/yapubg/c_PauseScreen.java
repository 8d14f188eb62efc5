/*
 * Pause overlay that draws the paused screen dimmed underneath and offers three icon buttons in
 * the row at y 302-400. The first returns to the stored screen; the other two open a c_BGScreen or
 * an c_OptionsScreen, each given this pause screen as the screen to come back to. Every button
 * plays the menu sound before switching screens.
 */
package com.selratec.yapubg;

class c_PauseScreen extends c_IGScreen {
	c_IGScreen m_oldScreen = null;

	public final c_PauseScreen m_PauseScreen_new(c_IGScreen oldScreen){
		super.m_IGScreen_new();
		m_oldScreen=oldScreen;
		return this;
	}

	public final c_PauseScreen m_PauseScreen_new2(){
		super.m_IGScreen_new();
		return this;
	}

	@Override
	public final int p_OnUpdate(){
		if(bb_input.g_MouseHit(0)!=0){
			// The button ranges x 64-161, 191-288 and 318-415 match the image positions drawn in
			// p_OnRender; the row's bottom edge at 400 is exclusive.
			if(bb_autofit.g_VMouseY(true)>=162.0f+140.0f && bb_autofit.g_VMouseY(true)<400.0f){
				if(bb_autofit.g_VMouseX(true)>=46.0f+18.0f && bb_autofit.g_VMouseX(true)<=161.0f){
					c_IGAudio.m_play(c_Resources.m_sndMenu,-1,0,1.0f);
					c_ScreenManager.m_setScreen(m_oldScreen,true);
				}
				if(bb_autofit.g_VMouseX(true)>=191.0f && bb_autofit.g_VMouseX(true)<=288.0f){
					c_IGAudio.m_play(c_Resources.m_sndMenu,-1,0,1.0f);
					c_ScreenManager.m_setScreen((new c_BGScreen().m_BGScreen_new(this)),true);
				}
				if(bb_autofit.g_VMouseX(true)>=307.0f+11.0f && bb_autofit.g_VMouseX(true)<=415.0f){
					c_IGAudio.m_play(c_Resources.m_sndMenu,-1,0,1.0f);
					c_ScreenManager.m_setScreen((new c_OptionsScreen().m_OptionsScreen_new(this)),true);
				}
			}
		}
		return 0;
	}

	@Override
	public final int p_OnRender(){
		m_oldScreen.p_OnRender();
		c_IGGraph.m_setColor(0,0,0);
		c_IGGraph.m_setAlpha(0.75f*c_ScreenManager.m_getAlpha());
		c_IGGraph.m_drawRect(-2.0f,-2.0f,480.0f+4.0f,800.0f+4.0f);
		c_IGGraph.m_setAlpha(1.0f*c_ScreenManager.m_getAlpha());
		c_IGGraph.m_setColor(255,255,255);
		c_Resources.m_atlas.p_centerText(c_Texts.m_messages[7],130.0f,0,"",0.0f,0,0);
		c_IGGraph.m_drawRect(10.0f,170.0f,460.0f,2.0f);
		c_IGGraph.m_drawImage(c_Resources.m_imgBack,46+18,162+140,0);
		c_IGGraph.m_drawImage(c_Resources.m_imgBGs,46+144+1,162+140,0);
		c_IGGraph.m_drawImage(c_Resources.m_imgOptions,307+11,162+140,0);
		return 0;
	}

	@Override
	public final int p_OnBack(){
		// Back on the pause screen exits the application instead of resuming the game.
		bb_app.g_EndApp();
		return 0;
	}
}
