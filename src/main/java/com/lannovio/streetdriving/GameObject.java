package com.lannovio.streetdriving;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

/**
 * Holds an object's place in the game as a 2D position and rectangle, plus a 3D position and box
 * when built with depth, and an optional linked Box2D element.
 */
public class GameObject {
	public final Vector2 position;
	public final Vector3 position3;
	public Rectangle bounds;
	public Box bounds3;
	
	public B2DElement body;
	public String type = null;
	
	/**
	 * This constructor sets z to 0 and leaves bounds3 null, so code that reads bounds3 needs the
	 * six-argument constructor.
	 */
	public GameObject(float x, float y, float width, float height) {
		this.position = new Vector2(x,y);
		this.position3 = new Vector3(x,y, 0);
		// The rectangle starts at (x, y), the same corner as position; subclasses may re-centre
		// it, as Score does.
		this.bounds = new Rectangle(x, y, width, height);
	}
	
	public GameObject(float x, float y, float z, float width, float height, float depth) {
		this.position = new Vector2(x,y);
		this.position3 = new Vector3(x,y,z);
		this.bounds = new Rectangle(x, y, width, height);
		this.bounds3 = new Box(x, y, z, width, height, depth);
	}
	
	public void setB2DBody(B2DElement b) {
		body = b;
	}
}
