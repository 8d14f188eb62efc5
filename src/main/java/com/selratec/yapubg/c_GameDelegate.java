package com.selratec.yapubg;

/**
 * What the engine drives: it hands the host's start, ticks, frames, suspend, resume, back key and
 * touches on to the app and its devices.
 */
class c_GameDelegate {
	public final c_GameDelegate m_GameDelegate_new(){
		return this;
	}
	public final void p_StartGame(){
		bb_graphics.g_device=new gxtkGraphics();
		bb_graphics.g_renderDevice=bb_graphics.g_device;
		bb_audio.g_SetAudioDevice(new gxtkAudio());
		bb_input.g_device=new c_InputDevice().m_InputDevice_new();
		bb_app.g_ValidateDeviceWindow(false);
		bb_app.g_EnumDisplayModes();
		bb_app.g__app.p_OnCreate();
	}
	public final void p_UpdateGame(){
		bb_app.g_ValidateDeviceWindow(true);
		bb_input.g_device.p_BeginUpdate();
		bb_app.g__app.p_OnUpdate();
	}
	/**
	 * Each frame starts from the identity matrix.
	 */
	public final void p_RenderGame(){
		bb_app.g_ValidateDeviceWindow(true);
		c_GraphicsContext t_context=bb_graphics.g_context;
		t_context.m_ix=1.0f;
		t_context.m_iy=0.0f;
		t_context.m_jx=0.0f;
		t_context.m_jy=1.0f;
		t_context.m_tx=0.0f;
		t_context.m_ty=0.0f;
		t_context.m_tformed=0;
		t_context.m_matDirty=1;
		bb_graphics.g_renderDevice.BeginRender();
		bb_app.g__app.p_OnRender();
		bb_graphics.g_renderDevice.EndRender();
	}
	public final void p_SuspendGame(){
		bb_app.g__app.p_OnSuspend();
	}
	public final void p_ResumeGame(){
		bb_app.g__app.p_OnResume();
	}
	public final void p_BackPressed(){
		bb_app.g__app.p_OnBack();
	}
	public final void p_TouchEvent(boolean t_down,float t_x,float t_y){
		bb_input.g_device.p_TouchEvent(t_down,t_x,t_y);
	}
}
