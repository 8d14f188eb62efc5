/*
 * Doubly linked node holding a c_tEmitter. m_Node_new links it between succ and pred, updating
 * both, so both must be non-null.
 */
package com.selratec.yapubg;

class c_Node4 {
	c_Node4 m__succ = null;
	c_Node4 m__pred = null;
	c_tEmitter m__data = null;

	public final c_Node4 m_Node_new(c_Node4 m_succ,c_Node4 m_pred,c_tEmitter m_data){
		this.m__succ=m_succ;
		this.m__pred=m_pred;
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		this.m__data=m_data;
		return this;
	}

	public final c_Node4 m_Node_new2(){
		return this;
	}

	/**
	 * Unlinks by joining its neighbours; its own links are left as they were.
	 */
	public final int p_Remove(){
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
