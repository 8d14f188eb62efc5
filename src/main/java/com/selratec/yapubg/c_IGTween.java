/*
 * Frame-stepped tweens: each new instance appends itself to the shared static m_list, and m_update
 * advances every listed tween once per call unless m_paused is set. A tween first waits out
 * m_delay calls. After that, each call adds m_speed to m_time, caps it at m_duration, and stores
 * in m_value a c_Tween curve going from 0 to 1, chosen by m_tweenType. m_init empties the list.
 */
package com.selratec.yapubg;

class c_IGTween{
	static c_List3 m_list;
	static boolean m_paused;
	int m_delay;
	float m_speed;
	float m_time;
	float m_duration;
	int m_tweenType;
	c_Tween m_tween;
	float m_value;
	public static int m_init(){
		c_IGTween.m_list.p_Clear();
		return 0;
	}
	/**
	 * Each call uses one delay tick first, then advances time by speed. Speed 1.5 goes 0, 1.5, 3.
	 */
	public static int m_update(){
		if(!c_IGTween.m_paused){
			c_Enumerator4 t_iterator=c_IGTween.m_list.p_ObjectEnumerator();
			while(t_iterator.p_HasNext()){
				c_IGTween t_igt=t_iterator.p_NextObject();
				if(t_igt.m_delay>0){
					t_igt.m_delay-=1;
				}else{
					t_igt.m_time=t_igt.m_time+t_igt.m_speed;
					// Past the duration, the time is capped and the tween leaves the list, but
					// m_value is still computed in this call, so it ends on the final value; with
					// speed 4 and duration 10 the times are 4, 8, then 12 capped to 10.
					if(t_igt.m_time>t_igt.m_duration){
						t_igt.m_time=t_igt.m_duration;
						c_IGTween.m_list.p_RemoveFirst4(t_igt);
					}
					// Types 1 to 9 pick the curve; any other type leaves m_value as it was, which
					// is 0 for a new tween.
					int t_type=t_igt.m_tweenType;
					if(t_type==1){
						t_igt.m_value=t_igt.m_tween.p_linear(0.0f,1.0f,t_igt.m_time,t_igt.m_duration);
					}else{
						if(t_type==2){
							t_igt.m_value=t_igt.m_tween.p_easeIn(0.0f,1.0f,t_igt.m_time,t_igt.m_duration);
						}else{
							if(t_type==3){
								t_igt.m_value=t_igt.m_tween.p_easeOut(0.0f,1.0f,t_igt.m_time,t_igt.m_duration);
							}else{
								if(t_type==4){
									t_igt.m_value=t_igt.m_tween.p_easeInOut(0.0f,1.0f,t_igt.m_time,t_igt.m_duration);
								}else{
									if(t_type==5){
										t_igt.m_value=t_igt.m_tween.p_easeBackIn(0.0f,1.0f,t_igt.m_time,t_igt.m_duration);
									}else{
										if(t_type==6){
											t_igt.m_value=t_igt.m_tween.p_easeBackOut(0.0f,1.0f,t_igt.m_time,t_igt.m_duration);
										}else{
											if(t_type==7){
												t_igt.m_value=t_igt.m_tween.p_easeBackInOut(0.0f,1.0f,t_igt.m_time,t_igt.m_duration);
											}else{
												if(t_type==8){
													t_igt.m_value=t_igt.m_tween.p_elasticEaseIn(0.0f,1.0f,t_igt.m_time,t_igt.m_duration);
												}else{
													if(t_type==9){
														t_igt.m_value=t_igt.m_tween.p_elasticEaseOut(0.0f,1.0f,t_igt.m_time,t_igt.m_duration);
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return 0;
	}
	public final c_IGTween m_IGTween_new(int t_tweenType,float t_speed,float t_duration,int t_delay){
		this.m_delay=0;
		this.m_speed=0.0f;
		this.m_time=0;
		this.m_duration=0.0f;
		this.m_tweenType=0;
		this.m_tween=null;
		this.m_value=0.0f;
		this.m_tween=(new c_Tween()).m_Tween_new();
		this.m_tweenType=t_tweenType;
		this.m_delay=t_delay;
		this.m_time=0;
		this.m_speed=t_speed;
		this.m_duration=t_duration;
		this.m_value=0.0f;
		// Construction registers the tween, so creating one is enough for m_update to drive it.
		c_IGTween.m_list.p_AddLast3(this);
		return this;
	}
}
