/*
 * Lays out five stacked buttons for resuming, toggling sound, restarting the level, going to the
 * main menu and exiting the game. update() never calls game.world.update() and only stops its
 * sounds. present() still renders the world under the menu, with the ad placed at the top.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

/**
 * Pause menu over the frozen world; back returns to the game screen of the chosen controls.
 */
public class VPauseScreen extends Screen {

    private OrthographicCamera guiCam = new OrthographicCamera(Settings.width, Settings.height);
    private SpriteBatch batcher;
    private final XGui gui;
    private XGroup groupMain;

    public VPauseScreen(final Game game) {
        super(game);
        guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);
        batcher = new SpriteBatch();
        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;
        groupMain = new XGroup(gui);
        int n = 0;
        float y = 0.65f;
        XLabel xl0 = new XLabel("game paused", Assets.font1, new Rectangle(Settings.width / 2, Settings.height * 0.75f, 0, 0), XLabel.CENTERED);
        groupMain.addXLabel(xl0);

        n++;
        // Buttons stack 70 px apart below the 65% height line, one row for each n.
        XButton b1 = new XButton(Settings.width / 2 - 100, Settings.height * y - 40 - (n - 1) * 70, 200, 70);
        b1.text = "back";
        b1.font = Assets.font2;
        b1.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                game.setGameScreen();
            }
        };
        groupMain.addXButton(b1);

        n++;
        XButton b3 = new XButton(Settings.width / 2 - 100, Settings.height * y - 40 - (n - 1) * 70, 200, 70);
        // Labels are chosen once, from the sound setting at construction: with sound on, text
        // offers disabling and text2 offers enabling, and the reverse when sound is off.
        if (Settings.soundEnabled) {
            b3.text = "disable sound";
            b3.text2 = "enable sound";
        } else {
            b3.text2 = "disable sound";
            b3.text = "enable sound";
        }
        b3.font = Assets.font2;
        b3.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                // Only flips the flag; text and text2 are not reassigned here.
                Settings.soundEnabled = !Settings.soundEnabled;
            }
        };
        groupMain.addXButton(b3);

        n++;
        XButton b4 = new XButton(Settings.width / 2 - 100, Settings.height * y - 40 - (n - 1) * 70, 200, 70);
        b4.text = "restart level";
        b4.font = Assets.font2;
        b4.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                // setLevel() reloads the level held in game.world.level, and the ready screen
                // follows before play resumes.
                game.world.setLevel();
                game.setScreen(game.readyScreen);
            }
        };
        groupMain.addXButton(b4);

        n++;
        XButton b5 = new XButton(Settings.width / 2 - 100, Settings.height * y - 40 - (n - 1) * 70, 200, 70);
        b5.text = "main menu";
        b5.font = Assets.font2;
        b5.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                game.setScreen(game.startScreen);
            }
        };
        groupMain.addXButton(b5);

        n++;
        XButton b6 = new XButton(Settings.width / 2 - 100, Settings.height * y - 40 - (n - 1) * 70, 200, 70);
        b6.text = "exit game";
        b6.font = Assets.font2;
        b6.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                // Leaving goes through the exit screen rather than ending the game directly.
                game.setScreen(game.exitScreen);
            }
        };
        groupMain.addXButton(b6);

        gui.addXGroup(groupMain);

        HelperTools.prepareKey();
    }

    @Override
    public void update(float deltaTime) {
        HelperTools.updateKey(Input.Keys.BACK);
        if (HelperTools.keyEnd()) {
            game.setGameScreen();
        }
        gui.update();
        // The world is not updated here, so the game stays paused; its sounds are stopped on every
        // update.
        game.world.soundStop();
    }

    @Override
    public void present(float deltaTime) {
        AdTools.adVisible();
        // Places the ad at the top while paused, whereas the level menus place it at the bottom.
        AdTools.adsTop();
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
