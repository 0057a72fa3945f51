/* Stand-in for libGDX's Box2D BodyDef: what a new body starts as. */
package com.badlogic.gdx.physics.box2d;

import com.badlogic.gdx.math.Vector2;

public class BodyDef {
	public enum BodyType {
		StaticBody(org.jbox2d.dynamics.BodyType.STATIC), KinematicBody(org.jbox2d.dynamics.BodyType.KINEMATIC), DynamicBody(
				org.jbox2d.dynamics.BodyType.DYNAMIC);

		final org.jbox2d.dynamics.BodyType jboxType;

		BodyType(org.jbox2d.dynamics.BodyType jboxType) {
			this.jboxType = jboxType;
		}
	}

	public BodyType type = BodyType.StaticBody;
	public final Vector2 position = new Vector2();
	public float angle = 0;
}
