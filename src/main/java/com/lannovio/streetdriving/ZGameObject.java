/*
 * Wraps a physics body with a type tag and records its spawn position. update() flags the object
 * as moved whenever the body sits anywhere but that spawn point, and keeps star bodies spinning.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.math.Vector2;

public class ZGameObject {
	public B2DElement body;
	public String type = null;
	public boolean hit = false;
	
	public boolean moved;
	
	private Vector2 initialPos = new Vector2();
	
	public ZGameObject(B2DElement b)
	{
		body = b;
		initialPos.x = body.getBody().getPosition().x;
		initialPos.y = body.getBody().getPosition().y;
	}
	
	public void update()
	{
		// Exact float comparison: any displacement, however small, counts as moved.
		if(body.getBody().getPosition().x == initialPos.x &&
				   body.getBody().getPosition().y == initialPos.y)	   moved = false;
				else
				   moved = true;
		
		
		// type must be set before the first update, since it starts null.
		if(type.contentEquals("star")) body.getBody().setAngularVelocity(5f);
		
		
		
	}
	
}
