/* Stand-in for libGDX's FileHandle: an asset of the APK (internal) or a file on the device (local). */
package com.badlogic.gdx.files;

import android.content.res.AssetManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileHandle {
	private final AssetManager assets;
	private final File file;
	private final String path;

	public FileHandle(AssetManager assets, String path) {
		this.assets = assets;
		this.file = null;
		this.path = path;
	}

	public FileHandle(File file) {
		this.assets = null;
		this.file = file;
		this.path = file.getPath();
	}

	public InputStream read() {
		try {
			return assets != null ? assets.open(path) : new FileInputStream(file);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read " + path, e);
		}
	}

	public OutputStream write(boolean append) {
		try {
			// An internal handle has no file, so this throws NullPointerException here, where
			// libGDX refuses to write internal files with its own exception.
			return new FileOutputStream(file, append);
		} catch (IOException e) {
			throw new RuntimeException("Couldn't write " + path, e);
		}
	}

	public String readString(String charset) {
		InputStream in = read();
		try {
			try {
				return new String(in.readAllBytes(), charset);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			throw new RuntimeException("Couldn't read " + path, e);
		}
	}
}
