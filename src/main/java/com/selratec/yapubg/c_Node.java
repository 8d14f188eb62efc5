package com.selratec.yapubg;

/**
 * Binary tree node mapping an int key to a display mode, with a link to its parent.
 */
class c_Node {
	int m_key = 0;
	c_Node m_right = null;
	c_Node m_left = null;
	c_DisplayMode m_value = null;
	c_Node m_parent = null;

	public final c_Node m_Node_new(int t_key,c_DisplayMode t_value,c_Node t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
}
