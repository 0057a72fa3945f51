/* Stand-in for libGDX's AndroidAudio: no sound device here; each sound's file is opened to check it is there. */
package com.badlogic.gdx.backends.android;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;

import java.io.IOException;

public class AndroidAudio implements Audio {
	public Sound newSound(FileHandle file) {
		try {
			file.read().close();
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
		return new AndroidSound();
	}
}
