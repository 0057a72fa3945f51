/* Stand-in for libGDX's Box2D ContactImpulse: no listener of this game reads it, so it carries nothing. */
package com.badlogic.gdx.physics.box2d;

public class ContactImpulse {
}
