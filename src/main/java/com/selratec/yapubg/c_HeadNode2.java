/*
 * Creates an empty list head whose successor and predecessor are itself.
 */
package com.selratec.yapubg;

class c_HeadNode2 extends c_Node4{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
