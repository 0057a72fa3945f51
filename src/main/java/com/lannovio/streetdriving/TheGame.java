/*
 * Game subclass that passes link opening and ad requests to a platform URLfetch object and loads
 * saved settings before the base class starts.
 */
package com.lannovio.streetdriving;

public class TheGame extends Game {
	
	URLfetch urlfetch;

	public TheGame(GameActivity theFetchUrl) {
		urlfetch = theFetchUrl;
	}

	@Override
	public Screen getStartScreen() {
		return new PreloaderScreen(this);
	}

	@Override
	public void fetchURL(String url) {
		urlfetch.openURL(url);
	}

	@Override
	public void create() {
		// Settings and preloader assets are loaded before super.create runs.
		Settings.load();
		PreloaderAssets.load();
		super.create();
	}

	@Override
	public void showAds(boolean param) {
		urlfetch.showAds(param);
	}

	@Override
	public void adsBottom(boolean param) {
		urlfetch.adsBottom(param);
	}

	@Override
	public void loadAd() {
		urlfetch.loadAd();
	}

	@Override
	public void loadAppnext() {
		urlfetch.loadAppnext();
	}

}
