/* Stand-in for libGDX's OrthographicCamera: maps touches in view pixels onto its viewport. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class OrthographicCamera {
	public final Vector3 position = new Vector3();
	public final Matrix4 combined = new Matrix4();
	public float viewportWidth;
	public float viewportHeight;

	public OrthographicCamera(float viewportWidth, float viewportHeight) {
		this.viewportWidth = viewportWidth;
		this.viewportHeight = viewportHeight;
	}

	/**
	 * Does nothing here; libGDX recomputes the combined matrix.
	 */
	public void update() {
	}

	/** Turns a point in view pixels, y down, into the camera's coordinates, y up. */
	public void unproject(Vector3 vec) {
		float width = Gdx.graphics.getWidth();
		float height = Gdx.graphics.getHeight();
		vec.x = position.x - viewportWidth / 2 + vec.x / width * viewportWidth;
		vec.y = position.y - viewportHeight / 2 + (height - vec.y) / height * viewportHeight;
	}
}
