/*
 * Moves a game object by simple Euler steps in 2D and 3D at once, adding velocity, acceleration
 * and a 3D rotation to GameObject's positions and bounds. Each update first adds acceleration to
 * velocity, then moves the positions by velocity times deltaTime, then copies the new positions
 * into the bounds.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

public class DynamicGameObject extends GameObject {
	public final Vector2 velocity, accel;
	
	public final Vector3 velocity3;
	public final Vector3 accel3;
	
	
	public DynamicGameObject(float x, float y, float width, float height) {
		super(x, y, width, height);
		velocity = new Vector2();
		accel = new Vector2();
		velocity3 = new Vector3();
		accel3 = new Vector3();
		rotation3 = new Vector3();
		rotVelocity3 = new Vector3();
	}
	
	public DynamicGameObject(float x, float y, float z, float width, float height, float depth) {
		super(x, y, z, width, height, depth);
		velocity = new Vector2();
		accel = new Vector2();
		velocity3 = new Vector3();
		accel3 = new Vector3();
		rotation3 = new Vector3();
		rotVelocity3 = new Vector3();
	}
	
	public final Vector3 rotation3;
	public final Vector3 rotVelocity3;
	
	/**
	 * Acceleration is added to velocity once per call. For example, with accel.y = -2 and
	 * deltaTime 0.5, two calls give velocity.y -2 then -4, and y moves by -1 then -2, -3 in all.
	 */
	public void update(float deltaTime) {
		velocity.x += accel.x;
		velocity.y += accel.y;
		velocity3.x += accel3.x;
		velocity3.y += accel3.y;
		velocity3.z += accel3.z;
		
		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		position3.add(velocity3.x * deltaTime, velocity3.y * deltaTime, velocity3.z * deltaTime);
		
		bounds.x = position.x;
		bounds.y = position.y;
		
		bounds3.x = position3.x;
		bounds3.y = position3.y;
		bounds3.z = position3.z;
		
		rotation3.add(rotVelocity3.x * deltaTime, rotVelocity3.y * deltaTime, rotVelocity3.z * deltaTime);
	}
	
}
