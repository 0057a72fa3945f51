/* Stand-in for libGDX's SpriteBatch: the stand-in renderer draws nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Matrix4;

public class SpriteBatch {
	public void setProjectionMatrix(Matrix4 projection) {
	}

	/**
	 * Nothing checks begin and end pairing here, while libGDX throws on a nested begin or on a
	 * draw outside one.
	 */
	public void begin() {
	}

	public void end() {
	}

	public void dispose() {
	}

	public void draw(Texture texture, float x, float y) {
	}

	public void draw(TextureRegion region, float x, float y) {
	}

	public void draw(TextureRegion region, float x, float y, float width, float height) {
	}

	public void draw(TextureRegion region, float x, float y, float originX, float originY, float width, float height,
			float scaleX, float scaleY, float rotation) {
	}
}
