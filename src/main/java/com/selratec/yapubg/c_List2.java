/*
 * Keeps c_tEmitter values in a circular doubly linked list around a sentinel head node, whose
 * successor is the first element and whose predecessor is the last. Adding, clearing, removing and
 * searching all work by relinking nodes against that head, and searches match values by reference
 * identity rather than by content.
 */
package com.selratec.yapubg;

class c_List2 {
	c_Node4 m__head = new c_HeadNode2().m_HeadNode_new();

	public final c_List2 m_List_new(){
		return this;
	}

	/**
	 * Passes the head as successor and the current last node as predecessor, so the new node is
	 * placed at the tail, just before the head.
	 */
	public final c_Node4 p_AddLast2(c_tEmitter m_data){
		return new c_Node4().m_Node_new(m__head,m__head.m__pred,m_data);
	}

	public final c_List2 m_List_new2(c_tEmitter[] m_data){
		int t_index=0;
		while(t_index<bb_std_lang.length(m_data)){
			c_tEmitter m_t=m_data[t_index];
			t_index++;
			p_AddLast2(m_t);
		}
		return this;
	}

	public final int p_Clear(){
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}

	public final c_Enumerator3 p_ObjectEnumerator(){
		return new c_Enumerator3().m_Enumerator_new(this);
	}

	public final c_tEmitter p_RemoveFirst(){
		c_tEmitter t_data=m__head.m__succ.m__data;
		m__head.m__succ.p_Remove();
		return t_data;
	}

	public final boolean p_Equals2(c_tEmitter t_lhs,c_tEmitter t_rhs){
		return t_lhs==t_rhs;
	}

	public final c_Node4 p_Find3(c_tEmitter t_value,c_Node4 t_start){
		while(t_start!=m__head){
			if(p_Equals2(t_value,t_start.m__data)){
				return t_start;
			}
			t_start=t_start.m__succ;
		}
		return null;
	}

	public final c_Node4 p_Find4(c_tEmitter t_value){
		return p_Find3(t_value,m__head.m__succ);
	}

	public final void p_RemoveFirst3(c_tEmitter t_value){
		c_Node4 t_node=p_Find4(t_value);
		if((t_node)!=null){
			t_node.p_Remove();
		}
	}
}
