/*
 * Holds the score state in static fields shared with c_Piece, which reads score and updates the
 * easy-piece counters. p_addScore raises score and the best totals, and p_update eases the shown
 * curScore toward score. p_load and p_save keep six values in player.dat in one fixed order.
 */
package com.selratec.yapubg;

class c_Player {
	static int score;
	static int curScore;
	static int dailyScore;
	static int weekScore;
	static int monthScore;
	static int highScore;
	static int curBG;
	static int lastEasyBlock;
	static int maxTimeEasy;
	public static int p_reset() {
		c_Player.score=0;
		c_Player.lastEasyBlock=0;
		c_Player.maxTimeEasy=5;
		return 0;
	}
	public static int p_load() {
		c_FileStream file=c_FileStream.m_Open("monkey://internal/player.dat","r");
		if(file!=null){
			try{
				// Fields are read in the order p_save writes them, and the 20 padding values after
				// curBG are not read. If a read fails, the values read before it stay, and only
				// score and the piece counters are reset.
				c_Player.score=file.p_ReadInt();
				c_Player.dailyScore=file.p_ReadInt();
				c_Player.weekScore=file.p_ReadInt();
				c_Player.monthScore=file.p_ReadInt();
				c_Player.highScore=file.p_ReadInt();
				c_Player.curBG=file.p_ReadInt();
			}catch(c_StreamReadError e){
				bb_std_lang.print("BUG: couldn't read save file!");
				p_reset();
			}
			file.p_Close();
		}else{
			p_reset();
		}
		return 0;
	}
	public static int p_update() {
		// move the displayed score towards the real score
		if(c_Player.curScore<c_Player.score){
			// Moves a tenth of the gap each call, at least 1. From 0 toward 100, the shown value
			// goes 10, 19, 27, and so on.
			float step=(float)(c_Player.score-c_Player.curScore)*0.1f;
			if(step<1.0f){
				step=1.0f;
			}
			c_Player.curScore=(int)((float)(c_Player.curScore)+step);
		}else{
			// Also snaps curScore down at once when score falls below it, as after p_reset.
			c_Player.curScore=c_Player.score;
		}
		return 0;
	}
	public static int p_addScore(int s) {
		c_Player.score+=s;
		if(c_Player.score>c_Player.dailyScore){
			c_Player.dailyScore=c_Player.score;
		}
		if(c_Player.score>c_Player.weekScore){
			c_Player.weekScore=c_Player.score;
		}
		if(c_Player.score>c_Player.monthScore){
			c_Player.monthScore=c_Player.score;
		}
		if(c_Player.score>c_Player.highScore){
			c_Player.highScore=c_Player.score;
		}
		return 0;
	}
	public static int p_save() {
		c_FileStream file=c_FileStream.m_Open("monkey://internal/player.dat","w");
		if(file!=null){
			try{
				file.p_WriteInt(c_Player.score);
				file.p_WriteInt(c_Player.dailyScore);
				file.p_WriteInt(c_Player.weekScore);
				file.p_WriteInt(c_Player.monthScore);
				file.p_WriteInt(c_Player.highScore);
				file.p_WriteInt(c_Player.curBG);
				// pad the save file with 20 zero values
				for(int i=0;i<=19;i=i+1){
					file.p_WriteInt(0);
				}
			}catch(c_StreamWriteError e){
				bb_std_lang.print("BUG: couldn't save file!");
			}
			file.p_Close();
		}
		return 0;
	}
	public static int p_drawScore() {
		c_Resources.m_atlas.p_drawText(String.valueOf(c_Player.curScore),110.0f,5.0f,0,"",0.0f,0,0,0);
		return 0;
	}
}
