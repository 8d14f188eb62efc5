/*
 * Tree node keyed by a string and holding a c_PackedData value, with a color flag and a parent
 * link; the constructor leaves both child links null.
 */
package com.selratec.yapubg;

class c_Node2 {
	String m_key = "";
	c_Node2 m_right = null;
	c_Node2 m_left = null;
	c_PackedData m_value = null;
	int m_color = 0;
	c_Node2 m_parent = null;

	public final c_Node2 m_Node_new(String t_key,c_PackedData t_value,int t_color,c_Node2 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_color=t_color;
		m_parent=t_parent;
		return this;
	}

	public final c_Node2 m_Node_new2(){
		return this;
	}
}
