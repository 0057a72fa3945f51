/* Stand-in for libGDX's ShaderProgram: reads both sources and counts them compiled when each holds a main;
 * the stand-in renderer sets no uniforms. */
package com.badlogic.gdx.graphics.glutils;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.math.Matrix3;
import com.badlogic.gdx.math.Matrix4;

public class ShaderProgram {
	private final boolean compiled;

	public ShaderProgram(FileHandle vertexShader, FileHandle fragmentShader) {
		compiled = vertexShader.readString("UTF-8").contains("main") && fragmentShader.readString("UTF-8").contains("main");
	}

	public boolean isCompiled() {
		return compiled;
	}

	public String getLog() {
		return compiled ? "" : "ERROR";
	}

	public void begin() {
	}

	public void end() {
	}

	public void setUniformi(String name, int value) {
	}

	public void setUniformf(String name, float value) {
	}

	public void setUniformf(String name, float value1, float value2, float value3) {
	}

	public void setUniformMatrix(String name, Matrix4 matrix) {
	}

	public void setUniformMatrix(String name, Matrix3 matrix) {
	}
}
