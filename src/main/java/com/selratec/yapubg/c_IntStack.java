/*
 * Int stack on c_Stack3, built empty or from an existing int array.
 */
package com.selratec.yapubg;

class c_IntStack extends c_Stack3{
	public final c_IntStack m_IntStack_new(int[] t_data){
		super.m_Stack_new2(t_data);
		return this;
	}
	public final c_IntStack m_IntStack_new2(){
		super.m_Stack_new();
		return this;
	}
}
