/* Stand-in for libGDX's BitmapFont: measures text from a .fnt file's advances; the stand-in renderer draws nothing. */
package com.badlogic.gdx.graphics.g2d;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BitmapFont {
	public static class TextBounds {
		public float width;
		public float height;
	}

	private final Map<Integer, Integer> advances = new HashMap<Integer, Integer>();
	private final int lineHeight;
	private final TextBounds bounds = new TextBounds();
	private float scale = 1;

	public BitmapFont(FileHandle fontFile, FileHandle imageFile, boolean flip) {
		String fnt = fontFile.readString("UTF-8");
		Matcher line = Pattern.compile("lineHeight=(\\d+)").matcher(fnt);
		lineHeight = line.find() ? Integer.parseInt(line.group(1)) : 0;
		Matcher chars = Pattern.compile("char id=(\\d+).*?xadvance=(-?\\d+)").matcher(fnt);
		while (chars.find()) {
			advances.put(Integer.parseInt(chars.group(1)), Integer.parseInt(chars.group(2)));
		}
	}

	public TextBounds getBounds(CharSequence str) {
		int width = 0;
		for (int i = 0; i < str.length(); i++) {
			Integer advance = advances.get((int) str.charAt(i));
			// Kerning pairs in the .fnt are ignored here, while libGDX adds them to the width.
			if (advance != null) width += advance;
		}
		bounds.width = width * scale;
		// Height here is the line height, whereas libGDX reports the cap height.
		bounds.height = lineHeight * scale;
		return bounds;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public void setColor(Color tint) {
	}

	public void setColor(float r, float g, float b, float a) {
	}

	public void draw(SpriteBatch batch, CharSequence str, float x, float y) {
	}

	public void drawWrapped(SpriteBatch batch, CharSequence str, float x, float y, float wrapWidth) {
	}
}
