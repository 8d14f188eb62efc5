/*
 * Mutable RGB triple of ints; p_Set4 overwrites all three channels with the values as given.
 */
package com.selratec.yapubg;

class c_tColorRGB{
	
	
	
	int m_R;
	int m_G;
	int m_B;
	
	public c_tColorRGB(){
		m_R=0;
		m_G=0;
		m_B=0;
	}
	
	public final c_tColorRGB m_tColorRGB_new(){
		return this;
	}
	public final int p_Set4(int t_iR,int t_iG,int t_iB){
		this.m_R=t_iR;
		this.m_G=t_iG;
		this.m_B=t_iB;
		return 0;
	}
}
