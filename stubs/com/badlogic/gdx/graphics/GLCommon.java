/* Stand-in for libGDX's GLCommon: the GL calls the game makes; the stand-in renderer draws nothing. */
package com.badlogic.gdx.graphics;

public interface GLCommon {
	public static final int GL_DEPTH_BUFFER_BIT = 0x00000100;
	public static final int GL_COLOR_BUFFER_BIT = 0x00004000;
	public static final int GL_TRIANGLES = 0x0004;
	public static final int GL_DEPTH_TEST = 0x0B71;

	public void glClearColor(float red, float green, float blue, float alpha);

	public void glClear(int mask);

	public void glEnable(int cap);

	public void glDisable(int cap);
}
