package com.selratec.yapubg;

/**
 * The pointer: touches are mouse button 0. Presses are counted as they come and handed out as
 * hits on the next update.
 */
class c_InputDevice {
	boolean m_down=false;
	int m_pendingHits=0;
	int m_hits=0;
	float m_x=0.0f;
	float m_y=0.0f;

	public final c_InputDevice m_InputDevice_new(){
		return this;
	}
	public final void p_TouchEvent(boolean t_down,float t_x,float t_y){
		if(t_down && !m_down){
			m_pendingHits+=1;
		}
		m_down=t_down;
		m_x=t_x;
		m_y=t_y;
	}
	public final void p_BeginUpdate(){
		m_hits=m_pendingHits;
		m_pendingHits=0;
	}
}
