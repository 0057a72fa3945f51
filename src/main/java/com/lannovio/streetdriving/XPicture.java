/*
 * A GUI image drawn either from a texture region or from a nine-patch. A region is drawn at its
 * natural size at xy, or rotated by angle about its own centre when rotation is true; a nine-patch
 * is stretched over bounds. The nine-patch constructor does not set bounds, so it must be assigned
 * before redraw.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class XPicture implements XGuiElement {

	public Rectangle bounds;
	TextureRegion tr;
	
	public boolean rotation;
	public float angle;
	
	
	NinePatch patch;
	
	public XGui xgui;
	public Vector2 xy;
	
	public XPicture(NinePatch patch)
	{
		rotation = false;
		this.patch = patch;
		xy= new Vector2();
	}
	
	public XPicture(TextureRegion region)
	{
		rotation = false;
		this.tr = region;
		xy= new Vector2();
	}
	
	public XPicture(TextureRegion region,float x,float y)
	{
		rotation = false;
		this.tr = region;
		xy= new Vector2();
		xy.x = x;
		xy.y = y;
	}
	
	@Override
	public void update() {
	
		
	}

	@Override
	public void click() {
		
		
	}

	@Override
	public void press() {
	
		
	}

	@Override
	public void redraw() {
		
		// Draw order is plain region, nine-patch, then rotated region.
		if(tr != null && !rotation)
		{
			xgui.batcher.draw(tr, xy.x, xy.y);
		}
		if(patch !=null) 
		{
			patch.draw(xgui.batcher, bounds.x,bounds.y,bounds.width, bounds.height);
		}
		
		if(tr != null && rotation)
		{
			// The origin is half the region size, so a 64x32 region turns about 32,16 with unit
			// scale.
			xgui.batcher.draw(tr, xy.x, xy.y,tr.getRegionWidth()/2,tr.getRegionHeight()/2,tr.getRegionWidth(), tr.getRegionHeight(),1,1, angle);
		}
		
		
	
	}

}
