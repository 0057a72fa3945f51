package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Detects presses and releases from input state kept in static fields across frames. Each update
 * call moves the current state into the previous one and samples input again, and the begin,
 * continue and end tests compare the two. The update calls should run once per frame, after the
 * matching prepare call has reset both flags.
 */
public class HelperTools {
	public static boolean isKey = false;
	public static boolean wasKey = false;
	public static boolean isTouched = false;
	public static boolean wasTouched = false;

	
	public static void prepareKey(){
		wasKey = false;
		isKey = false;
	}
	
	/**
	 * Only one key is tracked at a time, so calling this with different keys in one frame
	 * overwrites the state.
	 */
	public static void updateKey(int key){
		wasKey = isKey;
		isKey = Gdx.input.isKeyPressed(key);
	}
	
	public static void prepareTouch(){
		isTouched = false;
		wasTouched = false;
	}
	
	public static void updateTouch(){
		wasTouched = isTouched;
		isTouched = Gdx.input.isTouched();
	}
	
	public static boolean touchBegin(){
		return !wasTouched && isTouched;
	}
	
	public static boolean touchContinue(){
		return wasTouched && isTouched;
	}
	
	public static boolean touchEnd(){
		return wasTouched && !isTouched;
	}
	
	/**
	 * True only in the frame after a release; for example, key down in frame 1 and up in frame 2
	 * gives wasKey true and isKey false in frame 2.
	 */
	public static boolean keyEnd(){
		return wasKey && !isKey;
	}
	
	public static void printXY(String str, SpriteBatch batcher, BitmapFont bf, float x, float y){
		bf.draw(batcher, str, x, y);
	}
	
	public static String RemoveLineTerminationCharacters(String inputText) {
		
		Pattern p = Pattern.compile("\n");
		Matcher m = p.matcher(inputText);

		return m.replaceAll("");
	}
	
	
}
