/*
 * Shows the result of a finished level: each update scores the run from game.world, raises the
 * stored best score in Settings.scores if this run beats it, and arranges up to three star
 * pictures to match. The buttons lead to level choice, a restart of the same level, the main menu
 * or the garage, and the back key also goes to level choice. The world stays rendered under the
 * GUI, while its sounds are stopped on every update.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;

public class VLevelCompletedScreen extends Screen {

    private OrthographicCamera guiCam = new OrthographicCamera(Settings.width, Settings.height);
    private SpriteBatch batcher;
    private final XGui gui;
    private XGroup groupMain;
    /**
     * Three star slots whose image and position update() sets every frame; the positions set in
     * the constructor are overwritten on the first update.
     */
    XPicture starLeft;
    XPicture starMiddle;
    XPicture starRight;
    XLabel timeHint;
    XLabel conesHint;

    public VLevelCompletedScreen(final Game game) {
        super(game);
        guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);
        batcher = new SpriteBatch();
        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;
        groupMain = new XGroup(gui);
        int n = 0;
        // Zero-size bounds with CENTERED alignment centre the text on the point (width/2, 85%
        // height).
        XLabel xl0 = new XLabel("level completed", Assets.font1, new Rectangle(Settings.width / 2, Settings.height * 0.85f, 0, 0), XLabel.CENTERED);
        groupMain.addXLabel(xl0);

        starLeft = new XPicture(Assets.star);
        starLeft.xy.set(Settings.width / 2 - starLeft.tr.getRegionWidth() / 2 - 30, Settings.height * 0.85f - 20);
        groupMain.addXPicture(starLeft);
        starMiddle = new XPicture(Assets.star);
        starMiddle.xy.set(Settings.width / 2 - starMiddle.tr.getRegionWidth() / 2, Settings.height * 0.85f - 20);
        groupMain.addXPicture(starMiddle);
        starRight = new XPicture(Assets.star);
        starRight.xy.set(Settings.width / 2 - starRight.tr.getRegionWidth() / 2 + 30, Settings.height * 0.85f - 20);
        groupMain.addXPicture(starRight);

        timeHint = new XLabel(" ", Assets.font3, new Rectangle(Settings.width / 2, Settings.height * 0.75f, 0, 0), XLabel.CENTERED);
        groupMain.addXLabel(timeHint);
        conesHint = new XLabel(" ", Assets.font3, new Rectangle(Settings.width / 2, Settings.height * 0.7f, 0, 0), XLabel.CENTERED);
        groupMain.addXLabel(conesHint);

        // n steps the button rows, 70 px apart: continue is on the base row, restart and main menu
        // share the next row at the left and right, and garage sits a row below them.
        n++;
        XButton b1 = new XButton(Settings.width / 2 - 100, Settings.height * 0.60f - 40 - (n - 1) * 70, 200, 70);
        b1.text = "continue";
        b1.font = Assets.font2;
        b1.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                // The level screen holds game.world.level at 0 while shown, until a level button
                // sets a new one.
                game.setScreen(game.levelScreen);
            }
        };
        groupMain.addXButton(b1);

        XButton b1r = new XButton(Settings.width * 0.25f - 100, Settings.height * 0.60f - 40 - 70, 200, 70);
        b1r.text = "restart level";
        b1r.font = Assets.font2;
        b1r.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                // setLevel() reloads whatever game.world.level still holds, so this replays the
                // level just completed.
                game.world.setLevel();
                game.setScreen(game.readyScreen);
            }
        };
        groupMain.addXButton(b1r);

        n++;
        XButton b2 = new XButton(Settings.width * 0.75f - 100, Settings.height * 0.60f - 40 - (n - 1) * 70, 200, 70);
        b2.text = "main menu";
        b2.font = Assets.font2;
        b2.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                game.setScreen(game.startScreen);
            }
        };
        groupMain.addXButton(b2);

        n++;
        XButton b3 = new XButton(Settings.width / 2 - 100, Settings.height * 0.60f - 40 - (n - 1) * 70, 200, 70);
        b3.text = "garage";
        b3.font = Assets.font2;
        b3.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                game.setScreen(game.buyScreen);
            }
        };
        groupMain.addXButton(b3);

        gui.addXGroup(groupMain);

        HelperTools.prepareKey();
    }

    @Override
    public void update(float deltaTime) {
        HelperTools.updateKey(Input.Keys.BACK);
        if (HelperTools.keyEnd()) {
            game.setScreen(game.levelScreen);
        }
        // The score starts at 1 for finishing and gains one star for each bonus met, so it ranges
        // from 1 to 3. Both hints are blanked first, so a bonus that is not met leaves its line
        // empty.
        int stars = 1;
        timeHint.text = " ";
        conesHint.text = " ";
        // The float cast keeps the ratio fractional: 40 left of a 60 limit gives 0.67 and earns
        // the star, while exactly half does not.
        if ((float) game.world.toGo / game.world.timeLimit > 0.5f) {
            timeHint.text = "more than half of the time limit";
            stars++;
        }
        if (game.world.conesMoved == 0) {
            conesHint.text = "no cones moved";
            stars++;
        }
        // Scores are stored per level as strings and are only ever raised: a saved "2" stays after
        // a 1-star run and becomes "3" after a 3-star run. Because this runs every frame, it
        // writes nothing once the stored value is at least the current score.
        if (Integer.parseInt(Settings.scores[game.world.level]) < stars) {
            Settings.scores[game.world.level] = String.valueOf(stars);
        }
        // One star sits centred. Two stars sit 15 either side of centre. Three stars put starLeft
        // in the centre, with starMiddle 30 to its left and starRight 30 to its right. Unused
        // slots get a null region.
        if (stars == 1) {
            starLeft.tr = Assets.star;
            starLeft.xy.set(Settings.width / 2 - starLeft.tr.getRegionWidth() / 2, Settings.height * 0.85f - 30);
            starMiddle.tr = null;
            starRight.tr = null;
        }
        if (stars == 2) {
            starLeft.tr = Assets.star;
            starLeft.xy.set(Settings.width / 2 - starLeft.tr.getRegionWidth() / 2 - 15, Settings.height * 0.85f - 30);
            starMiddle.tr = Assets.star;
            starMiddle.xy.set(Settings.width / 2 - starMiddle.tr.getRegionWidth() / 2 + 15, Settings.height * 0.85f - 30);
            starRight.tr = null;
        }
        if (stars == 3) {
            starLeft.tr = Assets.star;
            starLeft.xy.set(Settings.width / 2 - starLeft.tr.getRegionWidth() / 2, Settings.height * 0.85f - 30);
            starMiddle.tr = Assets.star;
            starMiddle.xy.set(Settings.width / 2 - starMiddle.tr.getRegionWidth() / 2 - 30, Settings.height * 0.85f - 30);
            starRight.tr = Assets.star;
            starRight.xy.set(Settings.width / 2 - starRight.tr.getRegionWidth() / 2 + 30, Settings.height * 0.85f - 30);
        }

        gui.update();
        // Stopped on every update, so world sounds stay silent while this screen is up.
        game.world.soundStop();
    }

    @Override
    public void present(float deltaTime) {
        // Ads are visible here and placed at the bottom, unlike the game screen, which hides them.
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
