package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Loads every level map at construction from data/levels.txt, with newlines removed and the text
 * split at ';', and returns the map for the 1-based level number in current.
 */
public class Levels {
	
	public int current = 1;
	
	List<String> levelMaps = new ArrayList<String>();
	
	public Levels() {
		String fileContent = Gdx.files.internal("data/levels.txt").readString("UTF8");
		
		// String.split drops trailing empty pieces, so a final ';' adds no empty level.
		String[] tot = RemoveLineTerminationCharacters(fileContent).split(";");
		
		for(int i=0; i<tot.length; i++) {
			levelMaps.add(tot[i]);
		}
		
	}
	
	public String getLevelMap(){
		// current 1 returns entry 0; a value of 0 or more than the number of maps throws
		// IndexOutOfBoundsException.
		return levelMaps.get(current-1);
	}
	
	public String RemoveLineTerminationCharacters(String inputText) {
		
		Pattern p = Pattern.compile("\n");
		Matcher m = p.matcher(inputText);

		return m.replaceAll("");
	}

}
