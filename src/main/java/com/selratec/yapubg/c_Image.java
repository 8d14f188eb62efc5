/*
 * Cuts one surface into equal-width frames when built, reports frame size, keeps a handle offset
 * and can release the surface.
 */
package com.selratec.yapubg;

/**
 * A surface cut into frames laid side by side, drawn from its handle.
 */
class c_Image {
	static int m_DefaultFlags;
	gxtkSurface m_surface = null;
	int m_width = 0;
	int m_height = 0;
	float m_tx = 0.0f;
	float m_ty = 0.0f;
	Frame[] m_frames = new Frame[0];

	public final c_Image m_Image_new(gxtkSurface t_surface,int t_nframes){
		m_surface=t_surface;
		// Integer division: a 100-pixel surface in 3 frames gives 33-pixel frames at 0, 33 and 66.
		// A frame count of 0 throws ArithmeticException.
		m_width=t_surface.width/t_nframes;
		m_height=t_surface.height;
		m_frames=new Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=new Frame().init(t_i*m_width,0);
		}
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_Discard(){
		if(m_surface!=null){
			m_surface.Discard();
			// Nulling it makes a second Discard do nothing.
			m_surface=null;
		}
		return 0;
	}
	public final int p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
		return 0;
	}
}
