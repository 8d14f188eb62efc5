/*
 * Holds the drawing state the renderer works from: font, colour, alpha, blend mode and scissor
 * rectangle. It also holds a 2D affine matrix with axes (ix, iy) and (jx, jy) and translation (tx,
 * ty), plus a 192-float stack and its pointer. The matrix starts as identity, with colour and
 * alpha at 0. p_Validate sends the matrix to the render device only when m_matDirty is set.
 */
package com.selratec.yapubg;

class c_GraphicsContext{
	c_Image m_defaultFont;
	c_Image m_font;
	int m_firstChar;
	int m_matrixSp;
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	float m_tx;
	float m_ty;
	int m_tformed;
	int m_matDirty;
	float m_color_r;
	float m_color_g;
	float m_color_b;
	float m_alpha;
	int m_blend;
	float m_scissor_x;
	float m_scissor_y;
	float m_scissor_width;
	float m_scissor_height;
	float m_matrixStack[];
	public c_GraphicsContext(){
		m_defaultFont=null;
		m_font=null;
		m_firstChar=0;
		m_matrixSp=0;
		m_ix=1.0f;
		m_iy=0.0f;
		m_jx=0.0f;
		m_jy=1.0f;
		m_tx=0.0f;
		m_ty=0.0f;
		m_tformed=0;
		m_matDirty=0;
		m_color_r=0.0f;
		m_color_g=0.0f;
		m_color_b=0.0f;
		m_alpha=0.0f;
		m_blend=0;
		m_scissor_x=0.0f;
		m_scissor_y=0.0f;
		m_scissor_width=0.0f;
		m_scissor_height=0.0f;
		m_matrixStack=(new float[192]);
	}
	public final c_GraphicsContext m_GraphicsContext_new(){
		return this;
	}
	public final int p_Validate(){
		if((m_matDirty)!=0){
			// The matrix is sent only when it is marked dirty.
			bb_graphics.g_renderDevice.SetMatrix(m_ix,m_iy,m_jx,m_jy,m_tx,m_ty);
			// Clearing the flag means any code that changes the matrix must set m_matDirty again
			// for the next Validate to send it.
			m_matDirty=0;
		}
		return 0;
	}
}
