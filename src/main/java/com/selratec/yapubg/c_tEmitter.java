/*
 * Runs a pool of Particle slots for one effect. p_init sizes the pool and the setters fill the
 * start, delta and end ranges. p_start places new particles in a pattern chosen by emitterClass
 * and hands each to addParticle, which fills the first slot whose life is zero. p_update ages,
 * moves and fades every live particle, and frees the emitter once emission has stopped and no
 * particle is alive. p_draw renders the live slots with this emitter's image and blend mode, then
 * resets the shared c_IGGraph state.
 */
package com.selratec.yapubg;

class c_tEmitter {
	Vector2D pos = null;
	int skipDraw = 0;
	int blendMode = 0;
	int changeSize = 0;
	int ownaxis = 0;
	c_tColorRGB startColor = null;
	c_tColorRGB deltaColor = null;
	c_tColorRGB endColor = null;
	Vector2D startSpeed = null;
	Vector2D endSpeed = null;
	Vector2D deltaSpeed = null;
	int flicker = 0;
	int sway = 0;
	int destroyTimeOut = 0;
	int minAngle = 0;
	int maxAngle = 0;
	int timeout = 0;
	int emitterTime = 0;
	float rotSpeed = 0.0f;
	float frictionX = 0.0f;
	float frictionY = 0.0f;
	int rotParticle = 0;
	int width = 0;
	int height = 0;
	int emitterClass = 0;
	int paused = 0;
	c_IGImage image = null;
	Particle[] particles = new Particle[0];
	int count = 0;
	int emitterFreq = 0;
	int partEmitted = 0;
	float gravity = 0.0f;
	float startAlpha = 0.0f;
	float deltaAlpha = 0.0f;
	float endAlpha = 0.0f;
	int startLife = 0;
	int deltaLife = 0;
	int endLife = 0;
	float startSize = 0.0f;
	float deltaSize = 0.0f;
	float endSize = 0.0f;
	int width2 = 0;
	int height2 = 0;
	float swayRadius = 0.0f;
	float swaySpeed = 0.0f;

	public final c_tEmitter m_tEmitter_new() {
		this.pos = new Vector2D().create();
		this.skipDraw = 0;
		return this;
	}

	/**
	 * Resets the emitter's behaviour flags to defaults and allocates qty particle slots, each with
	 * life 0 so that addParticle treats it as free. qty is the fixed upper bound on live
	 * particles; when all slots are busy, new emissions are dropped.
	 */
	public final int p_init(float x, float y, int emClass, int qty, String img, int iWidth, int iHeight) {
		this.blendMode = 0;
		this.changeSize = 1;
		this.ownaxis = 0;
		this.pos = new Vector2D().create();
		this.startColor = new c_tColorRGB().m_tColorRGB_new();
		this.deltaColor = new c_tColorRGB().m_tColorRGB_new();
		this.endColor = new c_tColorRGB().m_tColorRGB_new();
		this.startSpeed = new Vector2D().create().create(0.0f, 0.0f);
		this.endSpeed = new Vector2D().create().create(0.0f, 0.0f);
		this.deltaSpeed = new Vector2D().create().create(0.0f, 0.0f);
		this.flicker = 0;
		this.sway = 0;
		this.destroyTimeOut = 0;
		this.minAngle = 0;
		this.maxAngle = 359;
		this.pos = new Vector2D().create();
		this.pos.x = x;
		this.pos.y = y;
		this.timeout = 0;
		this.emitterTime = 0;
		this.rotSpeed = 0.0f;
		this.frictionX = 0.0f;
		this.frictionY = 0.0f;
		this.rotParticle = 1;
		this.width = iWidth;
		this.height = iHeight;
		this.emitterClass = emClass;
		this.paused = 0;
		// An empty img skips loading and leaves image unset, so p_setImage must supply one before
		// p_draw.
		if (img.compareTo("") != 0) {
			this.image = c_IGGraph.m_loadImage(img, 0);
			// Moves the image handle to the image's centre so that rotation and scaling in p_draw
			// pivot around the particle position.
			c_IGGraph.m_setImageHandle(this.image, c_IGGraph.m_imageWidth(this.image) / 2, c_IGGraph.m_imageHeight(this.image) / 2);
		}
		this.particles = new Particle[qty];
		for (int i = 0; i <= bb_std_lang.length(this.particles) - 1; i = i + 1) {
			this.particles[i] = new Particle().create();
			this.particles[i].life = 0.0f;
			this.particles[i].pos = new Vector2D().create().create(0.0f, 0.0f);
			this.particles[i].color = new c_tColorRGB().m_tColorRGB_new();
			this.particles[i].speed = new Vector2D().create().create(0.0f, 0.0f);
		}
		this.count = qty;
		return 0;
	}

