/*
 * A growable array stack of data buffers; c_Stream.p_ReadAll2 uses it to collect the chunks it
 * reads. m_length counts the used slots, and m_data may hold spare capacity beyond them.
 */
package com.selratec.yapubg;

class c_Stack2 {
	static c_DataBuffer m_NIL;
	c_DataBuffer[] m_data=new c_DataBuffer[0];
	int m_length=0;
	
	public final c_Stack2 m_Stack_new( ){
		return this;
	}
	
	public final c_Stack2 m_Stack_new2( c_DataBuffer[] t_data ){
		m_data=(c_DataBuffer[])bb_std_lang.sliceArray(t_data,0);
		m_length=bb_std_lang.length(t_data);
		return this;
	}
	
	public final void p_Push4(c_DataBuffer t_value){
		if(m_length==bb_std_lang.length(m_data)){
			// When full, capacity grows to length*2+10, so it goes 0, 10, 30, 70.
			m_data=(c_DataBuffer[])bb_std_lang.resize(m_data,m_length*2+10,c_DataBuffer.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	
	public final void p_Push5(c_DataBuffer[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
	}
	
	public final void p_Push6(c_DataBuffer[] t_values,int t_offset){
		// Pushes every element from t_offset to the end of t_values.
		p_Push5(t_values,t_offset,bb_std_lang.length(t_values)-t_offset);
	}
	
	public final c_Enumerator p_ObjectEnumerator(){
		return new c_Enumerator().m_Enumerator_new(this);
	}
	
	public final void p_Length(int t_newlength){
		// Shrinking resets the dropped slots to m_NIL. Growing past capacity resizes to the larger
		// of length*2+10 and the new length.
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_lang.length(m_data)){
				m_data=(c_DataBuffer[])bb_std_lang.resize(m_data,bb_math.g_Max(m_length*2+10,t_newlength),c_DataBuffer.class);
			}
		}
		m_length=t_newlength;
	}
	
	public final int p_Length2(){
		return m_length;
	}
}
