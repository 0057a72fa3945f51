/*
 * Garage screen where the player selects or buys one of four cars, paying with stars held on
 * game.world. A car button selects an owned car at once; for an unowned car with enough stars it
 * records carToSet, fills the confirm group's picture and price, and swaps the main group for the
 * confirm group. Confirming marks the car bought, selects it and deducts its price; either answer
 * swaps the groups back. Ownership flags and the star count used here are fields of game.world,
 * not of Settings.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VBuyScreen extends Screen {
	private OrthographicCamera guiCam;
	private SpriteBatch batcher;
	private final XGui gui;
	private XGroup groupMain;
	XLabel st;
	XButton b1,b2,b3,b4;
	private XGroup groupConfirm;
	XPicture carpic;
	XLabel price;
	
	public VBuyScreen(Game game) {
		super(game);
		guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width/2, Settings.height/2, 0);
		batcher = new SpriteBatch();
		gui = new XGui();
		gui.batcher = batcher;
		gui.guiCam = guiCam;
		groupMain = new XGroup( gui);
		
		XLabel l = new XLabel("garage",Assets.font1,new Rectangle(Settings.width/2,Settings.height*0.85f,0,0),XLabel.CENTERED);
		groupMain.addXLabel(l);
		
		st = new XLabel(" ",Assets.font3,new Rectangle(Settings.width/2,Settings.height*0.85f-40f,0,0),XLabel.CENTERED);
		groupMain.addXLabel(st);
		
		final XButton b = new XButton(Settings.width-200,Settings.height*0.2f,200,70);
		b.text = "go back";
		b.font = Assets.font2;	
		b.clickListener = new XClickListener(){
			public void onClick(){
				game.setScreen(game.levelCompletedScreen);
			}
		};
		groupMain.addXButton(b);
		
		// Car buttons are laid out two by two, 220 units apart on each axis from (xx, yy).
		float xx = Settings.width*0.2f - 100f;
		float yy = Settings.height*0.4f;
		b1 = new XButton(xx,yy,Assets.ic_car1);
		b1.text = "10";
		b1.font = Assets.font2;	
		b1.clickListener = new XClickListener(){
			public void onClick(){
				// An owned car is selected directly; an unowned car that costs more stars than the
				// player has gets no response. Prices are 10, 20, 30 and 40 for cartype 0 to 3.
				if(game.world.bought1){
					game.world.cartype = 0;	
				}else
				if(game.world.stars >= 10){
					game.world.carToSet = 0;
					price.text = "10"; 
					carpic.tr = Assets.ic_car1;
					groupMain.setActiveVisible(false, false);
					groupConfirm.setActiveVisible(true, true);
				}
			}
		};
		groupMain.addXButton(b1);
		
		b2 = new XButton(xx+220f,yy,Assets.ic_car2);
		b2.text = "20";
		b2.font = Assets.font2;	
		b2.clickListener = new XClickListener(){
			public void onClick(){
				if(game.world.bought2){
					game.world.cartype = 1;
				}else
				if(game.world.stars >= 20){
					game.world.carToSet = 1;		
					price.text = "20"; 
					carpic.tr = Assets.ic_car2;
					groupMain.setActiveVisible(false, false);
					groupConfirm.setActiveVisible(true, true);
				}
			}
		};
		groupMain.addXButton(b2);
		
		b3 = new XButton(xx,yy-220f,Assets.ic_car3);
		b3.text = "30";
		b3.font = Assets.font2;	
		b3.clickListener = new XClickListener(){
			public void onClick(){
				if(game.world.bought3){
					game.world.cartype = 2;	
				}else
				if(game.world.stars >= 30){
					game.world.carToSet = 2;	
					price.text = "30"; 
					carpic.tr = Assets.ic_car3;
					groupMain.setActiveVisible(false, false);
					groupConfirm.setActiveVisible(true, true);
				}
			}
		};
		groupMain.addXButton(b3);
		
		b4 = new XButton(xx+220f,yy-220f,Assets.ic_car4);
		b4.text = "40";
		b4.font = Assets.font2;	
		b4.clickListener = new XClickListener(){
			public void onClick(){
				if(game.world.bought4){
					game.world.cartype = 3;
				}else
				if(game.world.stars >= 40){
					game.world.carToSet = 3;
					price.text = "40"; 
					carpic.tr = Assets.ic_car4;
					groupMain.setActiveVisible(false, false);
					groupConfirm.setActiveVisible(true, true);
				}
			}
		};
		groupMain.addXButton(b4);
		
		gui.addXGroup(groupMain);
		
		
		
		groupConfirm = new XGroup( gui);
		
		l = new XLabel("do you want to buy this car",Assets.font1,new Rectangle(Settings.width/2,Settings.height*0.85f,0,0),XLabel.CENTERED);
		groupConfirm.addXLabel(l);
		
		carpic = new XPicture(Assets.ic_car1,Settings.width/2 - 100,Settings.height/2 - 100);
		groupConfirm.addXPicture(carpic);
		
		price = new XLabel(" ",Assets.font3,new Rectangle(Settings.width*0.2f,Settings.height*0.3f,0,0),XLabel.CENTERED);
		groupConfirm.addXLabel(price);
		
		// These locals shadow the fields b1 and b2, so the car buttons keep their own handlers and
		// text.
		XButton b1 = new XButton(Settings.width*0.8f-100f,Settings.height*0.6f,200,70);
		b1.text = "yes";
		b1.font = Assets.font2;	
		b1.clickListener = new XClickListener(){
			public void onClick(){
				game.world.cartype = game.world.carToSet;
				// the car only counts as bought once the purchase is confirmed
				if(game.world.carToSet == 0) game.world.bought1 = true;
				if(game.world.carToSet == 1) game.world.bought2 = true;
				if(game.world.carToSet == 2) game.world.bought3 = true;
				if(game.world.carToSet == 3) game.world.bought4 = true;
				// The price deducted is (cartype+1)*10, which matches the button labels: carToSet
				// 2 costs 30 stars. cartype is assigned above, so this step must come after that
				// assignment.
				game.world.stars -= (game.world.cartype+1)*10;
				groupMain.setActiveVisible(true, true);
				groupConfirm.setActiveVisible(false, false);
			}
		};
		groupConfirm.addXButton(b1);
		
		XButton b2 = new XButton(Settings.width*0.8f-100f,Settings.height*0.3f,200,70);
		b2.text = "no";
		b2.font = Assets.font2;	
		b2.clickListener = new XClickListener(){
			public void onClick(){
				groupMain.setActiveVisible(true, true);
				groupConfirm.setActiveVisible(false, false);
			}
		};
		groupConfirm.addXButton(b2);
		
		gui.addXGroup(groupConfirm);
		
		// st is added to both groups, so the star count stays visible while the confirm panel is
		// up.
		groupConfirm.addXLabel(st);
		// Prepares back-key tracking that update polls each frame; the screen then opens on the
		// main group with the confirm group hidden.
		HelperTools.prepareKey();
		groupMain.setActiveVisible(true, true);
		groupConfirm.setActiveVisible(false, false);
	}

	@Override
	public void update(float deltaTime) {
		// The back key goes to levelScreen, while the go back button goes to levelCompletedScreen.
		HelperTools.updateKey(Keys.BACK);
		if(HelperTools.keyEnd()){
			game.setScreen(game.levelScreen);
		}
		
		// Each frame, owned cars lose their price text, so a bought car's button shows no label.
		st.text = "stars: " + Integer.toString(game.world.stars);
		if(this.game.world.bought1)b1.text = " ";
		if(this.game.world.bought2)b2.text = " ";
		if(this.game.world.bought3)b3.text = " ";
		if(this.game.world.bought4)b4.text = " ";
		gui.update();
		game.world.soundStop();
	}

	@Override
	public void present(float deltaTime) {
		// Each frame hides the ad and moves it to the top, then draws the world behind the gui.
		AdTools.adInvisible();
		AdTools.adsTop();
		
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