	public final int p_setImage(c_IGImage img) {
		this.image = img;
		c_IGGraph.m_setImageHandle(this.image, c_IGGraph.m_imageWidth(this.image) / 2, c_IGGraph.m_imageHeight(this.image) / 2);
		return 0;
	}

	/**
	 * A -1 in any component of the delta or end triple makes the whole triple fall back to the
	 * start colour. For example, delta (-1, 0, 0) sets deltaColor to the start colour.
	 */
	public final int p_setEmitterColor(int startR, int startG, int startB, int deltaR, int deltaG, int deltaB, int endR, int endG, int endB) {
		this.startColor.p_Set4(startR, startG, startB);
		if (deltaR != -1 && deltaG != -1 && deltaB != -1) {
			this.deltaColor.p_Set4(deltaR, deltaG, deltaB);
		} else {
			this.deltaColor.p_Set4(startR, startG, startB);
		}
		if (endR != -1 && endG != -1 && endB != -1) {
			this.endColor.p_Set4(endR, endG, endB);
		} else {
			this.endColor.p_Set4(startR, startG, startB);
		}
		return 0;
	}

	public final int p_setEmitterAlpha(float start, float delta, float enda) {
		this.startAlpha = start;
		this.deltaAlpha = delta;
		this.endAlpha = enda;
		return 0;
	}

	public final int p_setEmitterSpeed(float startX, float startY, float deltaX, float deltaY, float endX, float endY) {
		this.startSpeed.set(startX, startY);
		this.deltaSpeed.set(deltaX, deltaY);
		this.endSpeed.set(endX, endY);
		return 0;
	}

	public final int p_setLife(int istart, int idelta, int iend) {
		this.startLife = istart;
		this.deltaLife = idelta;
		this.endLife = iend;
		return 0;
	}

	public final int p_setSize(float fstart, float fdelta, float fend) {
		this.startSize = fstart;
		this.deltaSize = fdelta;
		this.endSize = fend;
		return 0;
	}

	/**
	 * Spawns at most one particle in the first slot whose life is exactly 0, so the call does
	 * nothing when every slot is in use.
	 */
	public final int addParticle(float x, float y, float spdx, float spdy, float forcedAngle, int flick) {
		for (int i = 0; i <= bb_std_lang.length(this.particles) - 1; i = i + 1) {
			if (this.particles[i].life == 0.0f) {
				this.particles[i].pos.set(x, y);
				this.particles[i].visible = 1;
				this.particles[i].life = bb_random.g_Rnd2(this.startLife, this.deltaLife);
				this.particles[i].flicker = flick;
				// Zero speed in both axes means no direction was given, so each axis is drawn with
				// bb_random.g_Rnd2 from half of startSpeed and the full startSpeed.
				if (spdx == 0.0f && spdy == 0.0f) {
					this.particles[i].speed.x = bb_random.g_Rnd2(this.startSpeed.x - this.startSpeed.x / 2.0f, this.startSpeed.x);
					this.particles[i].speed.y = bb_random.g_Rnd2(this.startSpeed.y - this.startSpeed.y / 2.0f, this.startSpeed.y);
				} else {
					this.particles[i].speed.set(spdx, spdy);
				}
				// Alpha, colour and size are each chosen from the start or the delta setting on an
				// independent 50/50 draw.
				if (bb_igfunctions.g_Rand(0, 99) >= 50) {
					this.particles[i].alpha = bb_random.g_Rnd2(this.startAlpha / 2.0f, this.startAlpha);
				} else {
					this.particles[i].alpha = bb_random.g_Rnd2(this.deltaAlpha / 2.0f, this.deltaAlpha);
				}
				if (bb_igfunctions.g_Rand(0, 99) >= 50) {
					this.particles[i].color.p_Set4(this.startColor.m_R, this.startColor.m_G, this.startColor.m_B);
				} else {
					this.particles[i].color.p_Set4(this.deltaColor.m_R, this.deltaColor.m_G, this.deltaColor.m_B);
				}
				if (bb_igfunctions.g_Rand(0, 99) >= 50) {
					this.particles[i].size = this.startSize;
				} else {
					this.particles[i].size = this.deltaSize;
				}
				if (this.rotParticle != 0) {
					this.particles[i].rotation = bb_igfunctions.g_Rand(0, 359);
					// A rotation direction of 0 would freeze spinning in p_update, so it is forced
					// to 1.
					this.particles[i].rotdir = bb_igfunctions.g_Rand(-1, 1);
					if (this.particles[i].rotdir == 0.0f) {
						this.particles[i].rotdir = 1.0f;
					}
				}
				// Because 0 means "not forced", a particle can never be forced to an angle of
				// exactly 0.
				if (forcedAngle != 0.0f) {
					this.particles[i].rotation = forcedAngle;
				}
				if (this.sway == 1) {
					this.particles[i].swayAngle = bb_random.g_Rnd2(0.0f, 360.0f);
					this.particles[i].swayRadius = this.swayRadius;
					this.particles[i].swaySpeed = bb_random.g_Rnd2(this.swaySpeed / 10.0f, this.swaySpeed);
				} else {
					// A negative swayAngle tells p_update to skip sway for this particle.
					this.particles[i].swayAngle = -1.0f;
				}
				// only the first free slot is used
				i = bb_std_lang.length(this.particles);
			}
		}
		return 0;
	}

