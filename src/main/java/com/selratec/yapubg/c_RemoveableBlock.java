/*
 * Animates removed grid blocks. Each new block joins a shared static list, waits out its delay,
 * then shrinks and fades over ten update steps while a coloured particle burst plays at its
 * centre. m_update advances the blocks and emitters once per call, and m_draw renders the emitters
 * first so the blocks sit on top. Both lists are static and shared by every instance, so m_reset
 * clears whatever is left between uses.
 */
package com.selratec.yapubg;

class c_RemoveableBlock extends c_Block{
	/**
	 * Update steps left before the shrink starts; m_update lowers it by one per call.
	 */
	float m_delay;
	float m_time;
	c_Tween m_tween;
	/**
	 * Eased progress from m_time. m_draw uses 1 - m_scale as both the draw scale and the alpha, so
	 * 0 is full size and 1 is gone.
	 */
	float m_scale;
	/**
	 * Set once the burst has been spawned, so p_fx runs only once per block.
	 */
	boolean m_flag;
	int m_blockId;
	
	static c_List m_list;
	static c_List2 m_emitterList;
	
	static public int m_reset ()
	{
		m_list.p_Clear();
		m_emitterList.p_Clear();
		return 0;
	}
	
	
	public final c_RemoveableBlock m_RemoveableBlock_new( float t_id , int t_x,float t_y ,int t_delay)
	{
		super.m_Block_new2();
		
			this.m_x = t_x;
			this.m_y = (int)t_y;
			this.m_blockId = (int)t_id;
			this.m_scale = 0;
			this.m_tween = (new c_Tween()).m_Tween_new();
			this.m_time = 0;
			this.m_flag = false;
			// A delay of -1 staggers the block by its position in the list
			if(t_delay == -1){
				this.m_delay = m_list.p_Count();
			}else{
				this.m_delay = t_delay;
			}
			m_list.p_AddLast( this);
			
		return this;
	}
	
	public final c_RemoveableBlock m_RemoveableBlock_new2()
	{
		super.m_Block_new2();
		return this;
	}
		
	
	public static int m_update ()
	{
		c_Enumerator2 t_blocks=m_list.p_ObjectEnumerator();
		while(t_blocks.p_HasNext()){
			c_RemoveableBlock t_rb=t_blocks.p_NextObject();
			if(t_rb.m_delay <= 0 ){
				// The duration is 100 and m_time steps by 10, so a block is active for ten
				// updates.
				t_rb.m_scale = t_rb.m_tween.p_easeBackIn( 0, 1, t_rb.m_time, 100.0f );
				// Spawns the burst on the first active step, while m_time is still 0.
				if(t_rb.m_time == 0 && t_rb.m_flag == false && t_rb.m_scale < 1){
					t_rb.p_fx();
					t_rb.m_flag = true;
				}
				t_rb.m_time += 10;
				// Time reaches 100 on the eleventh active step (0, 10, …, 100); the block then
				// leaves the list and is no longer drawn.
				if(t_rb.m_time >= 100){
					t_rb.m_time = 100;
					m_list.p_RemoveFirst2( t_rb );
				}
			}else{
				t_rb.m_delay -= 1;
			}
		}
		
		// Emitters

		c_Enumerator3 t_emitters=m_emitterList.p_ObjectEnumerator();
		while(t_emitters.p_HasNext()){
			c_tEmitter t_em=t_emitters.p_NextObject();
			// An emitter leaves the list once its update with step 30 returns 0.
			if(t_em.p_update( 30.0f )==0){
				m_emitterList.p_RemoveFirst3( t_em );
			}
		}	
		return 0;
	}
	
