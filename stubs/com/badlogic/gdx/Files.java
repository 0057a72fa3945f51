/* Stand-in for libGDX's Files: internal files are the APK's assets, local files the app's files dir. */
package com.badlogic.gdx;

import com.badlogic.gdx.files.FileHandle;

public interface Files {
	public FileHandle internal(String path);

	public FileHandle local(String path);
}
