/* Stand-in for libGDX's Input: touches in view pixels (y down) and key states. */
package com.badlogic.gdx;

public interface Input {
	/** Android key codes. */
	public static class Keys {
		public static final int BACK = 4;
		public static final int LEFT = 21;
		public static final int RIGHT = 22;
	}

	public boolean isTouched();

	public boolean isTouched(int pointer);

	public boolean justTouched();

	public int getX();

	public int getY();

	public int getX(int pointer);

	public int getY(int pointer);

	public int getDeltaX(int pointer);

	public int getDeltaY(int pointer);

	public boolean isKeyPressed(int key);

	public void setCatchBackKey(boolean catchBack);
}