	public final int p_start(int force) {
		float rnd = 0.0f;
		// Emission is rate-limited to once per emitterFreq milliseconds. force == 1, or an
		// emitterTime of 0 (never emitted), bypasses the limit.
		if (force == 1 || this.emitterTime == 0 || bb_math.g_Abs(bb_app.g_Millisecs() - this.emitterTime) >= this.emitterFreq) {
			this.width2 = this.width / 2;
			this.height2 = this.height / 2;
			int kind = this.emitterClass;
			float tAngle;
			// Class 0 scatters particles inside an ellipse of half-size width2 × height2 along a
			// random angle, and scales startSpeed by that direction so they move outward.
			if (kind == 0) {
				for (int f = 0; f <= this.partEmitted - 1; f = f + 1) {
					int angle = bb_igfunctions.g_Rand(this.minAngle, this.maxAngle);
					float nx = (float) Math.cos(angle * bb_std_lang.D2R);
					float ny = (float) Math.sin(angle * bb_std_lang.D2R);
					float posX = nx * bb_igfunctions.g_Rand(0, this.width2);
					float posY = ny * bb_igfunctions.g_Rand(0, this.height2);
					this.addParticle(this.pos.x + posX, this.pos.y + posY, nx * this.startSpeed.x, ny * this.startSpeed.y, 0.0f, this.flicker);
				}
			} else {
				// Class 1 spreads particles uniformly over a width × height rectangle and passes
				// zero speed, so addParticle derives each speed from startSpeed.
				if (kind == 1) {
					for (int f = 0; f <= this.partEmitted - 1; f = f + 1) {
						float nx = bb_igfunctions.g_Rand(-this.width2, this.width2);
						float ny = bb_igfunctions.g_Rand(-this.height2, this.height2);
						this.addParticle(this.pos.x + nx, this.pos.y + ny, 0.0f, 0.0f, 0.0f, this.flicker);
					}
				} else {
					// Class 2 places particles on an ellipse with radii width and height at a
					// negated random angle, and moves them along that direction. Rotation is
					// forced to the angle, so the sprites face outward.
					if (kind == 2) {
						for (int f = 0; f <= this.partEmitted - 1; f = f + 1) {
							tAngle = -bb_random.g_Rnd2(this.minAngle, this.maxAngle);
							rnd = this.width * (float) Math.cos(bb_std_lang.D2R * tAngle);
							float rnd2 = this.height * (float) Math.sin(bb_std_lang.D2R * tAngle);
							float x = this.pos.x + rnd;
							float y = this.pos.y + rnd2;
							rnd = bb_random.g_Rnd2(this.startSpeed.x, this.deltaSpeed.x);
							float spdx = (float) Math.cos(bb_std_lang.D2R * tAngle) * rnd;
							rnd = bb_random.g_Rnd2(this.startSpeed.y, this.deltaSpeed.y);
							float spdy = (float) Math.sin(bb_std_lang.D2R * tAngle) * rnd;
							this.addParticle(x, y, spdx, spdy, -tAngle, this.flicker);
						}
					} else {
						if (kind == 3) {
							for (int f = 0; f <= this.partEmitted - 1; f = f + 1) {
								int angle = bb_igfunctions.g_Rand(this.minAngle, this.maxAngle);
								float x = this.pos.x;
								float y = this.pos.y;
								float spdx = this.startSpeed.x * (float) Math.cos(angle * bb_std_lang.D2R);
								spdx = this.width / 100.0f * spdx;
								float spdy = this.startSpeed.y * (float) Math.sin(angle * bb_std_lang.D2R);
								spdy = this.height / 100.0f * spdy;
								this.addParticle(x, y, spdx, spdy, 0.0f, this.flicker);
							}
						}
					}
				}
			}
			this.emitterTime = bb_app.g_Millisecs();
		}
		return 0;
	}

