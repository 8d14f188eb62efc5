/*
 * Loads the shared images, the atlas and the sounds into static fields in one pass. This must run
 * before any of them are read. Texts are set up before they are loaded, the options screen is
 * loaded before it gets its sound, and the player is loaded last.
 */
package com.selratec.yapubg;

class c_Resources {
	
	static c_ImageAtlas m_atlas;
	static c_IGImage		m_imgParticle;
	static c_IGImage[]	m_imgBkg;
	static c_IGImage		m_imgGrid1;
	static c_IGImage		m_imgGrid2;
	static c_IGImage		m_imgTitle;
	static c_IGImage		m_imgPlay;
	static c_IGImage		m_imgOptions;
	static c_IGImage		m_imgBGs;
	static c_IGImage		m_imgBack;

	
	static c_IGAudio	m_sndBonus;	
	static c_IGAudio	m_sndDrop;	
	static c_IGAudio m_sndBoom;
	static c_IGAudio m_sndRock;
	static c_IGAudio m_sndRemove;
	static c_IGAudio m_sndOver;
	static c_IGAudio m_sndMenu;
	
	public static int m_load(){
		// Setup texts
		c_Texts.m_setup();
		
		// Load texts
		c_Texts.m_load();
		
		// Load Background
		for(int t_f = 1;t_f <= 7;t_f = t_f + 1){
			// Fills indices 1 to 7 only, so m_imgBkg needs at least eight slots, and index 0 is
			// not set here.
			m_imgBkg[t_f] = c_IGGraph.m_loadImage("bg00"+t_f+".png",0);
		}
		
		// Load Grids
		m_imgGrid1 = c_IGGraph.m_loadImage("grid1.png",0);
		m_imgGrid2 = c_IGGraph.m_loadImage("grid2.png",0);
		
		// Particulas
		m_imgParticle = c_IGGraph.m_loadImage("part.png", 0);
		
		// Atlas
		m_atlas = c_ImageAtlas.m_load("atlas","atlas.png");
		
		// Title images
		m_imgTitle		= c_IGGraph.m_loadImage("title/title.png" ,0);
		m_imgPlay		= c_IGGraph.m_loadImage("title/play.png" ,0);
		m_imgOptions	= c_IGGraph.m_loadImage("title/options.png" ,0);
		m_imgBGs		= c_IGGraph.m_loadImage("title/bgs.png" ,0);
		m_imgBack		= c_IGGraph.m_loadImage("title/back.png" ,0);
		
		// Options screen
		c_OptionsScreen.m_load();
		
		// FX
		m_sndDrop		= c_IGAudio.m_loadAudio("audio/drop.wav");
		m_sndBoom		= c_IGAudio.m_loadAudio("audio/boom.wav");
		m_sndRock		= c_IGAudio.m_loadAudio("audio/rock.wav");
		m_sndRemove		= c_IGAudio.m_loadAudio("audio/remove.wav");
		m_sndOver		= c_IGAudio.m_loadAudio("audio/over.wav");
		m_sndMenu		= c_IGAudio.m_loadAudio("audio/menu.wav");
		m_sndBonus		= c_IGAudio.m_loadAudio("audio/bonus.wav");
		
		// Runs after m_sndMenu is loaded, so the options screen receives the loaded sound.
		c_OptionsScreen.m_setSound(m_sndMenu);
		
		// Load player
		c_Player.p_load();
		
		// Always returns 0; a load that fails is not reported through this value.
		return 0;
	}
}
