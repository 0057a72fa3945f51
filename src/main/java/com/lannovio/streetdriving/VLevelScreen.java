/*
 * Level-selection menu: builds one numbered button for each entry of game.world.levels after index
 * 0, each showing the best star count saved in Settings.scores for that index. A click on an
 * active button loads that level into game.world and moves to the ready screen, and the back key
 * returns to the start screen. While this screen is shown, update() keeps game.world.level at 0.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VLevelScreen extends Screen {

    private OrthographicCamera guiCam = new OrthographicCamera(Settings.width, Settings.height);
    private SpriteBatch batcher;
    private final XGui gui;
    private XGroup groupMain;

    public VLevelScreen(final Game game) {
        super(game);
        guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);
        batcher = new SpriteBatch();
        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;
        groupMain = new XGroup(gui);
        XLabel xl = new XLabel("choose the level", Assets.font1, new Rectangle(0, Settings.height * 0.75f, Settings.width, 50), XLabel.CENTERED);
        groupMain.addXLabel(xl);

        // level runs in step with i, so each button's id, label and scores index all equal i.
        int level = 1;
        float xx = Settings.width / 2 - 400;
        float yy = Settings.height / 2 + 150 - 100;
        int line = 0;
        for (int i = 1; i < game.world.levels.length; i++) {
            // Buttons are spaced 100 apart starting at width/2 - 400. After a button is placed
            // while line is already 7, x returns to the start and y drops 100, so each row holds 8
            // buttons; for example, level 9 starts the second row.
            ZButton bt = new ZButton(xx, yy, Assets.levelBt1);
            xx += 100;
            if (line < 7) {
                line++;
            } else {
                xx = Settings.width / 2 - 400;
                yy -= 100;
                line = 0;
            }
            bt.font = Assets.font2;
            bt.id = level;
            level++;
            bt.text = String.valueOf(level-1);
            bt.stars = Integer.parseInt(Settings.scores[i]);
            bt.clickListener = new XClickListener() {
                @Override
                public void onClick() {
                    levelClicked(bt);
                }
            };
            groupMain.addXButton(bt);
        }

        gui.addXGroup(groupMain);

        HelperTools.prepareKey();
    }

    /**
     * Ignores clicks on buttons whose active flag is false; otherwise the level number is stored
     * before setLevel() loads it.
     */
    private void levelClicked(ZButton bt) {
        if (bt.active) {
            game.world.level = bt.id;
            game.world.setLevel();
            game.setScreen(game.readyScreen);
        }
    }

    @Override
    public void update(float deltaTime) {
        HelperTools.updateKey(Input.Keys.BACK);
        if (HelperTools.keyEnd()) {
            game.setScreen(game.startScreen);
        }
        // Resets the level every frame, so game.world.level only holds a real level after
        // levelClicked sets it.
        game.world.level = 0;
        gui.update();
        game.world.soundStop();
    }

    @Override
    public void present(float deltaTime) {
        AdTools.adVisible();
        AdTools.adBottom();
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
