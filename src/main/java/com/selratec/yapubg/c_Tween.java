/*
 * Easing curves that map elapsed time t, from 0 to duration, onto a value between begin and
 * finish. Each method uses only its arguments, except two groups. The back easings read the static
 * overshoot m_s. The elastic easings write their period, amplitude and quarter period into
 * instance fields before using them.
 */
package com.selratec.yapubg;

class c_Tween{
    // Easing equation function for a simple linear tweening, with no easing.
    public final float p_linear(float t_begin,float t_finish,float t_time,
                     float t_duration) {
    	float t_change=t_finish-t_begin;
        // Duration must be nonzero; e.g. begin 10, finish 30, time 5 of 10 gives 20/10*5+10 = 20.
        return t_change / t_duration * t_time + t_begin;
    }
    // Easing equation function for a sinusoidal easing in: accelerating 
    // from zero velocity.    
    public final float p_easeIn(float t_begin,float t_finish,float t_time,
                     float t_duration) {    	
    	float t_change=t_finish-t_begin;
        return -t_change*(float)(Math.cos(t_time/t_duration*1.5707964f*57.29578f*bb_std_lang.D2R))+t_change+t_begin;		
    }
    // Easing equation function for a sinusoidal easing out: 
    // decelerating to zero velocity.    
    public final float p_easeOut(float t_begin,float t_finish,float t_time,
                     float t_duration) {
    	float t_change=t_finish-t_begin;
        return t_change*(float)(Math.sin(t_time/t_duration*1.5707964f*57.29578f*bb_std_lang.D2R)) + t_begin;
    }
    public final float p_easeInOut(	float t_begin,float t_finish,float t_time,
                     		float t_duration) {
		float t_change = t_finish-t_begin;
		return -t_change/2*((float)(Math.cos(3.1415927f*t_time/t_duration*57.29578f*bb_std_lang.D2R))-1)+t_begin;
	}
    // Overshoot amount used by the back easing functions.
    static float m_s;
	public final float p_easeBackIn(float t_begin,float t_finish,float t_time,
                     		float t_duration) {
		float t_change = t_finish-t_begin;
		// The compound assignment normalises t_time in place, and Java's left-to-right evaluation
		// makes every later t_time in the expression use the 0..1 value.
		return t_change * (t_time /= t_duration) * t_time*((m_s+1)* t_time - m_s) + t_begin;
	}
	public final float p_easeBackOut(float t_begin,float t_finish,float t_time,
                     		float t_duration) {
		float t_change = t_finish-t_begin;
		// Shifting normalised time to the range -1..0 makes the bracket equal 1 at t=duration, so
		// the result lands exactly on finish.
		return t_change * ((t_time = t_time / t_duration - 1)* t_time* ((m_s + 1)* t_time + m_s ) + 1) + t_begin;
	}
	public final float p_easeBackInOut(float t_begin,float t_finish,float t_time,
                     		float t_duration) {		
		float t_s2 = m_s;
		float t_change = t_finish-t_begin;
		// Halving the duration lets t_time run 0..2, with the first half in this branch and the
		// second shifted by -2. The 1.525 scaling acts on the local copy, so m_s is unchanged.
		if ((t_time /= t_duration / 2.0f) < 1)
			return t_change / 2 * (t_time * t_time * (((t_s2 *= (1.525f)) + 1) * t_time - t_s2)) + t_begin;
		return t_change / 2 * ((t_time -= 2) * t_time * (((t_s2 *= (1.525f)) + 1) * t_time + t_s2) + 2) + t_begin;
	}
	
    // Period, amplitude and quarter period of the last elastic easing.
    float m_p;
    float m_a;
	float m_p4;
	public final float p_elasticEaseIn(float t_begin,float t_finish,float t_time,
                     		float t_duration) {
		float t_change = t_finish-t_begin;
		// The endpoints return exact values instead of going through pow and sin.
		if (t_time == 0)
			return t_begin;
		if ((t_time /= t_duration) == 1)
			return t_begin+t_change;
		
		// The period is 30% of the duration and the amplitude is the full change; m_p4 shifts the
		// phase by a quarter period.
		m_p = t_duration * 0.3f;
		m_a = t_change;
		m_p4 = m_p/4;
			// After t_time-=1 the factor 2^(10*(t-1)) grows from 2^-10 to 1, so the oscillation
			// swells toward the end.
			return t_begin+-(m_a*(float)Math.pow(2,10*(t_time-=1))*(float)Math.sin((t_time*t_duration-m_p4)*6.2831855f/m_p*57.29578f*bb_std_lang.D2R));
	}
	
	public final float p_elasticEaseOut(float t_begin,float t_finish,float t_time,
                     		float t_duration) {
		float t_change = t_finish-t_begin;
		if (t_time == 0)
			return t_begin;
		if ((t_time /= t_duration) == 1)
			return t_begin + t_change;
		
		m_p = t_duration * 0.3f;
		m_a = t_change;
		m_p4 = m_p / 4;
		// Here 2^(-10t) decays from 1, so the oscillation dies out around begin+change.
		return m_a * (float)Math.pow(2, -10 * t_time) * (float)Math.sin((t_time * t_duration - m_p4)* 6.2831855f / m_p*57.29578f*bb_std_lang.D2R) + t_change + t_begin;
	}	
	
	public final c_Tween m_Tween_new(){
		return this;
	}
}
