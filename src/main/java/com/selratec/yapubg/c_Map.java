package com.selratec.yapubg;

/**
 * Binary search tree keyed by int, ordered by p_Compare.
 */
abstract class c_Map {
	c_Node m_root = null;

	public final c_Map m_Map_new(){
		return this;
	}

	public abstract int p_Compare(int t_lhs,int t_rhs);

	public final boolean p_Contains(int t_key){
		c_Node t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return true;
			}
			t_node=t_cmp<0 ? t_node.m_left : t_node.m_right;
		}
		return false;
	}

	/**
	 * Returns false, and changes nothing, when the key is already there.
	 */
	public final boolean p_Insert(int t_key,c_DisplayMode t_value){
		c_Node t_parent=null;
		c_Node t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return false;
			}
			t_parent=t_node;
			t_node=t_cmp<0 ? t_node.m_left : t_node.m_right;
		}
		t_node=new c_Node().m_Node_new(t_key,t_value,t_parent);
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
