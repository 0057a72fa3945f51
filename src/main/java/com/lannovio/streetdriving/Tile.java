/*
 * Grid tile with its own falling motion: update accelerates the drawn piecePosition toward the
 * resting position and clamps it there.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class Tile extends GameObject {
	public boolean falling = false;
	public boolean marked = false;
    public int gfx = 1;
	public int piece;
	public final Vector2 velocity;
	public final Vector2 accel;
	public final Vector2 piecePosition;
	
	public Tile(float x, float y, float width, float height, int piece){
		super(x, y, width, height);
		this.piece = piece;
		velocity = new Vector2();
		accel = new Vector2();
		piecePosition = new Vector2(x, y);
	}
	
/**
 * Tests against bounds rather than piecePosition.
 */
public boolean hitTest(Vector3 touchPoint){
		
		return OverlapTester.pointInRectangle(bounds, touchPoint.x, touchPoint.y);
	}

    public void update(float deltaTime){
		
		// Acceleration is added once per call without deltaTime, while the movement below is
		// scaled by it; with accel.y -10 and deltaTime 0.02, the first call gives velocity.y -10
		// and a drop of 0.2.
		velocity.x += accel.x;
		velocity.y += accel.y;

		if(piecePosition.y > position.y){
			piecePosition.add(velocity.x * deltaTime, velocity.y * deltaTime);
            falling = true;
		}else{
			falling = false;
			accel.y = 0;
			velocity.y = 0;
			piecePosition.y = position.y;
		}
	}
}
