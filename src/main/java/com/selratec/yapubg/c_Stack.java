package com.selratec.yapubg;

/**
 * Growable stack of display modes. m_length counts used slots, and m_data may be longer.
 */
class c_Stack {
	c_DisplayMode[] m_data=new c_DisplayMode[0];
	int m_length=0;

	public final c_Stack m_Stack_new( ){
		return this;
	}

	public final void p_Push(c_DisplayMode t_value){
		if(m_length==bb_std_lang.length(m_data)){
			m_data=(c_DisplayMode[])bb_std_lang.resize(m_data,m_length*2+10,c_DisplayMode.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}

	/**
	 * A new array holding just the used slots.
	 */
	public final c_DisplayMode[] p_ToArray(){
		c_DisplayMode[] t_t=new c_DisplayMode[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
}
