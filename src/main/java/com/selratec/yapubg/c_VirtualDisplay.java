/*
 * Maps a fixed virtual resolution onto the device screen. The constructor records size and zoom
 * and publishes the instance in static m_Display. Each frame, p_UpdateVirtualDisplay recomputes
 * the scale and letterbox borders only when the device size or the zoom changes. It then fills the
 * screen with the border colour, optionally scissors to the content rectangle, and scales and
 * translates the graphics matrix. p_VMouseX and p_VMouseY invert that scale and offset, so they
 * depend on values from the latest update.
 */
package com.selratec.yapubg;

class c_VirtualDisplay{
	
	
	
	static c_VirtualDisplay m_Display;
	float m_vwidth;
	float m_vheight;
	float m_vzoom;
	float m_lastvzoom;
	float m_vratio;
	int m_borderRed;
	int m_borderGreen;
	int m_borderBlue;
	int m_device_changed;
	int m_lastdevicewidth;
	int m_lastdeviceheight;
	float m_fdw;
	float m_fdh;
	float m_dratio;
	float m_multiX;
	float m_multiY;
	float m_heightborder;
	float m_widthborder;
	int m_zoom_changed;
	float m_realx;
	float m_realy;
	float m_offx;
	float m_offy;
	float m_sx;
	float m_sw;
	float m_sy;
	float m_sh;
	float m_scaledw;
	float m_scaledh;
	float m_vxoff;
	float m_vyoff;
	
	public c_VirtualDisplay(){
		m_vwidth=0.0f;
		m_vheight=0.0f;
		m_vzoom=0.0f;
		m_lastvzoom=0.0f;
		m_vratio=0.0f;
		m_borderRed=0;
		m_borderGreen=0;
		m_borderBlue=0;
		m_device_changed=0;
		m_lastdevicewidth=0;
		m_lastdeviceheight=0;
		m_fdw=0.0f;
		m_fdh=0.0f;
		m_dratio=0.0f;
		m_multiX=0.0f;
		m_multiY=0.0f;
		m_heightborder=0.0f;
		m_widthborder=0.0f;
		m_zoom_changed=0;
		m_realx=0.0f;
		m_realy=0.0f;
		m_offx=0.0f;
		m_offy=0.0f;
		m_sx=0.0f;
		m_sw=0.0f;
		m_sy=0.0f;
		m_sh=0.0f;
		m_scaledw=0.0f;
		m_scaledh=0.0f;
		m_vxoff=0.0f;
		m_vyoff=0.0f;
	}
	
