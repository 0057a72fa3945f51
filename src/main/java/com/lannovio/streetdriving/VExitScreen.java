/*
 * Exit confirmation screen: yes or the back key closes the application, no returns to
 * game.previous, and two promotion buttons open fixed links through game.fetchURL. Each frame it
 * stops world sound, shows the ad at the bottom and draws the gui over the rendered world.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VExitScreen extends Screen {
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;
	
	public VExitScreen(Game game) {
		super(game);
		guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		groupMain = new XGroup( gui);
		
		XLabel name = new XLabel("exit the game",Assets.font1,new Rectangle(Settings.width/2,Settings.height*0.75f,0,0),XLabel.CENTERED);
		groupMain.addXLabel(name);
		

		// The yes and no buttons are 100 wide and centred at a quarter and three quarters of the
		// width, which is x = 200 and 600 at the default width of 800.
		XButton b = new XButton(Settings.width*0.25f-50,Settings.height/2-40,100,80);
		b.text = "yes";
		b.font = Assets.font2;	
		b.clickListener = new XClickListener(){
			public void onClick(){
				Gdx.app.exit();
			}
		};
		groupMain.addXButton(b);
		XButton b1 = new XButton(Settings.width*0.75f-50,Settings.height/2-40,100,80);
		b1.text = "no";
		b1.font = Assets.font2;	
		b1.clickListener = new XClickListener(){
			public void onClick(){
				game.setScreen(game.previous);
			}
		};
		groupMain.addXButton(b1);
		
		// The promotion images sit at the left and right edges; the right one starts 180 units in
		// from the edge.
		XButton b2 = new XButton(0,Settings.height*0.33f - 60,Assets.crossPromotionGfx1);
		b2.clickListener = new XClickListener(){
			public void onClick(){
				game.fetchURL(Settings.promoURL1);
			}
		};
		groupMain.addXButton(b2);
		
		XButton b3 = new XButton(Settings.width-180,Settings.height*0.33f - 60,Assets.crossPromotionGfx2);
		b3.clickListener = new XClickListener(){
			public void onClick(){
				game.fetchURL(Settings.promoURL2);
			}
		};
		groupMain.addXButton(b3);
		gui.addXGroup(groupMain);
	}

	@Override
	public void update(float deltaTime) {
		HelperTools.updateKey(Keys.BACK);
		// On this screen, back exits at once instead of returning to the previous screen.
		if(HelperTools.keyEnd()){
			Gdx.app.exit();
		}
		game.world.soundStop();
		gui.update();
	}

	@Override
	public void present(float deltaTime) {
		AdTools.adVisible();
		AdTools.adBottom();
		 
		// The main group is made active and visible on every draw.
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
