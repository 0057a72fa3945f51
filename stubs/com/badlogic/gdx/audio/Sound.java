/* Stand-in for libGDX's Sound: a loaded sound whose plays are told apart by id. */
package com.badlogic.gdx.audio;

public interface Sound {
	public long play(float volume);

	public long loop(float volume);

	public void stop(long soundId);

	public void setPitch(long soundId, float pitch);

	public void setVolume(long soundId, float volume);
}
