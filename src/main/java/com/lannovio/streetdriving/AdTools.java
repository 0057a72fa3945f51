/*
 * Static helper that sends ad calls to game only when running on Android and limits how often ads
 * load. prepare must run before interstitial, because it creates timeInter, and game must be set
 * before any Android call reaches it. update counts adTimer down each frame; loadAd fires only
 * once adTimer is back at zero, then rearms it from Settings.adTime. adVisible and adInvisible
 * forward only real changes of state.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;

public class AdTools
{
	public static boolean adVisible=false;
	static float adTimer=0;
	public static Game game;
	public static ZTimer timeInter;
	public static boolean interOn=false;
	
	public static void prepare()
	{
		adTimer=0;
		adVisible=false;
		timeInter= new ZTimer(1F,ZTimer.NONREPEATING);
	}
	static public void update(float dt)
	{
		// A step that overshoots leaves a small negative value for one frame; the else branch then
		// snaps it to exactly 0, which loadAd's equality test needs.
		if(adTimer>0) adTimer-=dt;else adTimer=0;
	}
	static public void adVisible()
	{
		if(adVisible==false)
		{
			System.out.println("ad visible");
			adVisible=true;
			if (Gdx.app.getType() == Application.ApplicationType.Android) game.showAds(true);
		}
	}
	static public void adInvisible()
	{
		if(adVisible==true)
		{
			System.out.println("ad invisible");
			adVisible=false;
			if (Gdx.app.getType() == Application.ApplicationType.Android) game.showAds(false);
		}
	}
	static public void adsTop()
	{
		if (Gdx.app.getType() == Application.ApplicationType.Android) game.adsBottom(false);
	}
	static public void adBottom()
	{
		if (Gdx.app.getType() == Application.ApplicationType.Android) game.adsBottom(true);
	}
	
	static public void loadAd()
	{
		if(adTimer==0)
		{
			if (Gdx.app.getType() == Application.ApplicationType.Android) game.loadAd();
			adTimer=Settings.adTime;
		}
	}
	static public void prepareInterstitial()
	{
		timeInter.reset();
		interOn=false;
	}
	static public void interstitial()
	{
		timeInter.update(Gdx.graphics.getDeltaTime());
		if(timeInter.finished)
		{
			// The timer stays finished after it expires, so interOn limits the load to once per
			// prepareInterstitial cycle.
			if(!interOn)
			{
				game.loadAppnext();
				interOn=true;
			}
		}
	}
}
