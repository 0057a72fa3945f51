/* Stand-in for libGDX's NinePatch: the stand-in renderer draws nothing. */
package com.badlogic.gdx.graphics.g2d;

public class NinePatch {
	public void draw(SpriteBatch batch, float x, float y, float width, float height) {
	}
}
