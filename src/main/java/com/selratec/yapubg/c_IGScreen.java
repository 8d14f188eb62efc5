/*
 * Base screen with empty lifecycle hooks for subclasses to override; p_OnLoad sets m_loaded, and
 * p_OnClose is final, so subclasses cannot override it.
 */
package com.selratec.yapubg;

class c_IGScreen{
	boolean m_loaded;
	int m_igsstate;
	public final c_IGScreen m_IGScreen_new(){
		this.m_loaded=false;
		this.m_igsstate=0;
		return this;
	}
	public final int p_OnClose(){
		return 0;
	}
	public int p_OnLoad(){
		this.m_loaded=true;
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
}