	public final int p_fx ()
	{
		c_tEmitter t_em;
		t_em = (new c_tEmitter()).m_tEmitter_new();
		// The +23 offsets match the centre point m_draw uses for the block.
		t_em.p_init( this.m_x + 23, this.m_y + 23 , 2 , 250 , "" , 0 , 0 );
		t_em.p_setImage( c_Resources.m_imgParticle );
		t_em.timeout = 1;
		t_em.destroyTimeOut = 1;
		t_em.emitterClass = 0;
		t_em.emitterFreq = 1;
		t_em.partEmitted = 2;
		
		t_em.width = 20;
		t_em.height = 20;
		t_em.gravity = 0;
		t_em.blendMode = 0;
		// Tints the particles by block id, and ids outside 0 to 14 keep the emitter's default
		// colour. Id 14 also plays the boom sound with a random value between 0.9 and 1.1 as its
		// last argument.
		switch(this.m_blockId ){
			case 0:
				t_em.p_setEmitterColor( 223, 4, 6, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 1:
				t_em.p_setEmitterColor( 4, 96, 233, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 2:
				t_em.p_setEmitterColor( 234, 224, 5, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 3:
				t_em.p_setEmitterColor( 0, 237, 0, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 4:
				t_em.p_setEmitterColor( 237, 0, 237, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 5:
				t_em.p_setEmitterColor( 237, 137, 0, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 6:
				t_em.p_setEmitterColor( 169, 6, 89, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 7:
				t_em.p_setEmitterColor( 251, 180, 255, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 8:
				t_em.p_setEmitterColor( 188, 125, 81, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 9:
				t_em.p_setEmitterColor( 192, 192, 192, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 10:
				t_em.p_setEmitterColor( 56, 155, 67, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 11:
				t_em.p_setEmitterColor( 234, 188, 182, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 12:
				t_em.p_setEmitterColor( 0, 211, 180, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 13:
				t_em.p_setEmitterColor( 167, 46, 237, -1, -1, -1 , -1 , -1 , -1);
				break;
			case 14:
				t_em.p_setEmitterColor( 144, 144, 144, -1, -1, -1 , -1 , -1 , -1);
				c_IGAudio.m_play( c_Resources.m_sndBoom,-1,0,bb_random.g_Rnd2( 0.9f , 1.1f ) );
				break;
		}
	
		t_em.p_setEmitterAlpha( 0.5f, 0.5f, 0.0f);
		t_em.p_setEmitterSpeed( 0.05f, 0.05f, -0.05f, -0.05f, 0.001f, 0.001f);
		t_em.p_setLife( 1000, 900, 0);
		t_em.p_setSize( 0.45f, 0.25f, 0.0f);
		t_em.rotSpeed = 0.1f;
		t_em.timeout = 100;
		t_em.p_start( 0 );
		t_em.p_stop();
		m_emitterList.p_AddLast2( t_em );
		
		return 0;
	}
	
	public static int m_draw ()
	{
		c_Enumerator3 t_emitters=m_emitterList.p_ObjectEnumerator();
		while(t_emitters.p_HasNext()){
			c_tEmitter t_em=t_emitters.p_NextObject();
			t_em.p_draw();
		}	
		
		c_Enumerator2 t_blocks=m_list.p_ObjectEnumerator();
		while(t_blocks.p_HasNext()){
			c_RemoveableBlock t_rb=t_blocks.p_NextObject();
			
			// Blocks with a negative id still run their timing but draw nothing.
			if(t_rb.m_blockId >=0){
				String  t_name = "BLOCK" + String.valueOf(t_rb.m_blockId ) + ".PNG";
				// Centring the handle makes the block shrink about its middle. The handle is reset
				// to 0,0 after drawing, so other draws of this atlas image are unaffected.
				c_Resources.m_atlas.p_setImageHandle( t_name , 0.5f , 0.5f );
				
				c_IGGraph.m_setScale( 1.0f - t_rb.m_scale , 1.0f - t_rb.m_scale );
				
				// A negative m_scale would give an alpha above 1, so the alpha is clamped to 1.
				if(1.0f - t_rb.m_scale < 1.0f){
					c_IGGraph.m_setAlpha( 1.0f - t_rb.m_scale);
				}else{
					c_IGGraph.m_setAlpha( 1.0f);
				}
				
				c_Resources.m_atlas.p_drawImage( t_name , t_rb.m_x + 23 ,t_rb.m_y + 23 );
				c_Resources.m_atlas.p_setImageHandle( t_name , 0 , 0 );
			}
		}
		
		// Restores the global scale and alpha for later drawing.
		c_IGGraph.m_setScale(1.0f,1.0f);
		c_IGGraph.m_setAlpha(1.0f);
		return 0;
	}
	
	

}