	public final c_VirtualDisplay m_VirtualDisplay_new(int t_width,int t_height,float t_zoom){
		this.m_vwidth=(float)t_width;
		this.m_vheight=(float)t_height;
		this.m_vzoom=t_zoom;
		// Making lastvzoom differ from vzoom forces the first update to compute the layout.
		this.m_lastvzoom=this.m_vzoom+1.0f;
		this.m_vratio=this.m_vheight/this.m_vwidth;
		this.m_borderRed=0;
		this.m_borderGreen=0;
		this.m_borderBlue=0;
		m_Display=this;
		return this;
	}
	public final c_VirtualDisplay m_VirtualDisplay_new2(){
		return this;
	}
	public final int p_UpdateVirtualDisplay(boolean t_zoomborders,boolean t_keepborders){
		// Layout is recomputed when the device size or the zoom changes, so a resize takes effect
		// on the next frame.
		if(bb_app.g_DeviceWidth()!=this.m_lastdevicewidth || bb_app.g_DeviceHeight()!=this.m_lastdeviceheight){
			this.m_lastdevicewidth=bb_app.g_DeviceWidth();
			this.m_lastdeviceheight=bb_app.g_DeviceHeight();
			this.m_device_changed=1;
		}
		if(this.m_device_changed==1 || this.m_vzoom!=this.m_lastvzoom){
			this.m_fdw=(float)bb_app.g_DeviceWidth();
			this.m_fdh=(float)bb_app.g_DeviceHeight();
			this.m_dratio=this.m_fdh/this.m_fdw;
			// A device taller than the virtual ratio fills the width and gets bars top and bottom.
			// For example, virtual 480x640 on a 1080x1920 device gives multi 2.25, content height
			// 1440 and heightborder 240.
			if(this.m_dratio>this.m_vratio){
				this.m_multiX=this.m_fdw/this.m_vwidth;
				this.m_multiY=this.m_multiX;
				this.m_heightborder=(this.m_fdh-this.m_vheight*this.m_multiY)*0.5f;
				this.m_widthborder=0.0f;
			}else{
				this.m_multiY=this.m_fdh/this.m_vheight;
				this.m_multiX=this.m_multiY;
				this.m_widthborder=(this.m_fdw-this.m_vwidth*this.m_multiX)*0.5f;
				this.m_heightborder=0.0f;
			}
		}
		if(this.m_vzoom!=this.m_lastvzoom){
			this.m_lastvzoom=this.m_vzoom;
			this.m_zoom_changed=1;
		}
		if(this.m_zoom_changed!=0 || this.m_device_changed!=0){
			if(t_zoomborders){
				// This is the zoomed content size in device pixels, with offsets that centre it.
				this.m_realx=this.m_vwidth*this.m_vzoom*this.m_multiX;
				this.m_realy=this.m_vheight*this.m_vzoom*this.m_multiY;
				this.m_offx=(this.m_fdw-this.m_realx)*0.5f;
				this.m_offy=(this.m_fdh-this.m_realy)*0.5f;
				if(t_keepborders){
					// The scissor takes the larger of the letterbox border and the zoom offset, so
					// zoomed content never spills into the bars.
					if(this.m_offx<this.m_widthborder){
						bb_std_lang.print("offx < widthborder");
						this.m_sx=this.m_widthborder;
						this.m_sw=this.m_fdw-this.m_widthborder*2.0f;
					}else{
						this.m_sx=this.m_offx;
						this.m_sw=this.m_fdw-this.m_offx*2.0f;
					}
					if(this.m_offy<this.m_heightborder){
						bb_std_lang.print("offy < widthborder");
						this.m_sy=this.m_heightborder;
						this.m_sh=this.m_fdh-this.m_heightborder*2.0f;
					}else{
						this.m_sy=this.m_offy;
						this.m_sh=this.m_fdh-this.m_offy*2.0f;
					}
				}else{
					// Without kept borders the scale stretches each axis separately to fill the
					// whole device.
					this.m_multiX=(float)bb_app.g_DeviceWidth()/this.m_vwidth;
					this.m_multiY=(float)bb_app.g_DeviceHeight()/this.m_vheight;
					this.m_offx=0.0f;
					this.m_offy=0.0f;
					this.m_sx=this.m_offx;
					this.m_sw=this.m_fdw-this.m_offx*2.0f;
					this.m_sy=this.m_offy;
					this.m_sh=this.m_fdh-this.m_offy*2.0f;
				}
				// The clamp keeps the scissor on screen, since a zoom above 1 makes the offsets
				// negative.
				this.m_sx=bb_math.g_Max2(0.0f,this.m_sx);
				this.m_sy=bb_math.g_Max2(0.0f,this.m_sy);
				this.m_sw=bb_math.g_Min2(this.m_sw,this.m_fdw);
				this.m_sh=bb_math.g_Min2(this.m_sh,this.m_fdh);
			}else{
				this.m_sx=bb_math.g_Max2(0.0f,this.m_widthborder);
				this.m_sy=bb_math.g_Max2(0.0f,this.m_heightborder);
				this.m_sw=bb_math.g_Min2(this.m_fdw-this.m_widthborder*2.0f,this.m_fdw);
				this.m_sh=bb_math.g_Min2(this.m_fdh-this.m_heightborder*2.0f,this.m_fdh);
			}
			// Borders are read only inside this block, and the block before it recomputes them
			// whenever this block runs.
			this.m_widthborder=0.0f;
			this.m_heightborder=0.0f;
			this.m_scaledw=this.m_vwidth*this.m_multiX*this.m_vzoom;
			this.m_scaledh=this.m_vheight*this.m_multiY*this.m_vzoom;
			if(!t_keepborders){
				this.m_vxoff=0.0f;
				this.m_vyoff=0.0f;
			}else{
				this.m_vxoff=(this.m_fdw-this.m_scaledw)*0.5f;
				this.m_vyoff=(this.m_fdh-this.m_scaledh)*0.5f;
			}
			// The translate is applied after the scale, so the device-pixel offset is divided back
			// into virtual units.
			this.m_vxoff=this.m_vxoff/this.m_multiX/this.m_vzoom;
			this.m_vyoff=this.m_vyoff/this.m_multiY/this.m_vzoom;
			this.m_device_changed=0;
			this.m_zoom_changed=0;
		}
		// A full-screen scissor comes first so the border-colour fill also covers the bars.
		bb_graphics.g_SetScissor(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		bb_graphics.g_SetColor((float)this.m_borderRed,(float)this.m_borderGreen,(float)this.m_borderBlue);
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)bb_app.g_DeviceWidth(),(float)bb_app.g_DeviceHeight());
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		if(t_keepborders){
			bb_graphics.g_SetScissor(this.m_sx,this.m_sy,this.m_sw,this.m_sh);
		}
		bb_graphics.g_Scale(this.m_multiX*this.m_vzoom,this.m_multiY*this.m_vzoom);
		// With zoom 0 the offsets were divided by zero, so the translate is skipped.
		if(this.m_vzoom!=0.0f){
			bb_graphics.g_Translate(this.m_vxoff,this.m_vyoff);
		}
		return 0;
	}
	public final float p_VMouseY(boolean t_limit){
		float t_heightlimit=0.0f;
		// The offset that drawing translates by, back in device pixels.
		float t_hborder=this.m_vyoff*this.m_multiY*this.m_vzoom;
		// For example, with vyoff 0, multiY 2.25 and zoom 1, mouse y 450 maps to virtual y 200.
		float t_y=(bb_input.g_MouseY()-t_hborder)/this.m_multiY/this.m_vzoom;
		if(t_limit){
			// The limit clamps to 0..vheight-1, the last valid virtual row.
			t_heightlimit=this.m_vheight-1.0f;
			if(t_y>0.0f){
				if(!(t_y<t_heightlimit)){
					t_y=t_heightlimit;
				}
			}else{
				t_y=0.0f;
			}
		}
		return t_y;
	}
	public final float p_VMouseX(boolean t_limit){
		float t_widthlimit=0.0f;
		float t_wborder=this.m_vxoff*this.m_multiX*this.m_vzoom;
		float t_x=(bb_input.g_MouseX()-t_wborder)/this.m_multiX/this.m_vzoom;
		if(t_limit){
			t_widthlimit=this.m_vwidth-1.0f;
			if(t_x>0.0f){
				if(!(t_x<t_widthlimit)){
					t_x=t_widthlimit;
				}
			}else{
				t_x=0.0f;
			}
		}
		return t_x;
	}
}
