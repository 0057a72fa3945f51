/*
 * Implements a rectangular GUI button that draws an optional image, nine-patch and centered text,
 * and reports touches to its XClickListener. Touches are turned from screen to GUI coordinates
 * with the owning XGui's camera before the bounds test. For that reason xgui, which is set when
 * the button is added to an XGroup, must exist before any call, and clickListener must be set
 * before a touch lands inside.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;

public class XButton implements XGuiElement{
    public Rectangle bounds;
    public XClickListener clickListener;
    public TextureRegion graphics;
    public TextureRegion graphics2;
    public NinePatch ninepatch;
    public String text;
    /**
     * When set, each click swaps text and text2, so the label alternates between the two.
     */
    public String text2 = null;
    public BitmapFont font;
    public int id;
    
    public boolean active = true;
    public boolean pressed = false;
    
    public XGui xgui;
    
    public XButton(float x, float y, float width, float height) {
        this.bounds = new Rectangle(x, y, width, height);
    }
    /**
     * Size comes from the texture region's pixel dimensions.
     */
    public XButton(float x, float y, TextureRegion tr) {
        this.graphics = tr;
        this.bounds = new Rectangle(x, y, tr.getRegionWidth(), tr.getRegionHeight());
    }
    @Override
    public void redraw() {
        if (graphics != null) {
            xgui.batcher.draw(graphics, bounds.x, bounds.y, bounds.width, bounds.height);
        }
        if (ninepatch != null) {
            ninepatch.draw(xgui.batcher, bounds.x, bounds.y, bounds.width, bounds.height);
        }
        if (text != null) {
            BitmapFont.TextBounds txbounds = font.getBounds(text);
            // Centers the text; BitmapFont draws from the top of the text, so y is the middle plus
            // half the text height. For example, bounds y 200, height 80 and text height 20 give
            // 200 + 80 - (40 - 10) = 250.
            font.draw(xgui.batcher, text, bounds.x + (bounds.width / 2 - txbounds.width / 2), bounds.y + bounds.height - (bounds.height / 2 - txbounds.height / 2));
        }
    }
    
    @Override
    public void update() {
    }
    
    @Override
    public void click() {
        // justTouched is true only on the frame a touch starts, so holding a finger down does not
        // repeat the click.
        if (Gdx.input.justTouched()) {
            xgui.guiCam.unproject(xgui.touchPoint0.set(Gdx.input.getX(), Gdx.input.getY(), 0)); 
            if (OverlapTester.pointInRectangle(bounds, xgui.touchPoint0.x, xgui.touchPoint0.y)) {
                clickListener.onClick();
                if (text2 != null) {
                    String t = text;
                    text = text2;
                    text2 = t;
                }
            }
        }
    }
    
    @Override
    public void press() {
        // Cleared on each call so pressed reflects only this frame; the first two pointers are
        // tested separately, and if both are inside, the listener's press methods run twice.
        pressed = false;
        if (Gdx.input.isTouched(0)) {
            xgui.guiCam.unproject(xgui.touchPoint0.set(Gdx.input.getX(0), Gdx.input.getY(0), 0)); 
            if (OverlapTester.pointInRectangle(bounds, xgui.touchPoint0.x, xgui.touchPoint0.y)) {
                clickListener.onPress();
                clickListener.onPress(0);
                clickListener.onPress(xgui.touchPoint0.x, xgui.touchPoint0.y);
                pressed = true;
            }
        }
        if (Gdx.input.isTouched(1)) {
            xgui.guiCam.unproject(xgui.touchPoint1.set(Gdx.input.getX(1), Gdx.input.getY(1), 0)); 
            if (OverlapTester.pointInRectangle(bounds, xgui.touchPoint1.x, xgui.touchPoint1.y)) {
                clickListener.onPress();
                clickListener.onPress(1);
                clickListener.onPress(xgui.touchPoint1.x, xgui.touchPoint1.y);
                pressed = true;
            }
        }
    }
}
