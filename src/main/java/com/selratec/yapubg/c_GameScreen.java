/*
 * Runs one round of a block-placing puzzle on a 10x10 board, with three pieces in a tray below it,
 * and m_state drives the flow. Update picks a tray piece (0), drags it until release (1), then
 * checks whether any visible piece still fits (2). From there it goes back to 0 or into the
 * game-over sequence (3). Render follows the same state to draw the tray, the dragged piece with
 * its snapped shadow, and the game-over texts. The constructor puts the instance in the static
 * m_gs before it starts the first game.
 */
package com.selratec.yapubg;

class c_GameScreen extends c_IGScreen{
	static c_GameScreen m_gs;
	//Current game State:
	//0 - Playing
	//1 - Grabing MousePiece
	//2 - Validating Plays
	//3 - Game over
	
	c_Piece m_pieces[]=new c_Piece[3];
	int m_state=0;
	/**
	 * Index into m_pieces of the piece being dragged. It is read only in state 1 and stays -1
	 * until the first pickup.
	 */
	int m_selectedPiece=-1;
	/**
	 * Tray Y positions, used only while state 3 slides the pieces away.
	 */
	float m_piecesY[]=new float[3];
	c_IGTween m_tweens[]=new c_IGTween[3];

	public final int p_newGame(){
		// Seeds the generator from the clock so each game deals different pieces. It then resets
		// the board, tweens, player and bonus before dealing three new pieces and starting the
		// looping in-game music.
		bb_igfunctions.g_SeedRnd(bb_app.g_Millisecs());
		c_Board.m_init();
		c_IGTween.m_init();
		c_Player.p_reset();
		c_Bonus.m_reset();
		
		m_pieces[0]=c_Piece.m_random();
		m_pieces[1]=c_Piece.m_random();
		m_pieces[2]=c_Piece.m_random();
		
		c_IGAudio.m_loadMusic("audio/ingame", 1, 0);
		
		m_state=0;
		return 0;
	}
	public final c_GameScreen m_GameScreen_new(){
		super.m_IGScreen_new();
		m_gs=this;
		p_newGame();
		return this;
	}
	@Override
	public final int p_OnLoad(){
		//Onscreen.
		m_loaded=true;
		return 0;
	}
	public final int p_gameOver(){
		c_IGAudio.m_play(c_Resources.m_sndOver,12,0,1.0f);
		c_IGAudio.m_stopMusic();
		c_Player.p_save();
		
		m_state=3;
		// Starts each piece centred on y 638 at half scale, the spot where the tray draws it, so
		// the slide begins where the pieces were shown.
		m_piecesY[0]=638.0f-m_pieces[0].p_scaledHeight(.5f)/2.0f;
		m_piecesY[1]=638.0f-m_pieces[1].p_scaledHeight(.5f)/2.0f;
		m_piecesY[2]=638.0f-m_pieces[2].p_scaledHeight(.5f)/2.0f;
			
		// The three tweens differ only in their last argument (0, 5, 10). In state 3 each value is
		// scaled by 250 and added to a piece's Y.
		m_tweens[0]=new c_IGTween().m_IGTween_new(5,5.0f,100.f,0);
		m_tweens[1]=new c_IGTween().m_IGTween_new(5,5.0f,100.f,5);
		m_tweens[2]=new c_IGTween().m_IGTween_new(5,5.0f,100.f,10);
		
		return 0;
	}
	@Override
	public final int p_OnUpdate(){
		float fz=0.0f;
		
		// These animation systems advance every frame, whatever the state.
		c_RemoveableBlock.m_update();
		c_IGTween.m_update();
		c_Player.p_update();
		c_Bonus.m_update();
		
		switch(m_state){
			case 0:
				if(bb_input.g_MouseDown(0)!=0){					
					// This top-right hit area matches the pause bars drawn from x 428 to 475.
					if(bb_autofit.g_VMouseY(true)<=55.0f && bb_autofit.g_VMouseX(true)>=430.0f){
						c_IGAudio.m_play(c_Resources.m_sndMenu,-1,0,1.0f);
						c_ScreenManager.m_setScreen(new c_PauseScreen().m_PauseScreen_new(this),true);
					}
					
					// This is the tray band. Each slot is 114 pixels wide around x 90, 240 or 390,
					// so slot 0 accepts x from 33 to 147. Only a visible piece can be picked, and
					// it is hidden in the tray while it is dragged.
					if(bb_autofit.g_VMouseY(true)>=580.0f && bb_autofit.g_VMouseY(true)<=696.0f){
						
						fz=57.0f;
						if(bb_autofit.g_VMouseX(true)>=(90.0f-fz) && bb_autofit.g_VMouseX(true)<=90.0f+fz && m_pieces[0].m_visible==1){
							m_pieces[0].m_visible=0;
							m_state=1;
							m_selectedPiece=0;
						}
						
						fz=57.0f;
						if(bb_autofit.g_VMouseX(true)>=240.0f-fz && bb_autofit.g_VMouseX(true)<=240.0f+fz && m_pieces[1].m_visible==1){
							m_pieces[1].m_visible=0;
							m_state=1;
							m_selectedPiece=1;
						}
						
						fz=57.0f;
						if(bb_autofit.g_VMouseX(true)>=390.0f-fz && bb_autofit.g_VMouseX(true)<=390.0f+fz && m_pieces[2].m_visible==1){
							m_pieces[2].m_visible=0;
							m_state=1;
							m_selectedPiece=2;
						}
					}
				}
				break;
			
			case 1:
				if(bb_input.g_MouseDown(0)==0){
					// Top-left corner of the full-size piece centred on the pointer. A piece 92
					// wide with the pointer at x 200 gives px 154.
					float px=bb_autofit.g_VMouseX(true)-m_pieces[m_selectedPiece].p_scaledWidth(1.0f)/2.0f;
					float py=bb_autofit.g_VMouseY(true)-m_pieces[m_selectedPiece].p_scaledHeight(1.0f)/2.0f;
					// With third argument 0 the result is used as board cell coordinates for
					// fitBlock. A negative coordinate means the drop missed the board.
					c_Block block=c_Board.m_getBlockPosition(px,py,0);
					if(block.m_x>=0 && block.m_y>=0){
						if(c_Board.m_fitBlock(m_pieces[m_selectedPiece],block.m_x,block.m_y)!=0){
							c_Board.m_placeBlock(m_pieces[m_selectedPiece],block.m_x,block.m_y);
							// In mode 3 a used piece is not replaced and stays hidden. State 2
							// deals a fresh set once all three are used.
							if(bb_.g_GAME_MODE!=3){
								m_pieces[m_selectedPiece]=c_Piece.m_random();
								m_pieces[m_selectedPiece].m_visible=1;
							}
							
							m_state=2;
						}else{
							// A drop that doesn't fit returns the piece to its tray slot.
							m_pieces[m_selectedPiece].m_visible=1;
							m_state=0;
						}
					}else{
						m_pieces[m_selectedPiece].m_visible=1;
						m_state=0;
					}
				}
				break;
				
			case 2:
				//Check if pieces can fit anywhere
				int gameOver=1;
				// Tries each visible piece at every origin of the 10x10 board. On the first fit,
				// setting x to 10 and i to 99, together with the break, leaves all three loops.
				for(int i=0;i<=2;i++){
					for(int x=0;x<=9;x++){
						for(int y=0;y<=9;y++ ){
							if(c_Board.m_fitBlock(m_pieces[i],x,y)!=0 && m_pieces[i].m_visible==1){
								bb_std_lang.print("Peca " + String.valueOf(i) + " cabe em " + String.valueOf(x) + "," + String.valueOf(y));
								//Can still fit
								gameOver=0;
								x=10;
								i=99;
								break;
							}
						}
					}
				}
				
				//Check if mode is 3
				if(bb_.g_GAME_MODE==3){
					// When all three pieces are used none is visible, so the scan above found no
					// fit. This keeps that case from ending the game.
					if(m_pieces[0].m_visible==0 && m_pieces[1].m_visible==0 && m_pieces[2].m_visible==0){
						gameOver=0;
					}
				}
				
				//Game over?
				if(gameOver==1){
					bb_std_lang.print("::: GAME OVER :::");
					p_gameOver();
				}else{
					//Back to normal
					m_state=0;
					
					if(bb_.g_GAME_MODE==3){
						//Got all used pieces. get new auto
						if(m_pieces[0].m_visible==0 && m_pieces[1].m_visible==0 && m_pieces[2].m_visible==0){
							m_pieces[0]=c_Piece.m_random();
							m_pieces[1]=c_Piece.m_random();
							m_pieces[2]=c_Piece.m_random();
							//Check the new set on the next update
							m_state=2;
						}
					}
				}
				break;
			
			case 3:
				// A tap on the pause corner opens the pause screen. Any other tap restarts, and
				// the break skips the rest of the animation for that frame.
				if(bb_input.g_MouseHit(0)!=0){
					if(bb_autofit.g_VMouseY(true)<=55.0f && bb_autofit.g_VMouseX(true)>=430.0f){
						c_IGAudio.m_play(c_Resources.m_sndMenu,-1,0,1.0f);
						c_ScreenManager.m_setScreen(new c_PauseScreen().m_PauseScreen_new(this),true);
					}else{
						p_newGame();
						break;
					}
				}
				
				// Each piece slides down from its tray position by 250 times its tween value.
				m_piecesY[0]=638.0f-m_pieces[0].p_scaledHeight(.5f)/2.0f+250.0f*(m_tweens[0].m_value);
				m_piecesY[1]=638.0f-m_pieces[1].p_scaledHeight(.5f)/2.0f+250.0f*(m_tweens[1].m_value);
				m_piecesY[2]=638.0f-m_pieces[2].p_scaledHeight(.5f)/2.0f+250.0f*(m_tweens[2].m_value);
				
				//Turn the board blocks into rock one by one
				int nb=bb_std_lang.length(c_Board.blocks)-1;
				// Scans back from the last cell for one that is neither -1 nor 14. Each update
				// turns just one more block to 14, highest index first, with a rock sound.
				while(nb>=0 && (c_Board.blocks[nb]==-1 || c_Board.blocks[nb]==14)){
					nb=nb-1;
				}
				if(nb>=0){
					c_Board.blocks[nb]=14;
					c_IGAudio.m_play(c_Resources.m_sndRock,-1,0,1.0f);
				}else{					
					// This is reached once every cell holds -1 or 14. The clear below then leaves
					// every cell at -1.
					if(c_Board.m_empty()==0){
						// Can remove those blocks
						int delay=0;
						// Clears rows from bottom to top, even rows left to right and odd rows
						// right to left. The delay grows by one per block, so the blocks leave one
						// after another in a snaking order.
						for(int y=9;y>=0;y=y-1){
							if(y%2==0){
								for(int x=0;x<=9;x=x+1){
									if(c_Board.blocks[x+y*10]==14){
										c_Board.blocks[x+y*10]=-1;
										// Cells are 46 pixels with the board origin at (10, 78),
										// so cell (2, 9) starts at (102, 492).
										new c_RemoveableBlock().m_RemoveableBlock_new(14.0f,x*46+10,y*46+78,delay);
										delay+=1;
									}
								}
							}else{
								for(int x2=9;x2>=0;x2=x2-1){
									if(c_Board.blocks[x2+y*10]==14){
										c_Board.blocks[x2+y*10]=-1;
										new c_RemoveableBlock().m_RemoveableBlock_new(14.0f,x2*46+10,y*46+78,delay);
										delay+=1;
									}
								}
							}
						}
					}
				}
				break;
		}
		return 0;
	}
	@Override
	public final int p_OnRender(){
		// Background image chosen by the player's current background index.
		c_IGGraph.m_drawImage(c_Resources.m_imgBkg[c_Player.curBG],0,0,0);
		
		//Draw Grids
		c_IGGraph.m_drawImage(c_Resources.m_imgGrid1,1,68,0);
		c_IGGraph.m_drawImage(c_Resources.m_imgGrid2,0,567,0);
		
		//Draw Board Blocks
		c_Board.m_draw();
		
		//Draw the game pieces
		if(m_state!=3){
			// Tray pieces are drawn at half scale, centred on x 90, 240 and 390 and on y 638.
			// These are the points the pickup test in update uses.
			m_pieces[0].p_draw(90.0f-m_pieces[0].p_scaledWidth(.5f)/2.0f,638.0f-m_pieces[0].p_scaledHeight(.5f)/2.0f,.5f);
			m_pieces[1].p_draw(240.0f-m_pieces[1].p_scaledWidth(.5f)/2.0f,638.0f-m_pieces[1].p_scaledHeight(.5f)/2.0f,.5f);
			m_pieces[2].p_draw(390.0f-m_pieces[2].p_scaledWidth(.5f)/2.0f,638.0f-m_pieces[2].p_scaledHeight(.5f)/2.0f,.5f);
		}else{
			m_pieces[0].p_draw(90.0f-m_pieces[0].p_scaledWidth(.5f)/2.0f,m_piecesY[0],.5f);
			m_pieces[1].p_draw(240.0f-m_pieces[1].p_scaledWidth(.5f)/2.0f,m_piecesY[1],.5f);
			m_pieces[2].p_draw(390.0f-m_pieces[2].p_scaledWidth(.5f)/2.0f,m_piecesY[2],.5f);
		}
		
		//Superstars
		c_RemoveableBlock.m_draw();
		
		//draw bonus
		c_Bonus.m_draw();

		//Draw mouse piece
		switch(m_state){
			case 0:
				break;
				
			case 1:
				// The piece is marked visible only for these draws and hidden again below, so
				// update and the tray still see it as picked up.
				m_pieces[m_selectedPiece].m_visible=1;
				float px=bb_autofit.g_VMouseX(true)-m_pieces[m_selectedPiece].p_scaledWidth(1.0f)/2.0f;
				float py=bb_autofit.g_VMouseY(true)-m_pieces[m_selectedPiece].p_scaledHeight(1.0f)/2.0f;
				
				c_IGGraph.m_setAlpha(.5f);
				// With third argument 1 the result is used as a draw position for the
				// half-transparent shadow at the snapped spot. The shadow is shown only when both
				// coordinates are above 0.
				c_Block block=c_Board.m_getBlockPosition(px,py,1);
				if(block.m_x>0 && block.m_y>0){
					m_pieces[m_selectedPiece].p_draw(block.m_x,block.m_y,1.0f);
				}
				
				c_IGGraph.m_setAlpha(1.0f);
				m_pieces[m_selectedPiece].p_draw(px,py,1.0f);
				m_pieces[m_selectedPiece].m_visible=0;
				break;
			
			case 3:
				float ty=260.0f;
				c_IGGraph.m_setScale(2.0f,2.0f);
				c_Resources.m_atlas.p_centerText(c_Texts.m_messages[2],ty,0,"",0.0f,0,0);
				
				c_IGGraph.m_setScale(1.0f,1.0f);	
				c_Resources.m_atlas.p_centerText(c_Texts.m_messages[3],ty+100.0f,0,"",0.0f,0,0);
				c_Resources.m_atlas.p_centerText(c_Texts.m_messages[4],ty+140.0f,0,"",0.0f,0,0);
				c_Resources.m_atlas.p_centerText(c_Texts.m_messages[5],590.0f,0,"",0.0f,0,0);
				
				//Compare Scores
				if(c_Player.score>=c_Player.highScore){
					c_IGGraph.m_setColor(255, 255, 64);
				}
				c_Resources.m_atlas.p_centerText(String.valueOf(c_Player.highScore),630.0f,0,"",0.0f,0,0);
				c_IGGraph.m_setColor(255, 255, 255);
				break;
		}
		
		//---------------------
		//DRAW TITLES
		//---------------------
		c_Resources.m_atlas.p_drawImage(c_Texts.m_messages[6],5.0f,5.0f);
		
		//Display Current Score
		c_Player.p_drawScore();
		
		//Draw Pause Button
		c_IGGraph.m_setColor(0, 0, 0);
		
		// Each pause bar is a black 22 by 49 rectangle with a white 18 by 45 one drawn 2 pixels
		// inside, which gives an outline.
		c_IGGraph.m_drawRect(453.0f,8.0f,22.0f,49.0f);
		c_IGGraph.m_drawRect(428.0f,8.0f,22.0f,49.0f);
		
		c_IGGraph.m_setColor(250, 250, 250);
		
		c_IGGraph.m_drawRect(455.0f,10.0f,18.0f,45.0f);
		c_IGGraph.m_drawRect(430.0f,10.0f,18.0f,45.0f);
		
		c_IGGraph.m_setColor(255, 255, 255);
		
		return 0;
	}
	@Override
	public final int p_OnSuspend(){
		// Suspending always switches to the pause screen, whatever the state.
		c_ScreenManager.m_setScreen(new c_PauseScreen().m_PauseScreen_new(this),true);
		return 0;
	}
	@Override
	public final int p_OnResume(){
		return 0;
	}
	@Override
	public final int p_OnBack(){
		// Back only pauses from play or game over, not during a drag or the fit check.
		if(m_state==0 || m_state==3){
			c_IGAudio.m_play(c_Resources.m_sndMenu,-1,0,1.0f);
			c_ScreenManager.m_setScreen(new c_PauseScreen().m_PauseScreen_new(this),true);
		}
		return 0;
	}
}
