package com.selratec.yapubg;

/**
 * Walks c_List4 from the first node to the head. It already stands on the next node when it hands
 * out an object, so that object may be removed from the list while the walk goes on.
 */
class c_Enumerator5 {
	c_Node6 m__curr = null;
	c_Node6 m__head = null;

	public final c_Enumerator5 m_Enumerator_new(c_List4 t_list){
		m__head=t_list.m__head;
		m__curr=m__head.m__succ;
		return this;
	}

	public final boolean p_HasNext(){
		return m__curr!=m__head;
	}

	public final c_Bonus p_NextObject(){
		c_Bonus t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
