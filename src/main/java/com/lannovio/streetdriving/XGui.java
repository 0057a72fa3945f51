/*
 * Keeps an ordered list of GUI elements and drives them each frame. update() calls click, update
 * and press on each element in list order, and redraw() draws them all inside one SpriteBatch pass
 * projected through guiCam. guiCam and batcher are not created here, so both must be assigned
 * before redraw() is first called.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector3;

import java.util.ArrayList;
import java.util.List;

public class XGui {
	public OrthographicCamera guiCam;
	public List<XGuiElement> elements;
	public Vector3 touchPoint0;
	public Vector3 touchPoint1;
	public SpriteBatch batcher;
	public XGui()
	{
		
		elements = new ArrayList<XGuiElement>();
		
	    touchPoint0 = new Vector3(0,0,0);
	    touchPoint1 = new Vector3(0,0,0);
	}
	
	/**
	 * The back-reference lets the button draw through this GUI's batcher; an element whose xgui is
	 * unset fails when its redraw reaches xgui.batcher.
	 */
	public void addXButton(XButton bt)
	{
		bt.xgui = this;
		elements.add(bt);
	}
	
	public void addXPicture(XPicture pt)
	{
		pt.xgui = this;
		elements.add(pt);
	}
	
	public void addXLabel(XLabel lbl)
	{
		lbl.xgui = this;
		elements.add(lbl);
	}
	
	/**
	 * Unlike the other add methods, a group gets no back-reference.
	 */
	public void addXGroup(XGroup grp)
	{
		elements.add(grp);
	}
	
	/**
	 * Fills the screen with the Settings colour and clears colour and depth, so it belongs before
	 * redraw in a frame.
	 */
	public void clear()
	{
		GLCommon gl = Gdx.gl;
		    gl.glClearColor(Settings.r, Settings.g, Settings.b, 1);
		    gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		
	}
	
	public void update()
	{
	   	for(int i =0;i<elements.size();i++)
    	{
    		XGuiElement el = elements.get(i);
    		el.click();
    		el.update();
    		el.press();
    	}
	}
	
	/**
	 * Every element draws between a single begin/end pair, so an element's redraw must not begin
	 * or end the batch itself.
	 */
	public void redraw()
	{
		
	    guiCam.update();
	    batcher.setProjectionMatrix(guiCam.combined);
	    batcher.begin();
	    
	    for(int i=0;i<elements.size();i++)
	    {
	    	XGuiElement el = elements.get(i);
	    	el.redraw();
	    }
	    
	    batcher.end();
	}
}
