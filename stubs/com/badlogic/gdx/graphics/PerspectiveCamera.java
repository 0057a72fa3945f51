/* Stand-in for libGDX's PerspectiveCamera: keeps where it stands and looks; the stand-in renderer projects nothing. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;

public class PerspectiveCamera {
	public final Vector3 position = new Vector3();
	public final Vector3 direction = new Vector3(0, 0, -1);
	public final Matrix4 combined = new Matrix4();

	public PerspectiveCamera(float fieldOfView, float viewportWidth, float viewportHeight) {
	}

	public void lookAt(float x, float y, float z) {
		// Left unnormalized here; libGDX normalizes the direction.
		direction.set(x - position.x, y - position.y, z - position.z);
	}

	public void update() {
	}
}
