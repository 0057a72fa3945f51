/*
 * Holds the game's shared global state as static fields and keeps part of it in a local text file,
 * one value per line. load reads the values in a fixed order and save writes them in that same
 * order, so the two methods must always change together. The state and end-reason codes, screen
 * size, colour values and link strings are not written to the file; they start from the
 * initializers shown here on every run.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

public class Settings {
	
	// local save file
	public final static String file = "streetdriving.txt";
	public static boolean soundEnabled = true;
	public static boolean adsVisible = true;
    /**
     * Evaluates to 60.
     */
    public static float adTime = 1.0f*60.0f;
	
	// gameplay
	static final int GAME_READY = 0;
	static final int GAME_RUNNING = 1;
	static final int GAME_PAUSED = 2;
	static final int GAME_LEVEL_END = 3;
	static final int GAME_OVER = 4;
	static final int MENU_MAIN = 5;
	static final int MENU_LEVELS = 6;
	static final int MENU_LANGUAGES = 7;
	static final int GAME_PAUSED_EXIT = 8;
	public static int gamestate = MENU_MAIN;
	
	/**
	 * Codes for endreason, which starts as LV_END_CLEARED.
	 */
	static final int LV_END_CLEARED = 0;
	static final int LV_END_TIMEUP = 1;
	static final int LV_END_NOMORESELECTS = 2;
	public static int endreason = LV_END_CLEARED;
	
	public static int score = 0;
	
	public static int car = 0;
	public static boolean bought1 = true;
	public static boolean bought2 = false;
	public static boolean bought3 = false;
	public static boolean bought4 = false;
	
	// game graphics
    public static int width = 800; 
    public static int height = 480;
    public static float r = 0.7f;
	public static float g = 0.8f;
	public static float b = 1.0f;
	public static int highScore = 0;
	
	public static int levelsEnabled = 1;
	
	public static int controls = 0;
	
	/**
	 * Twenty-eight entries stored as text; save writes them one per line after the nine fixed
	 * values, and load reads them back in index order.
	 */
	public static String[] scores = {"0","0","0","0","0","0","0","0","0","0",
		"0","0","0","0","0","0","0","0","0","0",
		"0","0","0","0","0","0","0","0"};
	
	public static final String URL = "market://details?id=com.lannovio.streetdriving";
	public final static String promoURL1 = "http://games.example";
	public final static String promoURL2 = "market://details?id=com.dolittlecompany.vocabulary";
    public static final String appnextId = "YOUR_APPNEXT_ID";
    public static final String adId = "YOUR_AD_UNIT_ID";
	
	/**
	 * A missing file or a malformed line throws inside the try; the exception is printed and
	 * loading stops, so fields read before the failure keep their loaded values and the rest keep
	 * what they held. A missing line makes readLine return null, which parseBoolean turns into
	 * false while parseInt throws: a file holding only the sound line sets soundEnabled and then
	 * stops at levelsEnabled.
	 */
	public static void load(){
		BufferedReader in = null;
		try{
            in = new BufferedReader(new InputStreamReader(Gdx.files.local(file).read()));
			soundEnabled = Boolean.parseBoolean(in.readLine());
			
            levelsEnabled = Integer.parseInt(in.readLine());
			
            controls = Integer.parseInt(in.readLine());
            
            score = Integer.parseInt(in.readLine());
            car = Integer.parseInt(in.readLine());
            bought1 = Boolean.parseBoolean(in.readLine());
            bought2 = Boolean.parseBoolean(in.readLine());
            bought3 = Boolean.parseBoolean(in.readLine());
            bought4 = Boolean.parseBoolean(in.readLine());
            
            // A short file ends the scores early: the remaining entries keep their current values.
            for(int i = 0 ; i< scores.length ; ++i ){
            	String line = in.readLine();
            	if(line == null) break;
        		scores[i] = line;
        	}
		}catch (Exception e){
			System.out.print(e.toString());
		}finally{
			// in stays null when opening the file failed, so the close is skipped then; errors
			// from close are ignored.
			if(in != null){
				try{
					in.close();
				}catch (IOException ex) {
				}
			}
		}
	}
	
	/**
	 * Writes the same fields in the same order that load reads them. An IOException at any step
	 * ends the save and nothing is reported, but the finally block still closes the writer, which
	 * flushes the lines buffered so far.
	 */
	public static void save(){
		BufferedWriter out = null;
		try{
			// write(false) replaces the file instead of appending, so each save rewrites all 37
			// lines.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.local(file).write(false)));
			out.write(Boolean.toString(soundEnabled));
			out.newLine();
			out.write(Integer.toString(levelsEnabled));
			out.newLine();
			out.write(Integer.toString(controls));
			out.newLine();
			out.write(Integer.toString(score));
			out.newLine();
			out.write(Integer.toString(car));
			out.newLine();
			out.write(Boolean.toString(bought1));
			out.newLine();
			out.write(Boolean.toString(bought2));
			out.newLine();
			out.write(Boolean.toString(bought3));
			out.newLine();
			out.write(Boolean.toString(bought4));
			out.newLine();
			for(int i = 0 ; i<scores.length ; ++i){
        		out.write(scores[i]);
        		out.newLine();
        	}
		}catch (IOException e) {
		}finally{
			if(out != null){
				try{
					out.close();
				}catch (IOException ex){
				}
			}
		}
	}
	  

}
