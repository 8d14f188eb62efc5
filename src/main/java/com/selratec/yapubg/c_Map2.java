package com.selratec.yapubg;

/**
 * Binary search tree keyed by String, ordered by p_Compare2.
 */
abstract class c_Map2 {
	c_Node2 m_root = null;

	public final c_Map2 m_Map_new(){
		return this;
	}

	public abstract int p_Compare2(String t_lhs,String t_rhs);

	/**
	 * Returns null for an unknown key.
	 */
	public final c_PackedData p_Get(String t_key){
		c_Node2 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node.m_value;
			}
			t_node=t_cmp<0 ? t_node.m_left : t_node.m_right;
		}
		return null;
	}

	/**
	 * Adds the key, or replaces the value of a key already there.
	 */
	public final boolean p_Set2(String t_key,c_PackedData t_value){
		c_Node2 t_parent=null;
		c_Node2 t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=p_Compare2(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return false;
			}
			t_parent=t_node;
			t_node=t_cmp<0 ? t_node.m_left : t_node.m_right;
		}
		t_node=new c_Node2().m_Node_new(t_key,t_value,0,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp<0){
			t_parent.m_left=t_node;
		}else{
			t_parent.m_right=t_node;
		}
		return true;
	}
}
