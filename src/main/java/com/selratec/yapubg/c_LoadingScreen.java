/*
 * Loading screen that loads c_Resources in p_OnLoad, then on update switches to a new title screen
 * and shows an ad, drawing only a plain "Loading..." text meanwhile.
 */
package com.selratec.yapubg;

class c_LoadingScreen extends c_IGScreen {

	public final c_LoadingScreen m_LoadingScreen_new(){
		super.m_IGScreen_new();
		return this;
	}

	@Override
	public final int p_OnLoad(){
		c_Resources.m_load();
		m_loaded=true;
		return 0;
	}

	@Override
	public final int p_OnUpdate(){
		c_ScreenManager.m_setScreen((new c_TitleScreen().m_TitleScreen_new()),true);
		bb_.g_showAd();
		return 0;
	}

	@Override
	public final int p_OnRender(){
		bb_graphics.g_Cls(0.0f,0.0f,0.0f);
		bb_graphics.g_DrawText("Loading...",10.0f,10.0f,0.0f,0.0f);
		return 0;
	}
}
