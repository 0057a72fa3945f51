/* Stand-in for libGDX's Box2D Manifold: no listener of this game reads it, so it carries nothing. */
package com.badlogic.gdx.physics.box2d;

public class Manifold {
}
