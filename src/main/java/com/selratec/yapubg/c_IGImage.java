/*
 * Holds one c_Image and its recorded frame size; p_Discard releases the image and clears the
 * field, and p_width and p_height return -1 when no image is held.
 */
package com.selratec.yapubg;

class c_IGImage{
	c_Image m_image;
	int m_frameW;
	int m_frameH;
	public final c_IGImage m_IGImage_new(){
		this.m_image=null;
		this.m_frameW=0;
		this.m_frameH=0;
		return this;
	}
	public final int p_Discard(){
		if(this.m_image!=null){
			this.m_image.p_Discard();
			this.m_image=null;
		}
		return 0;
	}
	public final int p_width(){
		if(this.m_image!=null){
			return this.m_image.p_Width();
		}else{
			return -1;
		}
	}
	public final int p_height(){
		if(this.m_image!=null){
			return this.m_image.p_Height();
		}else{
			return -1;
		}
	}
}
