/* Stand-in for libGDX's Audio: the sound device. */
package com.badlogic.gdx;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

public interface Audio {
	public Sound newSound(FileHandle file);
}
