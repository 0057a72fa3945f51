/*
 * A screen rectangle that can draw a texture region, center text inside itself and report whether
 * a point falls within it. Drawing uses xx and yy, while hit tests use the rectangle butt; both
 * start at the same origin. butt takes its size from the given width and height, or from the
 * region scaled by ratio. click forwards to the listener from the second constructor, and redraw
 * draws special_str with bf, a public field the caller must set first.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

public class Button implements XGuiElement
{
	private TextureRegion buttonGfx=null;
	protected SpriteBatch batcher;
	Rectangle butt;
	public BitmapFont bf;
	float xx,yy;
	float ratio=1;
	String special_str;
	XClickListener ls;
	
	public Button(float x,float y,float width, float height,SpriteBatch batch)
	{
		batcher=batch;
		butt=new Rectangle(x,y,width,height);
		xx=x;
		yy=y;
		ratio=1;
	}
	
	public Button(float x,float y,float width, float height,SpriteBatch batch,XClickListener listener)
	{
		batcher=batch;
		butt=new Rectangle(x,y,width,height);
		xx=x;
		yy=y;
		ratio=1;
		ls=listener;
		
	}
	
	public Button(TextureRegion buttonGfx,float x,float y,SpriteBatch batch)
	{
		this.buttonGfx=buttonGfx;
		batcher=batch;
		// Size is read from the region, so buttonGfx must be non-null here.
		butt=new Rectangle(x,y,this.buttonGfx.getRegionWidth(),this.buttonGfx.getRegionHeight());
		xx=x;
		yy=y;
		ratio=1;
	}
	
	public Button(TextureRegion buttonGfx,float x,float y,SpriteBatch batch,float ratio)
	{
		this.ratio=ratio;
		this.buttonGfx=buttonGfx;
		batcher=batch;
		butt=new Rectangle(x,y,this.buttonGfx.getRegionWidth()*ratio,this.buttonGfx.getRegionHeight()*ratio);
		xx=x;
		yy=y;
	}
	public void render()
	{
		// Scales the region by ratio. renderRect draws at butt's size, which for the ratio
		// constructor already includes ratio, so renderRect(ratio) applies the scale a second
		// time.
		batcher.draw(buttonGfx, xx, yy, buttonGfx.getRegionWidth()*ratio, buttonGfx.getRegionHeight()*ratio);
		
	}
	
	public void renderRect()
	{	
		batcher.draw(buttonGfx, xx, yy, butt.width, butt.height);
	}
	
	public void renderRect(float ratio)
	{	
		batcher.draw(buttonGfx, xx, yy, butt.width*ratio, butt.height*ratio);
	}
	public void print(String str,float xMargin,float yMargin)
	{
		BitmapFont.TextBounds txbounds = Assets.font1.getBounds(str);	
		// Centers the text: x = xx + w/2 - tw/2, and y = yy + h/2 + th/2, because the font draws
		// downward from y. Example: a 200x100 button at (0,0) with 80x20 text gives (60,60), so
		// the text spans y 40 to 60.
		Assets.font1.draw(batcher, str,xx+(butt.width/2-txbounds.width/2),yy+butt.height-(butt.height/2-txbounds.height/2));
		
	}
	public void print(String str,int shadow,float r,float g,float b,float a)
	{
		BitmapFont.TextBounds txbounds = Assets.font1.getBounds(str);
		// The black copy is drawn first, offset down and left by shadow pixels, so the colored
		// pass lands on top. font1 keeps the color r,g,b,a after this returns.
		if(shadow>0)
		{	
			Assets.font1.setColor(0, 0, 0, 1);	
			Assets.font1.draw(batcher, str,xx+(butt.width/2-txbounds.width/2)-shadow,yy+butt.height-(butt.height/2-txbounds.height/2)-shadow);
			
		}
		
		Assets.font1.setColor(r, g, b,a);	
		Assets.font1.draw(batcher, str,xx+(butt.width/2-txbounds.width/2),yy+butt.height-(butt.height/2-txbounds.height/2));
	}
	public void print(String str)
	{
		BitmapFont.TextBounds txbounds = Assets.font1.getBounds(str);	
		Assets.font1.draw(batcher, str,xx+(butt.width/2-txbounds.width/2),yy+butt.height-(butt.height/2-txbounds.height/2));
		
	}
	public void print(String str,BitmapFont b)
	{
		BitmapFont.TextBounds txbounds=b.getBounds(str);
		b.draw(batcher, str,xx+(butt.width/2-txbounds.width/2),yy+butt.height-(butt.height/2-txbounds.height/2));
	}
	
	public void printBg(String str,BitmapFont bf,Color tint)
	{
		// The tint stays set on bf after this returns.
		bf.setColor(tint);
		BitmapFont.TextBounds txbounds=bf.getBounds(str);
		batcher.draw(buttonGfx,xx,yy,butt.width,butt.height);
		bf.draw(batcher, str,xx+(butt.width/2-txbounds.width/2),yy+butt.height-(butt.height/2-txbounds.height/2));
	}
	
	public boolean hitTest(float xx,float yy)
	{
		// The parameters hide the xx and yy fields; the test uses only butt.
		return OverlapTester.pointInRectangle(butt, xx, yy);
	}
	public boolean hitTest(Vector3 vc)
	{
		return OverlapTester.pointInRectangle(butt, vc.x, vc.y);
	}
	public void printML(String str)
	{
		Assets.font1.setColor(1, 1, 1, 1);
		// Text wraps at 400 pixels wide, starting 10 inside the left edge and 10 below the top of
		// the region.
		Assets.font1.drawWrapped(batcher,str,xx+10,yy+buttonGfx.getRegionHeight()-10,400f);
	}
	
	public void printML(String str,BitmapFont fn)
	{
		fn.setColor(1,1,1,1);
		// With no graphic there is no height to offset from, so the text starts at yy.
		if(buttonGfx!=null)
		fn.drawWrapped(batcher,str,xx+10,yy+buttonGfx.getRegionHeight()-10,450f);
		else 
		fn.drawWrapped(batcher,str,xx+10,yy,450f);
	}
	
	public void setGfx(TextureRegion gfx)
	{
		buttonGfx=gfx;
	}
	
	public void setString(String str)
	{
		special_str=str;
	}
	
	public String getString()
	{
		return special_str;
	}

	@Override
	public void update(){}

	@Override
	public void click() {
		// ls is set only by the listener constructor; the other constructors leave it null.
		ls.onClick();
	}

	@Override
	public void redraw() {
		bf.draw(batcher,special_str,xx,yy);
	}

	@Override
	public void press() {
		
	}
}
