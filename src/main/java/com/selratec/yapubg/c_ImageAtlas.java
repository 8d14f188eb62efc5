/*
 * Loads a texture atlas: a text file whose first line names the image, and whose later
 * tab-separated lines give each sprite's rectangle and offsets. Those entries go into m_packedList
 * under the upper-cased sprite name, next to one shared c_IGImage. Drawing a sprite looks up its
 * rectangle and draws that area of the shared image through c_IGGraph. Text is drawn glyph by
 * glyph: characters map to names such as COMMA or A, with an optional prefix, and p_textWidth
 * repeats that mapping so p_centerText can centre a line on the virtual width. Unknown names
 * measure as 0.
 */
package com.selratec.yapubg;

import com.monkey.LangUtil;

class c_ImageAtlas{
	c_StringMap m_packedList;
	c_IGImage m_image;
	public final c_ImageAtlas m_ImageAtlas_new(){
		this.m_packedList=null;
		this.m_image=null;
		this.m_packedList=(new c_StringMap()).m_StringMap_new();
		return this;
	}
	public final void p_loadImageAtlas(String t_atlas,String t_strImage){
		if(this.m_packedList==null){
			this.m_packedList=(new c_StringMap()).m_StringMap_new();
		}
		bb_std_lang.print(">> --- loading image atlas ---"+t_atlas+".atlas");
		String t_str=bb_app.g_LoadString(t_atlas+".atlas");
		bb_std_lang.print("str:"+t_str);
		// An empty or unreadable file goes to bb_std_lang.error.
		if(t_str.length()<1){
			bb_std_lang.error("atlas "+t_atlas+".atlas could not be read!");
		}
		String[] t_lines=bb_std_lang.split(t_str,"\n");
		// The space-separated words of the first line; word 1 is the image name when none is
		// passed in.
		String[] t_files=bb_std_lang.split(t_lines[0]," ");
		int t_f=1;
		while(t_f<bb_std_lang.length(t_lines)-1){
			String[] t_params=bb_std_lang.split(t_lines[t_f],"\t");
			// Lines with fewer than 9 tab-separated fields are skipped, and only fields 0 to 6 are
			// read; the name is upper-cased so that lookups ignore case.
			if(bb_std_lang.length(t_params)>=9){
				c_PackedData t_pd=(new c_PackedData()).m_PackedData_new();
				t_pd.m_file=t_params[0].toUpperCase();
				t_pd.m_x=LangUtil.parseInt(t_params[1].trim());
				t_pd.m_y=LangUtil.parseInt(t_params[2].trim());
				t_pd.m_w=LangUtil.parseInt(t_params[3].trim());
				t_pd.m_h=LangUtil.parseInt(t_params[4].trim());
				t_pd.m_offsetX=LangUtil.parseInt(t_params[5].trim());
				t_pd.m_offsetY=LangUtil.parseInt(t_params[6].trim());
				bb_std_lang.print("packed list:"+t_pd.m_file+" at: ("+String.valueOf(t_pd.m_x)+","+String.valueOf(t_pd.m_y)+")");
				this.m_packedList.p_Set2(t_pd.m_file,t_pd);
			}
			t_f=t_f+1;
		}
		bb_std_lang.resize(t_lines,1);
		bb_std_lang.resize(t_files,1);
		// Discards any image already held before loading the new one, so reloading releases the
		// old texture.
		if(this.m_image!=null){
			this.m_image.p_Discard();
		}
		if(t_strImage.compareTo("")!=0){
			this.m_image=c_IGGraph.m_loadImage(t_strImage,0);
		}else{
			// Drops the last character of the image word; a 10-character word keeps its first 9.
			this.m_image=c_IGGraph.m_loadImage(bb_std_lang.slice(t_files[1],0,t_files[1].length()-1),0);
		}
		if(this.m_image==null){
			bb_std_lang.print("loading error");
		}else{
			bb_std_lang.print("loaded ok!");
		}
	}
	public static c_ImageAtlas m_load(String t_name,String t_image){
		c_ImageAtlas t_ia=(new c_ImageAtlas()).m_ImageAtlas_new();
		t_ia.p_loadImageAtlas(t_name,t_image);
		return t_ia;
	}
	public final int p_width2(String t_name){
		int t_width=0;
		if(this.m_packedList!=null){
			c_PackedData t_pd=this.m_packedList.p_Get(t_name.toUpperCase());
			if(t_pd!=null){
				t_width=t_pd.m_w;
			}
		}
		return t_width;
	}
	/**
	 * Sums the per-character advance, scaled by m_XScale and cut to an int after every character.
	 * A space adds 0.75 of the M glyph width, or of the text's first glyph if M has width 0. Any
	 * other character adds its glyph width plus spacing times the M width. With glyph 20, M 24,
	 * spacing 0.1 and scale 1, each letter adds 22.4, so two letters give 22 then 44.
	 */
	public final int p_textWidth(String t_text,int t_altnum,String t_strMod,float t_spacing){
		int t_size=0;
		int t_w=0;
		int t_f=1;
		while(t_f<=t_text.length()){
			String t_c=bb_igfunctions.g_Mid(t_text,t_f,1);
			if(t_c.compareTo(" ")==0){
				t_w=(int)(this.p_width2(t_strMod+"M.PNG")*0.75f*c_IGGraph.m_XScale);
				if(t_w>0){
					t_size+=t_w;
				}else{
					t_size=(int)((float)(t_size)+(float)(this.p_width2(t_strMod+bb_igfunctions.g_Mid(t_text,1,1)+".PNG"))*0.75f*c_IGGraph.m_XScale);
				}
			}else{
				if(t_c.compareTo(",")==0){
					t_c="comma";
				}
				if(t_c.compareTo("?")==0){
					t_c="question";
				}
				if(t_c.compareTo(".")==0){
					t_c="point";
				}
				if(t_c.compareTo("'")==0){
					t_c="apost";
				}
				if(t_c.compareTo(":")==0){
					t_c="twopoints";
				}
				if(t_c.compareTo("/")==0){
					t_c="slash";
				}
				if(t_c.compareTo(bb_igfunctions.g_chr(34))==0){
					t_c="quote";
				}
				// With t_altnum set, digits use S-prefixed glyphs; for example, 7 with an empty
				// prefix looks up S7.PNG.
				if(t_altnum!=0){
					if(t_c.compareTo("0")==0 || t_c.compareTo("1")==0 || t_c.compareTo("2")==0 || t_c.compareTo("3")==0 || t_c.compareTo("4")==0 || t_c.compareTo("5")==0 || t_c.compareTo("6")==0 || t_c.compareTo("7")==0 || t_c.compareTo("8")==0 || t_c.compareTo("9")==0){
						t_c="s"+t_c;
					}
				}
				t_c=t_strMod+t_c.toUpperCase();
				t_size=(int)((float)(t_size)+((float)(this.p_width2(t_c+".PNG"))*c_IGGraph.m_XScale+(float)(this.p_width2(t_strMod+"M.PNG"))*t_spacing*c_IGGraph.m_XScale));
			}
			t_f=t_f+1;
		}
		return t_size;
	}
	public final int p_height2(String t_name){
		int t_height=0;
		if(this.m_packedList!=null){
			c_PackedData t_pd=this.m_packedList.p_Get(t_name.toUpperCase());
			if(t_pd!=null){
				t_height=t_pd.m_h;
			}
		}
		return t_height;
	}
	public final int p_drawImage(String t_name,float t_x,float t_y){
		if(this.m_packedList!=null){
			c_PackedData t_pd=this.m_packedList.p_Get(t_name.toUpperCase());
			if(t_pd==null){
				bb_std_lang.print("error... packed data "+t_name.toUpperCase()+" not  found!");
			}else{
				if(this.m_image!=null){
					// A sprite that runs past the image's right edge has its stored width shrunk
					// for this and every later draw; x 500 and w 40 on a 520-wide image leave w
					// 20.
					if(t_pd.m_x+t_pd.m_w>this.m_image.p_width()){
						t_pd.m_w=this.m_image.p_width()-t_pd.m_x;
					}
					c_IGGraph.m_drawImageArea(this.m_image,(int)(t_x),(int)(t_y),t_pd.m_x,t_pd.m_y,t_pd.m_w,t_pd.m_h,0);
				}
			}
		}
		return 0;
	}
	public final int p_drawText(String t_text,float t_x,float t_y,int t_altnum,String t_strMod,float t_spacing,int t_lowerCase,int t_fromBase,int t_center){
		float t_srcX=t_x;
		float t_size=0.0f;
		float t_newSize=0.0f;
		float t_w=0.0f;
		int t_h=0;
		int t_f=1;
		while(t_f<=t_text.length()){
			String t_c=bb_igfunctions.g_Mid(t_text,t_f,1);
			if(t_c.compareTo("/")==0 && bb_igfunctions.g_Mid(t_text,t_f+1,1).compareTo("n")==0){
				if(t_center!=0){
					t_size=t_x-t_srcX;
					t_newSize=(float)(this.p_textWidth(bb_igfunctions.g_Mid(t_text,t_f+2,-1),0,"",0.0f));
					t_x=t_srcX+(t_size-t_newSize)/2.0f;
				}else{
					t_x=t_srcX;
				}
				t_y+=(float)(this.p_height2("Q.PNG"))*1.1f*c_IGGraph.m_YScale;
				t_f+=1;
			}else{
				if(t_c.compareTo(" ")==0){
					t_w=(float)(this.p_width2(t_strMod+"M.PNG"))*0.75f*c_IGGraph.m_XScale;
					if(t_w>0.0f){
						t_x+=t_w;
					}else{
						t_x+=(float)(this.p_width2(t_strMod+bb_igfunctions.g_Mid(t_text,1,1)+".PNG"))*0.75f*c_IGGraph.m_XScale;
					}
				}else{
					if(t_c.compareTo(",")==0){
						t_c="comma";
					}
					if(t_c.compareTo("?")==0){
						t_c="question";
					}
					if(t_c.compareTo(".")==0){
						t_c="point";
					}
					if(t_c.compareTo("'")==0){
						t_c="apost";
					}
					if(t_c.compareTo(":")==0){
						t_c="twopoints";
					}
					if(t_c.compareTo("/")==0){
						t_c="slash";
					}
					if(t_c.compareTo(bb_igfunctions.g_chr(34))==0){
						t_c="quote";
					}
					// With t_lowerCase set, a to z get an SM prefix before upper-casing, so a
					// looks up SMA.PNG and stays separate from A.PNG.
					if(t_lowerCase!=0){
						if(bb_igfunctions.g_Asc(t_c)>=97 && bb_igfunctions.g_Asc(t_c)<=122){
							t_c="SM"+t_c;
						}
					}
					if(t_altnum!=0){
						if(t_c.compareTo("0")==0 || t_c.compareTo("1")==0 || t_c.compareTo("2")==0 || t_c.compareTo("3")==0 || t_c.compareTo("4")==0 || t_c.compareTo("5")==0 || t_c.compareTo("6")==0 || t_c.compareTo("7")==0 || t_c.compareTo("8")==0 || t_c.compareTo("9")==0){
							t_c="s"+t_c;
						}
					}
					t_c=t_strMod+t_c.toUpperCase();
					t_h=(int)((float)(this.p_height2(t_c+".PNG"))*0.75f*c_IGGraph.m_YScale);
					// With t_fromBase set, the glyph is raised by 0.75 of its scaled height; a
					// 32-high glyph at scale 1 is raised 24.
					if(t_fromBase!=0){
						this.p_drawImage(t_c+".PNG",t_x,t_y-(float)(t_h));
					}else{
						this.p_drawImage(t_c+".PNG",t_x,t_y);
					}
					// Same advance as p_textWidth, but kept as a float without truncating.
					t_x=(float)(this.p_width2(t_c+".PNG"))*c_IGGraph.m_XScale+t_x+(float)(this.p_width2(t_strMod+"M.PNG"))*t_spacing*c_IGGraph.m_XScale;
				}
			}
			t_f=t_f+1;
		}
		return 0;
	}
	public final int p_centerText(String t_text,float t_y,int t_altnum,String t_strMod,float t_spacing,int t_lowerCase,int t_fromBase){
		float t_x=0.0f;
		float t_w=0.0f;
		t_w=(float)(this.p_textWidth(t_text,t_altnum,t_strMod,t_spacing));
		// Centres on m_vWidth from m_setupVideo; a 200-wide text on a 640 display starts at x 220.
		// The centre flag passed on is 0, so line breaks return to this x.
		t_x=(float)((c_IGGraph.m_vWidth)-t_w)/2.0f;
		this.p_drawText(t_text,t_x,t_y,t_altnum,t_strMod,t_spacing,t_lowerCase,t_fromBase,0);
		return 0;
	}
	public final int p_setImageHandle(String t_name,float t_x,float t_y){
		if(this.m_packedList!=null){
			c_PackedData t_pd=this.m_packedList.p_Get(t_name.toUpperCase());
			if(t_pd!=null){
				// t_x and t_y are fractions of the sprite size; 0.5, 0.5 on a 64 by 32 sprite sets
				// the handle to 32, 16. The handle is on the shared image, so it applies to every
				// sprite drawn from it.
				float t_handleX=(float)(t_pd.m_w)*t_x;
				float t_handleY=(float)(t_pd.m_h)*t_y;
				if(this.m_image!=null){
					c_IGGraph.m_setImageHandle(this.m_image,(int)(t_handleX),(int)(t_handleY));
				}
			}
		}
		return 0;
	}
	/**
	 * Sets the shared image's handle directly in pixels.
	 */
	public final int p_setImageHandle2(float t_x,float t_y){
		if(this.m_image!=null){
			c_IGGraph.m_setImageHandle(this.m_image,(int)(t_x),(int)(t_y));
		}
		return 0;
	}
}
