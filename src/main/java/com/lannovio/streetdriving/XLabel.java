/*
 * Static GUI text: it draws an optional background region stretched over bounds, then the text
 * either centred in bounds or left-aligned and vertically centred. It draws through xgui.batcher,
 * so it must be added with XGui.addXLabel and drawn while the batch is open. The input callbacks
 * do nothing.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class XLabel implements XGuiElement {

	public static final int CENTERED = 0;
	public static final int LEFT = 1;
	
	public XGui xgui;
	/**
	 * Only CENTERED and LEFT draw text; any other value draws just the background.
	 */
	public int alignment = CENTERED;
	
	public String text;
	public BitmapFont font;
	public Rectangle bounds;
	public TextureRegion graphics;
	
	public float fontSize = 1;
	public Color col;
	
	public XLabel()
	{
		
	}
	
	public XLabel(String text,BitmapFont font,Rectangle bounds,int align)
	{
		this.text = text;
		this.font = font;
		this.bounds = bounds;
		this.alignment = align;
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
	public void redraw() 
	{
	   // The background is drawn first so the text lands on top of it; bounds must be set even
	   // when graphics is null, since the text placement reads it.
	   if(graphics!=null)
	   { 
		   xgui.batcher.draw(graphics, bounds.x,bounds.y, bounds.width, bounds.height);
		}
	   
	   
		switch(alignment)
		{
			case CENTERED:
			{
				if(text!=null)
				{
					// The scale is set before measuring so the bounds match the drawn size; the
					// scale and colour stay set on the font object after this call.
					font.setScale(fontSize);
					BitmapFont.TextBounds txbounds = font.getBounds(text);
					
					if(col!=null) font.setColor(col);
					
					// With bounds 0,0,100,40 and text 30 wide and 10 high: x = 0+(50-15) = 35 and
					// y = 40-(20-5) = 25.
					font.draw(xgui.batcher, text, bounds.x+(bounds.width/2-txbounds.width/2), (bounds.y+bounds.height)-(bounds.height/2-txbounds.height/2));
				}
			}break;
			case LEFT:
			{
				if(text!=null)
				{
					// LEFT neither sets the scale nor the colour, so it uses whatever the font
					// last had.
					BitmapFont.TextBounds txbounds = font.getBounds(text);
					font.draw(xgui.batcher, text, bounds.x, (bounds.y+bounds.height)-(bounds.height/2-txbounds.height/2));
				}
			}break;
		}
		
	}

}