	public final int p_stop() {
		// Only ends emission. Live particles keep updating, and p_update frees the emitter once
		// none are alive.
		this.timeout = -1;
		return 0;
	}

	/**
	 * Marks every slot dead and drops the shared references. timeout = -1 keeps p_update from
	 * emitting again afterwards.
	 */
	public final int free() {
		for (int i = 0; i <= bb_std_lang.length(this.particles) - 1; i = i + 1) {
			this.particles[i].life = 0.0f;
		}
		this.pos = null;
		this.startColor = null;
		this.deltaColor = null;
		this.endColor = null;
		this.startSpeed = null;
		this.endSpeed = null;
		this.deltaSpeed = null;
		this.image = null;
		this.timeout = -1;
		return 0;
	}

	/**
	 * timeout 0 emits on every call indefinitely. A positive timeout counts down by time and then
	 * becomes -1 (stopped). For example, 100 with time = 30 goes 70, 40, 10, then -20, which is
	 * clamped to -1. The call returns 0 once the emitter has freed itself and 1 otherwise,
	 * including while paused.
	 */
	public final int p_update(float time) {
		boolean alive = false;
		if (this.paused == 0) {
			if (this.timeout >= 0) {
				// Forcing bypasses emitterFreq, so a running emitter emits a batch on every
				// update.
				this.p_start(1);
			}
			if (this.timeout > 0) {
				this.timeout = (int) (this.timeout - time);
				if (this.timeout <= 0) {
					this.timeout = -1;
				}
			}
			if (this.timeout < -1) {
				this.timeout = -1;
			}
			for (int i = 0; i <= bb_std_lang.length(this.particles) - 1; i = i + 1) {
				if (this.particles[i].life > 0.0f) {
					alive = true;
					this.particles[i].life -= time;
					if (this.particles[i].life < 0.0f) {
						this.particles[i].life = 0.0f;
					}
					// Friction at or below 1e-4 is treated as disabled rather than as a multiplier
					// that would zero the speed.
					if (this.frictionX > 1.0E-4f) {
						this.particles[i].speed.x *= this.frictionX;
					}
					if (this.frictionY > 1.0E-4f) {
						this.particles[i].speed.y *= this.frictionY;
					}
					this.particles[i].speed.y += this.gravity;
					this.particles[i].pos.add(this.particles[i].speed.x * time, this.particles[i].speed.y * time);
					if (this.particles[i].swayAngle >= 0.0f) {
						this.particles[i].swayAngle += this.particles[i].swaySpeed;
						this.particles[i].pos.x += (float) Math.cos(this.particles[i].swayAngle * bb_std_lang.D2R) * this.particles[i].swayRadius * time;
					}
					if (this.rotSpeed != 0.0f) {
						this.particles[i].rotation += this.rotSpeed * time * this.particles[i].rotdir;
					}
					// perc falls from about 1 toward 0 as life drains. For example, life 50 with
					// startLife 100 gives 0.5, and this one value drives the speed, alpha and size
					// easing below.
					float perc = this.particles[i].life / this.startLife;
					if (this.particles[i].speed.y != this.endSpeed.y) {
						// A non-zero end speed is added in increasing amounts as the particle
						// ages. A zero end speed instead decays the speed by perc.
						if (this.endSpeed.y != 0.0f) {
							this.particles[i].speed.y += this.endSpeed.y * (1.0f - perc);
						} else {
							this.particles[i].speed.y *= perc;
						}
					}
					if (this.particles[i].speed.x != this.endSpeed.x) {
						if (this.endSpeed.x != 0.0f) {
							this.particles[i].speed.x += this.endSpeed.x * (1.0f - perc);
						} else {
							this.particles[i].speed.x *= perc;
						}
					}
					// Alpha fades linearly to 0 from endAlpha when it is positive, otherwise from
					// startAlpha.
					if (this.endAlpha > 0.0f) {
						this.particles[i].alpha = this.endAlpha * perc;
					} else {
						this.particles[i].alpha = this.startAlpha * perc;
					}
					if (this.changeSize != 0) {
						// Size grows as life drains, toward startSize when endSize is 0, or else
						// toward endSize. For example, endSize 2 with perc 0.25 gives 1.5.
						if (this.endSize == 0.0f) {
							this.particles[i].size = this.startSize * (1.0f - perc);
						} else {
							this.particles[i].size = this.endSize - this.endSize * perc;
						}
					}
					// A particle leaving the virtual device area dies at once, freeing its slot
					// for reuse.
					if (this.particles[i].pos.x < 0.0f || this.particles[i].pos.x > bb_autofit.g_VDeviceWidth()) {
						this.particles[i].life = 0.0f;
					}
					if (this.particles[i].pos.y < 0.0f || this.particles[i].pos.y > bb_autofit.g_VDeviceHeight()) {
						this.particles[i].life = 0.0f;
					}
				}
			}
			// The emitter frees itself only when it has stopped emitting and no particle was alive
			// at the start of this update.
			if (this.timeout <= -1 && !alive) {
				this.free();
				return 0;
			}
			return 1;
		}
		return 1;
	}

