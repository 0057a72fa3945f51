/* Stand-in for libGDX's AndroidSound: no sound device here. It hands out an id for each play and keeps the
 * pitch of each play that has not been stopped. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;

public class AndroidSound implements Sound {
	public final Map<Long, Float> playing = new HashMap<Long, Float>();
	private long lastId = 0;

	public long play(float volume) {
		playing.put(++lastId, 1f);
		return lastId;
	}

	public long loop(float volume) {
		return play(volume);
	}

	public void stop(long soundId) {
		playing.remove(soundId);
	}

	public void setPitch(long soundId, float pitch) {
		if (playing.containsKey(soundId)) playing.put(soundId, pitch);
	}

	/**
	 * Ignored here; libGDX changes that play's volume.
	 */
	public void setVolume(long soundId, float volume) {
	}
}
