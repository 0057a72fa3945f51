/* Stand-in for libGDX's AndroidFiles: internal files from the APK's assets, local files in the app's files dir. */
package com.badlogic.gdx.backends.android;

import android.content.Context;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;

public class AndroidFiles implements Files {
	private final Context context;

	public AndroidFiles(Context context) {
		this.context = context;
	}

	public FileHandle internal(String path) {
		return new FileHandle(context.getAssets(), path);
	}

	public FileHandle local(String path) {
		return new FileHandle(new File(context.getFilesDir(), path));
	}
}
