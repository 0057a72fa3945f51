/*
 * Hosts the game on Android. onCreate builds TheGame with this activity, turns it into a
 * full-screen libGDX view and places that view in a RelativeLayout anchored top centre. showAds,
 * adsBottom, loadAd and loadAppnext only post integer message codes to a Handler, so their
 * handling runs on the handler's thread rather than the caller's. openURL and moreApps hand a URI
 * to the system with an ACTION_VIEW intent.
 */
package com.lannovio.streetdriving;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class GameActivity extends AndroidApplication implements URLfetch {
	
	protected View gameView;
	protected RelativeLayout layout;
	protected RelativeLayout.LayoutParams lay;
	protected RelativeLayout.LayoutParams lay2;

	
	@Override
	public void openURL(String url) {
		Intent myIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
	    startActivity(myIntent);
	}

	/**
	 * handleMessage switches on these codes, so any new code needs a matching case there.
	 */
	private final int SHOW_ADS = 1;
    private final int HIDE_ADS = 0;
    private final int ADS_TO_TOP = 2;
    private final int ADS_TO_BOTTOM = 3;
    private final int LOAD_AD = 4;
    private final int LOAD_APPNEXT = 5;
    
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity,
     * which on Android is the main thread, where views may be changed.
     */
    protected Handler handler = new Handler(){

		@SuppressWarnings("deprecation")
		@Override
        public void handleMessage(Message msg) {
			
			
            switch (msg.what) {
            case HIDE_ADS:{
            	
                break;
                }
            case SHOW_ADS:{
            	
  
				
									
                break;
                }
            case ADS_TO_BOTTOM:{
            	
            	
            	break;
            }
            case ADS_TO_TOP:{
            	
            	break;
            }
            case LOAD_AD:{
            	
                break;
                }
            case LOAD_APPNEXT:{
            	
            	break;
            }
            }
        }
};
    
    @Override
	public void showAds(boolean show) {
		// true posts SHOW_ADS (1) and false posts HIDE_ADS (0).
		handler.sendEmptyMessage(show ? SHOW_ADS : HIDE_ADS);

	}
    
    @Override
	public void adsBottom(boolean bottom) {
		handler.sendEmptyMessage(bottom ? ADS_TO_BOTTOM : ADS_TO_TOP);

	}
    
    @Override
	public void loadAd() {
		handler.sendEmptyMessage(LOAD_AD);

	}
    
    @Override
	public void loadAppnext() {
		handler.sendEmptyMessage(LOAD_APPNEXT);

	}
    
	@Override
	public void onCreate (Bundle savedInstanceState){
			super.onCreate (savedInstanceState);

			// The game object exists before its view; initializeForView later starts its life
			// cycle with the configuration built below.
			TheGame game = new TheGame(this);
			
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			// Setting FLAG_FULLSCREEN and clearing FLAG_FORCE_NOT_FULLSCREEN hides the status bar.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
			
			AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
			cfg.useCompass = false;
			// The accelerometer is on and the compass off, and useGL20 asks the backend for an
			// OpenGL ES 2.0 context.
			cfg.useAccelerometer = true;
			cfg.useGL20 = true;
			
			gameView = initializeForView(game, cfg);
			// Keeps the display from dimming while the game view is shown.
			gameView.setKeepScreenOn(true);
			
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			layout = new RelativeLayout(this);
			// The layout fills the whole window, and the game view is placed inside it rather than
			// set as the content view directly.
			addContentView(layout, new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
			
			
			lay = new RelativeLayout.LayoutParams(
			    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			
			// Anchors the game view to the top centre.
			lay.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
			lay.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			
			layout.addView(gameView, lay);
			
			
			lay2 = new RelativeLayout.LayoutParams(
			    LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			// lay2 describes the mirror placement of lay: bottom centre of the layout.
			lay2.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
			lay2.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
			
			
			
			layout.invalidate();
		
			
			
			
	}


		@Override
		public void onDestroy() {
			super.onDestroy();			
		}
		
	/**
	 * startActivity throws ActivityNotFoundException if no installed app handles the market
	 * scheme.
	 */
	public void moreApps() {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Example+Studio"));
		startActivity(intent);
		
	}


	@Override
	public void error(String tag, String message, Throwable exception) {
		
	}	

	@Override
	public void debug(String tag, String message) {
		
	}

	@Override
	public void debug(String tag, String message, Throwable exception) {
		
	}

	
}
