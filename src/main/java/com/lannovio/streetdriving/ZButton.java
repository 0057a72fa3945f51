/*
 * A level-select button that draws one star per stored score point and switches its look and
 * active state by how many levels are unlocked.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class ZButton extends XButton {

	public int stars =0;
	
	public ZButton(float x, float y, TextureRegion region)
	{
		super(x,y,region);
		
	}

	public void redraw() 
	{
	
		super.redraw();
		for(int i =0;i<stars;i++)
		{
			
			// Stars step 28 units right: three stars sit at x, x+28 and x+56.
			this.xgui.batcher.draw(Assets.star,bounds.x+28*i,bounds.y);
		}
	}
	
	public void update()
	{
		super.update();
		// Throws NumberFormatException if the stored score for this id is not an integer.
		stars = Integer.parseInt(Settings.scores[this.id]);
		// Ids up to and including levelsEnabled are active; with levelsEnabled 3, ids 0 to 3 are
		// playable.
		if(Settings.levelsEnabled>=this.id) { graphics = Assets.levelBt1; this.active = true;} else {graphics = Assets.levelBt2; this.active = false;}
	}
	



}
