/* Stand-in for libGDX's AndroidGraphics: frame time from the main looper's clock and the game view's size. */
package com.badlogic.gdx.backends.android;

import android.os.SystemClock;
import android.view.View;

import com.badlogic.gdx.Graphics;

public class AndroidGraphics implements Graphics {
	private final View view;
	private long lastFrame = -1;
	private float deltaTime = 0;

	public AndroidGraphics(View view) {
		this.view = view;
	}

	void frame() {
		long now = SystemClock.uptimeMillis();
		deltaTime = lastFrame < 0 ? 0 : (now - lastFrame) / 1000f;
		lastFrame = now;
	}

	public float getDeltaTime() {
		return deltaTime;
	}

	public int getWidth() {
		return view.getWidth();
	}

	public int getHeight() {
		return view.getHeight();
	}
}
