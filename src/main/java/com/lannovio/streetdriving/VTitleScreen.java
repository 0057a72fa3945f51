/*
 * Builds the main menu: a title picture, three stacked text buttons and three image buttons that
 * open external pages, all in one group drawn over a fixed showcase view of the world. Each frame,
 * update pins the world to level 0 and camera type 99, sends BACK to the exit screen and stops
 * sound. present shows a bottom ad, then draws the world and then the GUI.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class VTitleScreen extends Screen {

    public OrthographicCamera guiCam = new OrthographicCamera(Settings.width,Settings.height);
    private SpriteBatch batcher;

    private final XGui gui;
    private XGroup groupMain;

    public VTitleScreen(Game game) {
        super(game);
        guiCam.position.set(Settings.width / 2, Settings.height/2, 0);
        batcher = new SpriteBatch();

        // Counts the buttons placed so far; each text button's y is height*0.5 - 40 - 70*(step -
        // 1), so the 70-pixel-tall buttons stack flush downward: step 1 at h/2-40, step 2 at
        // h/2-110, step 3 at h/2-180.
        int step = 0;
        gui = new XGui();
        gui.batcher=batcher;
        gui.guiCam=guiCam;
        groupMain = new XGroup(gui);

        XPicture title = new XPicture(Assets.title);
        // Subtracting half the region size centers the picture on (width/2, 0.75*height).
        title.xy.set(Settings.width / 2 - title.tr.getRegionWidth() / 2, Settings.height * 0.75f - title.tr.getRegionHeight() / 2);
        groupMain.addXPicture(title);

        step++;
        XButton startButton = new XButton(Settings.width / 2 - 100, Settings.height * 0.5f - 40 - 70 * (step - 1), 200 , 70);
        startButton.text="start";
        startButton.font=Assets.font2;
        startButton.clickListener = new XClickListener() {
            public void onClick() {
                // Start resets to the first level and goes through the level screen rather than
                // straight to driving.
                game.world.level = 0;
                game.world.setLevel();
                game.setScreen(game.levelScreen);
            }
        };
        groupMain.addXButton(startButton);

        step++;
        XButton freeDriveButton = new XButton(Settings.width / 2 - 100, Settings.height * 0.5f - 40 - 70 * (step - 1), 200 , 70);
        freeDriveButton.text="free drive";
        freeDriveButton.font=Assets.font2;
        freeDriveButton.clickListener = new XClickListener() {
            public void onClick() {
                // Free drive also starts at level 0 but skips the level and ready screens, so it
                // sets the chase camera itself before switching.
                game.world.level = 0;
                game.world.cameraType = 0;
                game.world.setLevel();
                game.setGameScreen();
            }
        };
        groupMain.addXButton(freeDriveButton);

        step++;
        XButton rateButton = new XButton(Settings.width / 2 - 100, Settings.height * 0.5f - 40 - 70 * (step - 1), 200 , 70);
        rateButton.text="please rate the game";
        rateButton.font=Assets.font2;
        rateButton.clickListener = new XClickListener() {
            public void onClick() {
                // Opens the game's store page through the platform's URL handler.
                game.fetchURL("market://details?id=com.lannovio.streetdriving");
            }
        };
        groupMain.addXButton(rateButton);

        // The image constructor sizes the button to its texture region, so only the position is
        // given here.
        XButton moreGamesButton = new XButton(Settings.width * 0.1f - 50, Settings.height * 0.5f - 50, Assets.moreGames);
        moreGamesButton.clickListener = new XClickListener() {
            public void onClick() {
                game.fetchURL("http://games.example");
            }
        };
        groupMain.addXButton(moreGamesButton);

        XButton promoButton1 = new XButton(0, Settings.height * 0.33f - 60, Assets.crossPromotionGfx1);
        promoButton1.clickListener = new XClickListener() {
            public void onClick() {
                game.fetchURL("http://games.example");
            }
        };
        groupMain.addXButton(promoButton1);

        // Placed 180 pixels from the right edge, mirroring promoButton1 at the left edge.
        XButton promoButton2 = new XButton(Settings.width-180, Settings.height * 0.33f - 60, Assets.crossPromotionGfx2);
        promoButton2.clickListener = new XClickListener() {
            public void onClick() {
                game.fetchURL(Settings.promoURL2);
            }
        };
        groupMain.addXButton(promoButton2);


        gui.addXGroup(groupMain);
        HelperTools.prepareKey();
    }

    @Override
    public void update(float deltaTime){
        HelperTools.updateKey(Input.Keys.BACK);
        if(HelperTools.keyEnd()) game.setScreen(game.exitScreen);

        // Reset every frame so the world behind the menu stays on level 0 with the type 99 camera,
        // which is fixed at (25, 10, 3) looking at the origin, whatever a previous screen left
        // set.
        game.world.level = 0;
        game.world.cameraType = 99;
        gui.update();
        game.world.soundStop();
    }
    @Override
    public void present(float deltaTime){
        AdTools.adVisible();
        AdTools.adBottom();
        groupMain.setActiveVisible(true, true);
        gui.clear();
        game.world.renderer.render();
        gui.redraw();
    }

    @Override public void pause() {
    }

    @Override public void resume() {
    }

    @Override public void dispose() {
    }

}
