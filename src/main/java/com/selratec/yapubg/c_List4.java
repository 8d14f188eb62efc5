/*
 * Stores c_Bonus values in a circular doubly linked list built on a sentinel head node, with the
 * first element at the head's successor and the last at its predecessor. Finding walks forward
 * until it is back at the head, comparing by reference, and removal relinks the neighbors of the
 * matching node.
 */
package com.selratec.yapubg;

class c_List4 {
	c_Node6 m__head = new c_HeadNode4().m_HeadNode_new();

	public final c_List4 m_List_new(){
		return this;
	}

	public final c_Node6 p_AddLast4(c_Bonus m_data){
		return new c_Node6().m_Node_new(m__head,m__head.m__pred,m_data);
	}

	public final c_List4 m_List_new2(c_Bonus[] m_data){
		int t_index=0;
		while(t_index<bb_std_lang.length(m_data)){
			c_Bonus m_t=m_data[t_index];
			t_index++;
			p_AddLast4(m_t);
		}
		return this;
	}

	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}

	public final c_Enumerator5 p_ObjectEnumerator(){
		return new c_Enumerator5().m_Enumerator_new(this);
	}

	public final c_Bonus p_RemoveFirst(){
		c_Bonus t_data=m__head.m__succ.m__data;
		m__head.m__succ.p_Remove();
		return t_data;
	}

	public final boolean p_Equals4(c_Bonus t_lhs,c_Bonus t_rhs){
		return t_lhs==t_rhs;
	}

	public final c_Node6 p_Find7(c_Bonus t_value,c_Node6 t_start){
		while(t_start!=m__head){
			if(p_Equals4(t_value,t_start.m__data)){
				return t_start;
			}
			t_start=t_start.m__succ;
		}
		return null;
	}

	public final c_Node6 p_Find8(c_Bonus t_value){
		return p_Find7(t_value,m__head.m__succ);
	}

	/**
	 * Removes only the first node holding this exact reference; when none matches, p_Find8 returns
	 * null and the list is left as it was.
	 */
	public final void p_RemoveFirst5(c_Bonus t_value){
		c_Node6 t_node=p_Find8(t_value);
		if((t_node)!=null){
			t_node.p_Remove();
		}
	}
}
