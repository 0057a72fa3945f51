/*
 * Callbacks the game sends to the platform layer to open links and control ads.
 */
package com.lannovio.streetdriving;

public interface URLfetch {
	
	public void openURL(String url);
    public void showAds(boolean param);
    public void adsBottom(boolean param);
    public void loadAd();
    public void loadAppnext();
	
}
