/*
 * Describes one placeable piece as a list of grid cells plus the image id and bounding box used to
 * draw it. init fills the list for one of 28 fixed shapes. m_random chooses the shape from the
 * current score and from two counters stored on c_Player. p_draw renders each cell as a 46-pixel
 * tile, and p_scaledWidth and p_scaledHeight give the on-screen size from the same 46-pixel cell.
 * Pieces are built with new c_Piece().init(type); a bare instance has a null blocksList.
 */
package com.selratec.yapubg;

class c_Piece {
	/**
	 * Cells of the piece as c_Block grid offsets from the piece origin. In every shape in init,
	 * each x lies in 0..width-1 and each y in 0..height-1. The list is null until init runs.
	 */
	c_List5 blocksList=null;
	int m_visible=0;
	/**
	 * Number placed in the tile image name, so blockId 12 draws BLOCK12.PNG. Several shapes share
	 * one value, and a negative value suppresses drawing.
	 */
	int blockId=0;
	/**
	 * Bounding box in cells, kept in step with the block coordinates by hand in each init branch;
	 * in this class only the scaled size methods read it.
	 */
	int width=0;
	int height=0;
	/**
	 * type must be one of the values tested below, 0 to 27. The do/while with a break in every
	 * branch works as a switch, so only the first branch whose test matches runs.
	 */
	public final c_Piece init(int type) {
		this.blocksList=(new c_List5().m_List_new());
		// m_visible starts at 1 so that p_draw renders the piece.
		this.m_visible=1;
		// Shapes by type: 0 and 1 are five-cell bars, 2 is a 2x2 square, 3 and 4 are three-cell
		// bars, and 5 and 6 are two-cell bars. 7 is a full 3x3 square, and 8 to 11 are three-cell
		// corners of a 2x2 box. 12 to 15 are four-cell zigzags, 16 to 19 are T shapes, and 20 to
		// 27 are four-cell L shapes. The rotations of one shape keep the same blockId.
		do{
			if(type==0){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,4)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,3)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blockId=1;
				this.width=1;
				this.height=5;
				break;
			}
			if(type==1){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(3,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(4,0)));
				this.blockId=1;
				this.width=5;
				this.height=1;
				break;
			}
			if(type==2){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=0;
				this.width=2;
				this.height=2;
				break;
			}
			if(type==3){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,0)));
				this.blockId=3;
				this.width=3;
				this.height=1;
				break;
			}
			if(type==4){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,2)));
				this.blockId=3;
				this.width=1;
				this.height=3;
				break;
			}
			if(type==5){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=7;
				this.width=2;
				this.height=1;
				break;
			}
			if(type==6){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blockId=7;
				this.width=1;
				this.height=2;
				break;
			}
			if(type==7){
				// Adds the nine cells row by row from y=2 down to y=0 and left to right, so the
				// list starts (0,2),(1,2),(2,2),(0,1). Drawing does not depend on this order,
				// since every cell uses the same image.
				for(int y=2;y>=0;y=y+-1){
					for(int x=0;x<=2;x=x+1){
						this.blocksList.p_AddLast5((new c_Block().m_Block_new(x,y)));
					}
				}
				// The T shapes 16 to 19 also use blockId 5.
				this.blockId=5;
				this.width=3;
				this.height=3;
				break;
			}
			if(type==8){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=8;
				this.width=2;
				this.height=2;
				break;
			}
			if(type==9){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=8;
				this.width=2;
				this.height=2;
				break;
			}
			if(type==10){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blockId=8;
				this.width=2;
				this.height=2;
				break;
			}
			if(type==11){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=8;
				this.width=2;
				this.height=2;
				break;
			}
			if(type==12){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=2;
				this.width=3;
				this.height=2;
				break;
			}
			if(type==13){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,0)));
				this.blockId=2;
				this.width=3;
				this.height=2;
				break;
			}
			if(type==14){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=4;
				this.width=2;
				this.height=3;
				break;
			}
			if(type==15){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blockId=4;
				this.width=2;
				this.height=3;
				break;
			}
			if(type==16){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=5;
				this.width=3;
				this.height=2;
				break;
			}
			if(type==17){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,0)));
				this.blockId=5;
				this.width=3;
				this.height=2;
				break;
			}
			if(type==18){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blockId=6;
				this.width=2;
				this.height=3;
				break;
			}
			if(type==19){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=6;
				this.width=2;
				this.height=3;
				break;
			}
			if(type==20){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,0)));
				this.blockId=12;
				this.width=3;
				this.height=2;
				break;
			}
			if(type==21){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,0)));
				this.blockId=12;
				this.width=3;
				this.height=2;
				break;
			}
			if(type==22){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blockId=12;
				this.width=3;
				this.height=2;
				break;
			}
			if(type==23){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(2,0)));
				this.blockId=12;
				this.width=3;
				this.height=2;
				break;
			}
			if(type==24){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blockId=11;
				this.width=2;
				this.height=3;
				break;
			}
			if(type==25){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=11;
				this.width=2;
				this.height=3;
				break;
			}
			if(type==26){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,0)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=11;
				this.width=2;
				this.height=3;
				break;
			}
			if(type==27){
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(0,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,2)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,1)));
				this.blocksList.p_AddLast5((new c_Block().m_Block_new(1,0)));
				this.blockId=11;
				this.width=2;
				this.height=3;
				break;
			}
		}
		while(!(false));
		return this;
	}
	/**
	 * Returns the piece unchanged and does no setup, so init must already have run before the
	 * piece is drawn.
	 */
	public final c_Piece create() {
		return this;
	}
	/**
	 * Builds a random piece whose shape mix depends on c_Player.score. Types above 6 count as
	 * hard: each one drawn raises c_Player.lastEasyBlock. Once that count passes
	 * c_Player.maxTimeEasy, the type is redrawn from 0..6, the count goes back to 0 and the limit
	 * doubles. For example, from the reset values 5 and 0, the sixth hard draw becomes an easy
	 * piece and the limit becomes 10. The next fallback then comes on the eleventh hard draw. Easy
	 * draws leave the count as it is.
	 */
	public static c_Piece m_random() {
		c_Piece p=null;
		// Every branch ends in break, so the loop body runs once and picks the first matching
		// score band.
		do{
			// Below 200 points only types 0 to 6 are drawn, and the counters are reset on every
			// call. The hard-piece count therefore starts from 0 and the limit from 5 once the
			// score reaches 200.
			if(c_Player.score<200){
				c_Player.lastEasyBlock=0;
				c_Player.maxTimeEasy=5;
				p=(new c_Piece().init(bb_igfunctions.g_Rand(0,6)));
				break;
			}
			if(c_Player.score<500){
				if(bb_igfunctions.g_Rand(0,5)==3){
					// With bounds 2 and 11, this draw leaves out types 0 and 1, the five-cell
					// bars, and everything from the zigzags (12) upward.
					int r=bb_igfunctions.g_Rand(2,11);
					if(r>6){
						c_Player.lastEasyBlock=c_Player.lastEasyBlock+1;
						// too many hard pieces in a row: fall back to an easy one
						if(c_Player.lastEasyBlock>c_Player.maxTimeEasy){
							c_Player.maxTimeEasy=c_Player.maxTimeEasy*2;
							c_Player.lastEasyBlock=0;
							r=bb_igfunctions.g_Rand(0,6);
						}
					}
					p=(new c_Piece().init(r));
					break;
				}else{
					// The usual draw in this band covers types 0 to 11, so zigzag, T and L shapes
					// only appear from 500 points on.
					int r2=bb_igfunctions.g_Rand(0,11);
					if(r2>6){
						c_Player.lastEasyBlock=c_Player.lastEasyBlock+1;
						if(c_Player.lastEasyBlock>c_Player.maxTimeEasy){
							c_Player.maxTimeEasy=c_Player.maxTimeEasy*2;
							c_Player.lastEasyBlock=0;
							r2=bb_igfunctions.g_Rand(0,6);
						}
					}
					p=(new c_Piece().init(r2));
					break;
				}
			}
			// From 500 points on, the special draw uses g_Rand(10,27), which is always above 6, so
			// the counter is raised without the r>6 test.
			if(bb_igfunctions.g_Rand(0,5)==3){
				int r3=bb_igfunctions.g_Rand(10,27);
				c_Player.lastEasyBlock=c_Player.lastEasyBlock+1;
				if(c_Player.lastEasyBlock>c_Player.maxTimeEasy){
					c_Player.maxTimeEasy=c_Player.maxTimeEasy*2;
					c_Player.lastEasyBlock=0;
					r3=bb_igfunctions.g_Rand(0,6);
				}
				p=(new c_Piece().init(r3));
				break;
			}else{
				// At 500 points and above, any of the 28 shapes can come from this draw.
				int r4=bb_igfunctions.g_Rand(0,27);
				if(r4>6){
					c_Player.lastEasyBlock=c_Player.lastEasyBlock+1;
					if(c_Player.lastEasyBlock>c_Player.maxTimeEasy){
						c_Player.maxTimeEasy=c_Player.maxTimeEasy*2;
						c_Player.lastEasyBlock=0;
						r4=bb_igfunctions.g_Rand(0,6);
					}
				}
				p=(new c_Piece().init(r4));
				break;
			}
		}
		while(!(false));
		return p;
	}
	/**
	 * Pixel size at the given scale, with each cell 46 units. For example, a type 0 piece (1 by 5)
	 * at scale 0.5 gives 23 wide and 115 high.
	 */
	public final float p_scaledWidth(float scale) {
		return (float)(this.width*46)*scale;
	}
	public final float p_scaledHeight(float scale) {
		return (float)(this.height*46)*scale;
	}
	/**
	 * Draws nothing while m_visible is 0 or blockId is negative. Always returns 0.
	 */
	public final int p_draw(float xPos,float yPos,float scale) {
		// Each cell is drawn at its cell offset times 46, scaled and added to xPos and yPos. For
		// example, cell (1,2) at scale 0.5 from (100,200) lands at (123,246).
		if(this.m_visible!=0 && this.blockId>=0){
			// The scale is set only for the loop and put back to 1 afterwards, so later drawing is
			// not left scaled.
			c_IGGraph.m_setScale(scale,scale);
			c_Enumerator6 i=this.blocksList.p_ObjectEnumerator();
			while(i.p_HasNext()){
				c_Block b=i.p_NextObject();
				c_Resources.m_atlas.p_drawImage("BLOCK"+String.valueOf(this.blockId)+".PNG",(float)(b.m_x*46)*scale+xPos,(float)(b.m_y*46)*scale+yPos);
			}
			c_IGGraph.m_setScale(1.0f,1.0f);
		}
		return 0;
	}
}
