/* Stand-in for libGDX's AndroidApplication: the host loop. It runs the listener's frames on the main looper,
 * one every 16 ms while the activity is resumed, and disposes it when the activity finishes. */
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

public class AndroidApplication extends Activity implements Application {
	private final Handler frames = new Handler(Looper.getMainLooper());
	private ApplicationListener listener;
	private View view;
	private AndroidInput input;
	private AndroidGraphics graphics;
	private boolean created = false;

	private final Runnable frame = new Runnable() {
		public void run() {
			// Here create and the first resize come with the first frame, whereas libGDX calls
			// them once the GL surface exists.
			if (!created) {
				listener.create();
				listener.resize(view.getWidth(), view.getHeight());
				created = true;
			}
			graphics.frame();
			input.frame();
			listener.render();
			// Frames run on the main thread, each posted 16 ms after the last one ends, whereas
			// libGDX renders on its GL thread, driven by its GLSurfaceView.
			frames.postDelayed(this, 16);
		}
	};

	public View initializeForView(ApplicationListener listener, AndroidApplicationConfiguration config) {
		this.listener = listener;
		view = new View(this);
		input = new AndroidInput(view);
		graphics = new AndroidGraphics(view);
		Gdx.app = this;
		Gdx.input = input;
		Gdx.graphics = graphics;
		Gdx.files = new AndroidFiles(this);
		Gdx.audio = new AndroidAudio();
		Gdx.gl = new AndroidGL20();
		return view;
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (created) listener.resume();
		frames.post(frame);
	}

	@Override
	protected void onPause() {
		frames.removeCallbacks(frame);
		if (created) {
			listener.pause();
			if (isFinishing()) listener.dispose();
		}
		super.onPause();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		input.keyDown(keyCode);
		return input.catches(keyCode) || super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		input.keyUp(keyCode);
		return input.catches(keyCode) || super.onKeyUp(keyCode, event);
	}

	public Graphics getGraphics() {
		return graphics;
	}

	public ApplicationType getType() {
		return ApplicationType.Android;
	}

	public void log(String tag, String message) {
		Log.i(tag, message);
	}

	public void error(String tag, String message, Throwable exception) {
		Log.e(tag, message, exception);
	}

	public void debug(String tag, String message) {
		Log.d(tag, message);
	}

	public void debug(String tag, String message, Throwable exception) {
		Log.d(tag, message, exception);
	}

	public void exit() {
		finish();
	}
}
