/*
 * End-of-level screen offering a restart or a return to the main menu. Its title label starts as
 * "level completed", but update overwrites it each frame with game.world.endReason, so the text
 * shown depends on how the level ended. The back key goes to startScreen.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VGameOverScreen extends Screen {
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;
	XLabel l;
	
	
	public VGameOverScreen(Game game) {
		super(game);
		guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		groupMain = new XGroup( gui);
		
		int q = 0;
		l = new XLabel("level completed",Assets.font1,new Rectangle(Settings.width/2,Settings.height*0.75f,0,0),XLabel.CENTERED);
		groupMain.addXLabel(l);
		// q counts rows so the buttons stack 70 units apart: at height 480 the first button's y is
		// 480*0.6-40 = 248 and the second's is 178.
		++q;
		
		XButton b = null;
		b = new XButton(Settings.width/2-100,Settings.height*0.6f - 40 - (q-1)*70,200,70);
		b.text = "restart level";
		b.font = Assets.font2;	
		b.clickListener = new XClickListener(){
			public void onClick(){
				// world.setLevel runs before readyScreen is shown.
				game.world.setLevel();
				game.setScreen(game.readyScreen);
			}
		};
		groupMain.addXButton(b);
		++q;
		
		b = new XButton(Settings.width/2-100,Settings.height*0.6f - 40 - (q-1)*70,200,70);
		b.text = "main menu";
		b.font = Assets.font2;	
		b.clickListener = new XClickListener(){
			public void onClick(){
				game.setScreen(game.startScreen);
			}
		};
		groupMain.addXButton(b);
		
		gui.addXGroup(groupMain);
		HelperTools.prepareKey();
	}

	@Override
	public void update(float deltaTime) {
		HelperTools.updateKey(Keys.BACK);
		if(HelperTools.keyEnd()){
			game.setScreen(game.startScreen);
		}
		
		l.text = game.world.endReason;
		game.world.soundStop();
		gui.update();
	}

	@Override
	public void present(float deltaTime) {
		AdTools.adVisible();
		AdTools.adBottom();
		// Besides the bottom banner, an interstitial is requested on every draw while this screen
		// is up.
		AdTools.interstitial();
		
		groupMain.setActiveVisible(true, true);
		gui.clear();
		game.world.renderer.render();
		gui.redraw();
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
	}

}
