package com.lannovio.streetdriving;

import com.badlogic.gdx.graphics.Texture;

/**
 * The splash image that PreloaderScreen shows while Assets load.
 */
public class PreloaderAssets {
	public static Texture gfx;
	
	public static void load() {
		// gfx is null until this runs, so it must come before the splash is drawn.
		gfx = Assets.loadTexture("data/preloader.png");
	}
}
