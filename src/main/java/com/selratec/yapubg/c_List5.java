/*
 * Builds a list of c_Block values around a sentinel head, appending array elements in index order,
 * and supports only appending and walking the list through an enumerator.
 */
package com.selratec.yapubg;

class c_List5 {
	c_Node7 m__head = new c_HeadNode5().m_HeadNode_new();

	public final c_List5 m_List_new(){
		return this;
	}

	public final c_Node7 p_AddLast5(c_Block m_data){
		return new c_Node7().m_Node_new(m__head,m__head.m__pred,m_data);
	}

	public final c_List5 m_List_new2(c_Block[] m_data){
		int t_index=0;
		while(t_index<bb_std_lang.length(m_data)){
			c_Block m_t=m_data[t_index];
			t_index++;
			p_AddLast5(m_t);
		}
		return this;
	}

	public final c_Enumerator6 p_ObjectEnumerator(){
		return new c_Enumerator6().m_Enumerator_new(this);
	}
}
