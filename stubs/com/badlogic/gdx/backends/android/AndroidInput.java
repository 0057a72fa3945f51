/* Stand-in for libGDX's AndroidInput: keeps the touches of pointers 0 and 1 from the game view's MotionEvents
 * and the keys the activity hands on; the host samples them once a frame. */
package com.badlogic.gdx.backends.android;

import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.Input;

import java.util.HashSet;
import java.util.Set;

public class AndroidInput implements Input, View.OnTouchListener {
	private final boolean[] touched = new boolean[2];
	private final int[] x = new int[2];
	private final int[] y = new int[2];
	private final int[] lastX = new int[2];
	private final int[] lastY = new int[2];
	private final int[] deltaX = new int[2];
	private final int[] deltaY = new int[2];
	private final Set<Integer> keys = new HashSet<Integer>();
	private boolean touchedSinceFrame = false;
	private boolean justTouched = false;
	private boolean catchBack = false;

	public AndroidInput(View view) {
		view.setOnTouchListener(this);
	}

	public boolean onTouch(View view, MotionEvent event) {
		int action = event.getActionMasked();
		for (int i = 0; i < event.getPointerCount(); i++) {
			int p = event.getPointerId(i);
			// Only pointer ids 0 and 1 are kept, so the per-pointer getters throw for any higher
			// pointer, where libGDX tracks more pointers.
			if (p > 1) continue;
			x[p] = (int) event.getX(i);
			y[p] = (int) event.getY(i);
			boolean actionPointer = i == event.getActionIndex();
			if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_POINTER_DOWN) && actionPointer) {
				touched[p] = true;
				lastX[p] = x[p];
				lastY[p] = y[p];
				touchedSinceFrame = true;
			}
			if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_POINTER_UP) && actionPointer
					|| action == MotionEvent.ACTION_CANCEL) {
				touched[p] = false;
			}
		}
		return true;
	}

	void frame() {
		justTouched = touchedSinceFrame;
		touchedSinceFrame = false;
		for (int p = 0; p < 2; p++) {
			deltaX[p] = x[p] - lastX[p];
			deltaY[p] = y[p] - lastY[p];
			lastX[p] = x[p];
			lastY[p] = y[p];
		}
	}

	void keyDown(int keyCode) {
		keys.add(keyCode);
	}

	void keyUp(int keyCode) {
		keys.remove(keyCode);
	}

	boolean catches(int keyCode) {
		return catchBack && keyCode == KeyEvent.KEYCODE_BACK;
	}

	public boolean isTouched() {
		return touched[0] || touched[1];
	}

	public boolean isTouched(int pointer) {
		return touched[pointer];
	}

	public boolean justTouched() {
		return justTouched;
	}

	public int getX() {
		return x[0];
	}

	public int getY() {
		return y[0];
	}

	public int getX(int pointer) {
		return x[pointer];
	}

	public int getY(int pointer) {
		return y[pointer];
	}

	public int getDeltaX(int pointer) {
		return deltaX[pointer];
	}

	public int getDeltaY(int pointer) {
		return deltaY[pointer];
	}

	public boolean isKeyPressed(int key) {
		return keys.contains(key);
	}

	public void setCatchBackKey(boolean catchBack) {
		this.catchBack = catchBack;
	}
}
