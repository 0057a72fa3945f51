/* Stand-in for libGDX's Box2D Shape: a JBox2D shape, copied into each fixture made from it. */
package com.badlogic.gdx.physics.box2d;

public abstract class Shape {
	final org.jbox2d.collision.shapes.Shape shape;

	Shape(org.jbox2d.collision.shapes.Shape shape) {
		this.shape = shape;
	}

	/**
	 * Frees nothing, unlike libGDX, which frees native memory.
	 */
	public void dispose() {
	}
}
