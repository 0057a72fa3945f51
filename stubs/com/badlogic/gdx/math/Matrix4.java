/* Stand-in for libGDX's Matrix4: the stand-in renderer keeps no transforms, so each call only hands the matrix back. */
package com.badlogic.gdx.math;

public class Matrix4 {
	public Matrix4 set(Matrix4 matrix) {
		return this;
	}

	public Matrix4 idt() {
		return this;
	}

	public Matrix4 translate(float x, float y, float z) {
		return this;
	}

	public Matrix4 rotate(float axisX, float axisY, float axisZ, float degrees) {
		return this;
	}

	public Matrix4 toNormalMatrix() {
		return this;
	}
}
