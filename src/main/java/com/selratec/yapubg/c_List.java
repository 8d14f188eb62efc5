/*
 * Circular doubly linked list of c_RemoveableBlock built around a sentinel head node: the head's
 * successor is the first item and its predecessor the last. The list is empty when the head links
 * to itself. Items are matched by reference, and p_Count walks the whole ring.
 */
package com.selratec.yapubg;

class c_List{
	c_Node3 m__head=(new c_HeadNode()).m_HeadNode_new();
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node3 p_AddLast(c_RemoveableBlock t_data){
		// The new node goes between the current last node and the head, which makes it the last
		// item.
		return (new c_Node3()).m_Node_new(this.m__head,this.m__head.m__pred,t_data);
	}
	public final c_List m_List_new2(c_RemoveableBlock[] t_data){
		c_RemoveableBlock[] t_items=t_data;
		int t_index=0;
		while(t_index<bb_std_lang.length(t_items)){
			c_RemoveableBlock t_t=t_items[t_index];
			t_index=t_index+1;
			this.p_AddLast(t_t);
		}
		return this;
	}
	public final int p_Clear(){
		// Clearing only relinks the head to itself; the old nodes are not unlinked one by one.
		this.m__head.m__succ=this.m__head;
		this.m__head.m__pred=this.m__head;
		return 0;
	}
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
	public final c_RemoveableBlock p_RemoveFirst(){
		c_RemoveableBlock t_data=this.m__head.m__succ.m__data;
		this.m__head.m__succ.p_Remove();
		return t_data;
	}
	public final boolean p_Equals(c_RemoveableBlock t_lhs,c_RemoveableBlock t_rhs){
		return t_lhs==t_rhs;
	}
	public final c_Node3 p_Find(c_RemoveableBlock t_value,c_Node3 t_start){
		// The search stops on reaching the head again, so an absent value returns null after one
		// pass.
		while(t_start!=this.m__head){
			if(this.p_Equals(t_value,t_start.m__data)){
				return t_start;
			}
			t_start=t_start.m__succ;
		}
		return null;
	}
	public final c_Node3 p_Find2(c_RemoveableBlock t_value){
		return this.p_Find(t_value,this.m__head.m__succ);
	}
	/**
	 * Removes only the first node holding the same reference, if there is one.
	 */
	public final void p_RemoveFirst2(c_RemoveableBlock t_value){
		c_Node3 t_node=this.p_Find2(t_value);
		if((t_node)!=null){
			t_node.p_Remove();
		}
	}
	public final int p_Count(){
		int t_n=0;
		c_Node3 t_node=this.m__head.m__succ;
		while(t_node!=this.m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
}
