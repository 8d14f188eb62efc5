/*
 * Holds the state of one particle: lifetime, position, speed, colour, alpha, size, rotation,
 * flicker and sway values.
 */
package com.selratec.yapubg;

class Particle {
	float life = 0.0f;
	Vector2D pos = null;
	c_tColorRGB color = null;
	Vector2D speed = null;
	int visible = 0;
	int flicker = 0;
	float alpha = 0.0f;
	float size = 0.0f;
	float rotation = 0.0f;
	float rotdir = 0.0f;
	float swayAngle = 0.0f;
	float swayRadius = 0.0f;
	float swaySpeed = 0.0f;

	public final Particle create() {
		return this;
	}
}
