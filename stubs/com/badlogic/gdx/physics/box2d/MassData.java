/* Stand-in for libGDX's Box2D MassData: mass and rotational inertia about the body's origin. */
package com.badlogic.gdx.physics.box2d;

/**
 * Lacks libGDX's center field.
 */
public class MassData {
	public float mass;
	public float I;
}
