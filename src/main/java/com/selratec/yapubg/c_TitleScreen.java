/*
 * Title screen that eases the logo down and fades its elements in, then turns clicks into screen
 * changes. Each update moves m_logoY toward 150 and raises m_alpha toward 2. Only once m_alpha is
 * pinned at 2 does a left click on the play, options or backgrounds image play the menu sound and
 * cross-fade to the matching screen. Rendering offsets m_alpha per element so the items appear one
 * after another. Back ends the app.
 */
package com.selratec.yapubg;

class c_TitleScreen extends c_IGScreen{
	
	float m_logoY;
	float m_alpha;
	
	public c_TitleScreen(){
		m_logoY=-100.0f;
		m_alpha=0.0f;
	}
	
	public final c_TitleScreen m_TitleScreen_new(){
		super.m_IGScreen_new();
		return this;
	}
	public final int p_OnLoad(){
		this.m_loaded=true;
		return 0;
	}
	public final int p_OnUpdate(){
		// Closes 15% of the remaining gap each update, so from -100 the first step gives
		// -100+250*0.15 = -62.5, nearing 150 without reaching it.
		this.m_logoY+=((float)(150)-this.m_logoY)*0.15f;
		// The 1.99 cutoff ends the slow approach by snapping to exactly 2, and clicks are ignored
		// until then.
		if(this.m_alpha<1.99f){
			this.m_alpha+=(2.0f-this.m_alpha)*0.1f;
		}else{
			this.m_alpha=2.0f;
			if(bb_input.g_MouseHit(0)!=0){
				// The hit-test coordinates must match the draw positions in p_OnRender.
				if(bb_.g_imageClicked(c_Resources.m_imgPlay,324.0f,342.0f)!=0){
					c_IGAudio.m_play(c_Resources.m_sndMenu,-1,0,1.0f);
					c_ScreenManager.m_crossFade(new c_GameScreen().m_GameScreen_new(),0.1f);
				}
				if(bb_.g_imageClicked(c_Resources.m_imgOptions,172.0f,342.0f)!=0){
					c_IGAudio.m_play(c_Resources.m_sndMenu,-1,0,1.0f);
					c_ScreenManager.m_crossFade(new c_OptionsScreen().m_OptionsScreen_new(this),0.1f);
				}
				if(bb_.g_imageClicked(c_Resources.m_imgBGs,22.0f,342.0f)!=0){
					c_IGAudio.m_play(c_Resources.m_sndMenu,-1,0,1.0f);
					c_ScreenManager.m_crossFade(new c_BGScreen().m_BGScreen_new(this),0.1f);
				}
			}
		}
		return 0;
	}
	public final int p_OnRender(){
		c_IGGraph.m_drawImage(c_Resources.m_imgBkg[c_Player.curBG],0,0,0);
		// The offsets stagger the fade-in: the backgrounds button uses m_alpha itself, while the
		// title and options use m_alpha-0.5 and the play button m_alpha-1.
		c_IGGraph.m_setAlpha(this.m_alpha-0.5f);
		c_IGGraph.m_drawImage(c_Resources.m_imgTitle,(480-c_Resources.m_imgTitle.p_width())/2,(int)(this.m_logoY),0);
		c_IGGraph.m_setScale(0.8f,0.8f);
		c_Resources.m_atlas.p_centerText("Yet Another Puzzle Block Game",this.m_logoY+90.0f,0,"",0.0f,0,0);
		c_IGGraph.m_setScale(1.0f,1.0f);
		c_IGGraph.m_setAlpha(this.m_alpha-1.0f);
		c_IGGraph.m_drawImage(c_Resources.m_imgPlay,324,342,0);
		c_IGGraph.m_setAlpha(this.m_alpha-0.5f);
		c_IGGraph.m_drawImage(c_Resources.m_imgOptions,172,342,0);
		c_IGGraph.m_setAlpha(this.m_alpha);
		c_IGGraph.m_drawImage(c_Resources.m_imgBGs,22,342,0);
		c_IGGraph.m_setAlpha(1.0f);
		return 0;
	}
	public final int p_OnSuspend(){
		return 0;
	}
	public final int p_OnResume(){
		return 0;
	}
	public final int p_OnBack(){
		bb_app.g_EndApp();
		return 0;
	}
}