	public final int p_draw() {
		// Saves the current blend mode so that it can be restored after the batch.
		int oblend = c_IGGraph.m_getBlend();
		c_IGGraph.m_setBlend(this.blendMode);
		for (int i = 0; i <= bb_std_lang.length(this.particles) - 1; i = i + 1) {
			if (this.particles[i].life > 0.0f) {
				// Flickering particles take a random extra path that dims alpha by a factor built
				// from life and life modulo 0.2. This path also shrinks size in place, and the
				// shrink carries over to later frames unless p_update recomputes size because
				// changeSize is set.
				if (this.particles[i].flicker != 0 && bb_igfunctions.g_Rand(0, 100) < bb_igfunctions.g_Rand(0, 50)) {
					float alp = this.particles[i].life * (this.particles[i].life % 0.2f) / 0.2f;
					c_IGGraph.m_setAlpha(this.particles[i].alpha * alp);
					this.particles[i].size *= bb_random.g_Rnd2(0.1f, 1.0f);
					c_IGGraph.m_setRotation(this.particles[i].rotation);
					c_IGGraph.m_setScale(this.particles[i].size, this.particles[i].size);
				} else {
					c_IGGraph.m_setAlpha(this.particles[i].alpha);
					c_IGGraph.m_setRotation(this.particles[i].rotation);
					c_IGGraph.m_setScale(this.particles[i].size, this.particles[i].size);
				}
				c_IGGraph.m_setColor(this.particles[i].color.m_R, this.particles[i].color.m_G, this.particles[i].color.m_B);
				c_IGGraph.m_drawImage(this.image, (int) (this.particles[i].pos.x), (int) (this.particles[i].pos.y), 0);
			}
		}
		// Resets rotation, blend mode, scale, colour and alpha so that later drawing is not
		// affected by this emitter's settings.
		c_IGGraph.m_setRotation(0.0f);
		c_IGGraph.m_setBlend(oblend);
		c_IGGraph.m_setScale(1.0f, 1.0f);
		c_IGGraph.m_setColor(255, 255, 255);
		c_IGGraph.m_setAlpha(1.0f);
		return 0;
	}
}
