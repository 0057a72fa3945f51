package com.lannovio.streetdriving;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;

/**
 * Drives the app's life cycle by forwarding each framework callback to the current Screen. It also
 * holds the screens built at load time and the shared ZWorld. Switching through setScreen or
 * setGameScreen pauses and disposes the old screen before the new one takes over. dispose copies
 * the world's car type, stars and purchase flags into Settings before saving.
 */
public abstract class Game implements ApplicationListener {
	Screen screen;
	Screen previous;
	
	Screen startScreen;
	Screen gameScreen;
	Screen gameScreen1;
	Screen levelScreen;
	Screen readyScreen;
	Screen pauseScreen;
	Screen exitScreen;
	Screen buyScreen;
	Screen gameOverScreen;
	Screen levelCompletedScreen;
	Screen lastScreen;
	
	ZWorld world;
	
	
	public abstract void fetchURL(String url);
	
	
	/**
	 * The interstitial ad is prepared on every switch, so each screen change readies the next ad.
	 */
	public void setScreen(Screen screen) {
		this.screen.pause();
		this.screen.dispose();
		this.previous = this.screen;
		this.screen = screen;
		AdTools.prepareInterstitial();
	}
	
	public void setGameScreen() {
		this.screen.pause();
		this.screen.dispose();
		this.previous = this.screen;
		// Settings.controls 0 selects gameScreen, built as VGameScreen(game, true). Any other
		// value selects gameScreen1.
		if(Settings.controls == 0) this.screen = gameScreen; else this.screen = gameScreen1;
		AdTools.prepareInterstitial();
	}
	
	@Override
	public void create() {		
		screen = getStartScreen();
		AdTools.game = this;
		AdTools.prepare();
		AdTools.adVisible();
		AdTools.adBottom();
		Gdx.input.setCatchBackKey(true);
	}

	@Override
	public void resume() {
		screen.resume();
	}

	@Override
	public void render() {
		AdTools.update(Gdx.graphics.getDeltaTime());
		AdTools.loadAd();
		
		// The screen field is read again for present, so when update switches screens, the new
		// screen is presented in the same frame.
		screen.update(Gdx.graphics.getDeltaTime());
		screen.present(Gdx.graphics.getDeltaTime());
	}
	
	
	@Override
	public void resize(int width, int height) {
		// Both sizes must pass for either to be kept. For example, 1280x720 is stored as is, but
		// 1024x400 fails on height and both values become 800x480.
		if(width >= 800 && height >= 480) {
			Settings.width = width;
			Settings.height = height;
		} else {
			Settings.width = 800;
			Settings.height = 480;
		}
	}

	@Override
	public void pause() {
		screen.pause();
	}

	@Override
	public void dispose() {
		screen.dispose();
		Settings.car = world.cartype;
		Settings.score = world.stars;
		Settings.bought1 = world.bought1;
		Settings.bought2 = world.bought2;
		Settings.bought3 = world.bought3;
		Settings.bought4 = world.bought4;
		Settings.save();
	}
	
	public abstract void loadAd();
	public abstract Screen getStartScreen();
	public abstract void loadAppnext();
	public abstract void adsBottom(boolean b);
	public abstract void showAds(boolean b);

}
