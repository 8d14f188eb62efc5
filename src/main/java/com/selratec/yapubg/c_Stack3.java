/*
 * A growable array stack of ints, with the same growth rule as c_Stack2 and a p_Pop.
 */
package com.selratec.yapubg;

class c_Stack3 {
	static int m_NIL;
	int[] m_data=bb_std_lang.emptyIntArray;
	int m_length=0;
	
	public final c_Stack3 m_Stack_new( ){
		return this;
	}
	
	public final c_Stack3 m_Stack_new2( int[] t_data ){
		m_data=(int[])bb_std_lang.sliceArray(t_data,0);
		m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final void p_Push7(int t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// For example, pushing onto a full stack of 10 grows the capacity to 30.
			m_data=(int[])bb_std_lang.resize(m_data,m_length*2+10,int.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	
	public final void p_Push8(int[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push7(t_values[t_offset+t_i]);
		}
	}
	
	public final void p_Push9(int[] t_values,int t_offset){
		// Pushes every element from t_offset to the end of t_values.
		p_Push8(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	
	public final void p_Length(int t_newlength){
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				// Slots past the new length are reset to m_NIL, so no old values stay behind.
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(m_data)){
				m_data=(int[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlength),int.class);
			}
		}
		m_length=t_newlength;
	}
	
	public final int p_Length2(){
		return m_length;
	}
	
	/**
	 * Needs a length above 0. The popped slot is reset to m_NIL after its value is read.
	 */
	public final int p_Pop(){
		m_length-=1;
		int t_v=m_data[m_length];
		m_data[m_length]=m_NIL;
		return t_v;
	}
}
