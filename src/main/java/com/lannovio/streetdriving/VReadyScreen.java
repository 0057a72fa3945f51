/*
 * Shows the pre-race screen for the current level: the level title, a short instruction and a
 * start button, drawn over the live 3D world. Each frame, update forces the overhead camera,
 * copies the title from the world, polls BACK to return to the level screen and keeps world sound
 * stopped. present hides the ad, draws the world, then draws the GUI on top.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VReadyScreen extends Screen {

    private OrthographicCamera guiCam = new OrthographicCamera(Settings.width,Settings.height);
    private SpriteBatch batcher;

    private final XGui gui;
    private XGroup groupMain;


    public VReadyScreen(Game game) {
        super(game);
        guiCam.position.set(Settings.width / 2, Settings.height/2, 0);
        batcher = new SpriteBatch();

        gui = new XGui();
        gui.batcher=batcher;
        gui.guiCam=guiCam;
        groupMain = new XGroup(gui);

        // Placeholder text only; update overwrites it with game.world.title every frame.
        name= new XLabel("name", Assets.font1, new Rectangle(Settings.width / 2, Settings.height * 0.75f, 0, 0), XLabel.CENTERED);
        groupMain.addXLabel(name);

        XLabel inst= new XLabel("try to avoid touching cones and get to all control points", Assets.font3, new Rectangle(Settings.width / 2, Settings.height * 0.25f, 0, 0), XLabel.CENTERED);
        groupMain.addXLabel(inst);

        XButton startButton = new XButton(Settings.width / 2 - 50, Settings.height / 2 - 40, 100 , 80);
        startButton.text="start";
        startButton.font=Assets.font2;
        startButton.clickListener = new XClickListener() {
            public void onClick() {
                // Switches to driving and selects the chase camera (type 0 in WorldRenderer20),
                // replacing the overhead type 1 that update keeps setting while this screen is
                // shown.
                game.setGameScreen();
                game.world.cameraType = 0;
            }
        };
        groupMain.addXButton(startButton);

        gui.addXGroup(groupMain);
        HelperTools.prepareKey();
    }

    XLabel name;
    @Override
    public void update(float deltaTime){
        HelperTools.updateKey(Input.Keys.BACK);
        if(HelperTools.keyEnd()) game.setScreen(game.levelScreen);

        // Type 1 puts the WorldRenderer20 camera high above the origin looking down, giving a
        // map-like preview of the level.
        game.world.cameraType = 1;
        name.text = game.world.title;
        gui.update();
        game.world.soundStop();
    }
    @Override
    public void present(float deltaTime){
        AdTools.adInvisible();
        groupMain.setActiveVisible(true, true);
        gui.clear();
        // World first, GUI second, so the labels and the button stay in front.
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
