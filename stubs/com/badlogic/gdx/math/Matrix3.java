/* Stand-in for libGDX's Matrix3: the stand-in renderer keeps no transforms. */
package com.badlogic.gdx.math;

public class Matrix3 {
	public Matrix3 set(Matrix4 matrix) {
		return this;
	}
}
