/*
 * Holds c_IGTween values in a circular doubly linked list anchored by a sentinel head, relinking
 * c_Node5 entries on add and remove. Lookups walk forward from the first node, stop on returning
 * to the head, and match values by reference.
 */
package com.selratec.yapubg;

class c_List3 {
	c_Node5 m__head = new c_HeadNode3().m_HeadNode_new();

	public final c_List3 m_List_new(){
		return this;
	}

	public final c_Node5 p_AddLast3(c_IGTween m_data){
		return new c_Node5().m_Node_new(m__head,m__head.m__pred,m_data);
	}

	public final c_List3 m_List_new2(c_IGTween[] m_data){
		int t_index=0;
		while(t_index<bb_std_lang.length(m_data)){
			c_IGTween m_t=m_data[t_index];
			t_index++;
			p_AddLast3(m_t);
		}
		return this;
	}

	/**
	 * Drops every node at once by pointing the head back at itself; the old nodes keep their own
	 * links but can no longer be reached from the head.
	 */
	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}

	public final c_Enumerator4 p_ObjectEnumerator(){
		return new c_Enumerator4().m_Enumerator_new(this);
	}

	public final c_IGTween p_RemoveFirst(){
		c_IGTween t_data=m__head.m__succ.m__data;
		m__head.m__succ.p_Remove();
		return t_data;
	}

	public final boolean p_Equals3(c_IGTween t_lhs,c_IGTween t_rhs){
		return t_lhs==t_rhs;
	}

	public final c_Node5 p_Find5(c_IGTween t_value,c_Node5 t_start){
		while(t_start!=m__head){
			if(p_Equals3(t_value,t_start.m__data)){
				return t_start;
			}
			t_start=t_start.m__succ;
		}
		return null;
	}

	public final c_Node5 p_Find6(c_IGTween t_value){
		return p_Find5(t_value,m__head.m__succ);
	}

	public final void p_RemoveFirst4(c_IGTween t_value){
		c_Node5 t_node=p_Find6(t_value);
		if((t_node)!=null){
			t_node.p_Remove();
		}
	}
}
