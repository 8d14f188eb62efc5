/*
 * Mutable 2D float point that is changed in place; set and add always return 0, and both create
 * overloads return the same instance for chaining.
 */
package com.selratec.yapubg;

class Vector2D {
	float x = 0.0f;
	float y = 0.0f;

	public final Vector2D create() {
		return this;
	}

	public final Vector2D create(float fx, float fy) {
		this.x = fx;
		this.y = fy;
		return this;
	}

	public final int set(float fx, float fy) {
		this.x = fx;
		this.y = fy;
		return 0;
	}

	public final int add(float fx, float fy) {
		this.x += fx;
		this.y += fy;
		return 0;
	}
}
