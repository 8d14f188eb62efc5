/*
 * Static graphics facade that wraps bb_graphics and bb_autofit calls and keeps the current blend,
 * alpha, colour, scale and rotation in static fields, so later draw calls reuse them. m_setupVideo
 * sets the virtual display size, and m_beginRender and m_endRender bracket a frame and measure its
 * length in milliseconds. The image draw methods read m_angle, m_XScale and m_YScale, which
 * m_setRotation and m_setScale set. The image helpers do nothing, or return 0, when the c_IGImage
 * or its inner image is null.
 */
package com.selratec.yapubg;

class c_IGGraph{
	static float m_alpha;
	static int m_blend;
	static int m_curB;
	static int m_curG;
	static int m_curR;
	static int m_vWidth;
	static int m_vHeight;
	static int m_fullscreen;
	/**
	 * Holds the frame start time between m_beginRender and m_endRender, and afterwards the elapsed
	 * milliseconds.
	 */
	static int m_frameTimer;
	/**
	 * Both scales keep Java's default of 0 until m_setScale runs, so set them before drawing.
	 */
	static float m_XScale;
	static float m_YScale;
	static float m_angle;
	public static int m_setupVideo(int t_width,int t_height,int t_full_screen){
		bb_autofit.g_SetVirtualDisplay(t_width,t_height,1.0f);
		// Clamps the flag so m_fullscreen is only 0 or 1; for example, 5 is stored as 1 and -2 as
		// 0.
		if(t_full_screen>1){
			t_full_screen=1;
		}
		if(t_full_screen<0){
			t_full_screen=0;
		}
		c_IGGraph.m_fullscreen=t_full_screen;
		c_IGGraph.m_vWidth=t_width;
		c_IGGraph.m_vHeight=t_height;
		return 0;
	}
	public static int m_setBlend(int t_blend_mode){
		// Calls bb_graphics only when the mode changes; because m_blend starts at 0, a first
		// request for mode 0 makes no call.
		if(c_IGGraph.m_blend!=t_blend_mode){
			bb_graphics.g_SetBlend(t_blend_mode);
			c_IGGraph.m_blend=t_blend_mode;
		}
		return 0;
	}
	public static int m_beginRender(boolean t_Borders){
		c_IGGraph.m_frameTimer=bb_app.g_Millisecs();
		bb_autofit.g_UpdateVirtualDisplay(true,t_Borders);
		// Resets the blend to mode 0 at the start of every frame.
		c_IGGraph.m_setBlend(0);
		return 0;
	}
	public static int m_setAlpha(float t_fAlpha){
		if(t_fAlpha<0.0f){
			t_fAlpha=0.0f;
		}
		c_IGGraph.m_alpha=t_fAlpha>1.0f ? 1.0f : t_fAlpha;
		bb_graphics.g_SetAlpha(c_IGGraph.m_alpha);
		return 0;
	}
	public static int m_setColor(int t_r,int t_g,int t_b){
		if(t_r<0){
			t_r=0;
		}else{
			if(t_r>255){
				t_r=255;
			}
		}
		if(t_g<0){
			t_g=0;
		}else{
			if(t_g>255){
				t_g=255;
			}
		}
		if(t_b<0){
			t_b=0;
		}else{
			if(t_b>255){
				t_b=255;
			}
		}
		c_IGGraph.m_curR=t_r;
		c_IGGraph.m_curB=t_b;
		c_IGGraph.m_curG=t_g;
		bb_graphics.g_SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int m_drawRect(float t_x,float t_y,float t_width,float t_height){
		bb_graphics.g_DrawRect(t_x,t_y,t_width,t_height);
		return 0;
	}
	public static int m_endRender(int t_mx,int t_my){
		// Turns the start time into elapsed time; a frame that started at 1000 and ended at 1016
		// leaves 16.
		c_IGGraph.m_frameTimer=bb_app.g_Millisecs()-c_IGGraph.m_frameTimer;
		return 0;
	}
	public static c_IGImage m_loadImage(String t_file,int t_flags){
		c_IGImage t_igi=(new c_IGImage()).m_IGImage_new();
		// An empty name goes to bb_std_lang.error instead of the loading message.
		if(t_file.compareTo("")==0){
			bb_std_lang.error("You need an image name!");
		}else{
			bb_std_lang.print("loading image "+t_file+"...");
		}
		t_igi.m_image=bb_graphics.g_LoadImage(t_file,1,t_flags);
		// Returns null rather than an empty wrapper when loading fails, so callers test the
		// result.
		if(t_igi.m_image==null){
			bb_std_lang.print("Imagem nao encontrada:"+t_file);
			t_igi=null;
		}else{
			t_igi.m_frameW=t_igi.m_image.p_Width();
			t_igi.m_frameH=t_igi.m_image.p_Height();
		}
		return t_igi;
	}
	public static int m_drawImageArea(c_IGImage t_img,int t_posX,int t_posY,int t_srcX,int t_srcY,int t_width,int t_height,int t_frame){
		if(t_img!=null && t_img.m_image!=null){
			bb_graphics.g_DrawImageRect2(t_img.m_image,(float)t_posX,(float)t_posY,(float)t_srcX,(float)t_srcY,(float)t_width,(float)t_height,c_IGGraph.m_angle,c_IGGraph.m_XScale,c_IGGraph.m_YScale,t_frame);
		}
		return 0;
	}
	public static int m_setImageHandle(c_IGImage t_img,int t_handleX,int t_handleY){
		if(t_img!=null && t_img.m_image!=null){
			t_img.m_image.p_SetHandle((float)t_handleX,(float)t_handleY);
		}
		return 0;
	}
	public static int m_setScale(float t_fSX,float t_fSY){
		c_IGGraph.m_XScale=t_fSX;
		c_IGGraph.m_YScale=t_fSY;
		return 0;
	}
	public static int m_drawImage(c_IGImage t_img,int t_posX,int t_posY,int t_frame){
		if(t_img!=null && t_img.m_image!=null){
			// The plain draw call is used only when both scales are exactly 1 and there is no
			// rotation; otherwise the stored angle and scales are passed to the transforming call.
			if(c_IGGraph.m_XScale==1.0f && c_IGGraph.m_YScale==1.0f && c_IGGraph.m_angle==0.0f){
				bb_graphics.g_DrawImage(t_img.m_image,(float)t_posX,(float)t_posY,t_frame);
			}else{
				bb_graphics.g_DrawImage2(t_img.m_image,(float)t_posX,(float)t_posY,c_IGGraph.m_angle,c_IGGraph.m_XScale,c_IGGraph.m_YScale,t_frame);
			}
		}
		return 0;
	}
	public static int m_imageWidth(c_IGImage t_img){
		if(t_img!=null && t_img.m_image!=null){
			return t_img.m_image.p_Width();
		}
		return 0;
	}
	public static int m_imageHeight(c_IGImage t_img){
		if(t_img!=null && t_img.m_image!=null){
			return t_img.m_image.p_Height();
		}
		return 0;
	}
	public static int m_getBlend(){
		return c_IGGraph.m_blend;
	}
	public static int m_setRotation(float t_fAngle){
		c_IGGraph.m_angle=t_fAngle;
		return 0;
	}
}
