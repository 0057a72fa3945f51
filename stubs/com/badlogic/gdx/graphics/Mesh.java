/* Stand-in for libGDX's Mesh: holds its vertices; the stand-in renderer draws nothing. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;

public class Mesh {
	public final float[] vertices;

	public Mesh(float[] vertices) {
		this.vertices = vertices;
	}

	public void render(ShaderProgram shader, int primitiveType) {
	}
}
