/* Stand-in for libGDX's Texture: reads the PNG's size from its header; the stand-in renderer binds nothing. */
package com.badlogic.gdx.graphics;

import com.badlogic.gdx.files.FileHandle;

import java.io.DataInputStream;
import java.io.IOException;

public class Texture {
	public enum TextureWrap {
		ClampToEdge, Repeat
	}

	private int width;
	private int height;

	public Texture(FileHandle file) {
		// A PNG holds its width and height as the first two big-endian ints of the IHDR chunk, at byte 16.
		try (DataInputStream in = new DataInputStream(file.read())) {
			// Only PNG sizes are read here; libGDX also decodes JPEG and BMP.
			in.skipBytes(16);
			width = in.readInt();
			height = in.readInt();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture", e);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public void bind() {
	}

	public void setWrap(TextureWrap u, TextureWrap v) {
	}
}
