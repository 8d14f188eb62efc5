package com.selratec.yapubg;

/**
 * Walks c_List from the first node to the head. It already stands on the next node when it hands
 * out an object, so that object may be removed from the list while the walk goes on.
 */
class c_Enumerator2 {
	c_Node3 m__curr = null;
	c_Node3 m__head = null;

	public final c_Enumerator2 m_Enumerator_new(c_List t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}

	public final boolean p_HasNext(){
		return m__curr!=m__head;
	}

	public final c_RemoveableBlock p_NextObject(){
		c_RemoveableBlock t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
