/* Stand-in for libGDX's Graphics: frame time and the size of the game view. */
package com.badlogic.gdx;

public interface Graphics {
	public float getDeltaTime();

	public int getWidth();

	public int getHeight();
}
