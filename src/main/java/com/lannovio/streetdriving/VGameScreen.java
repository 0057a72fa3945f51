/*
 * Runs one frame of play: the constructor lays out a touch steering wheel, pedal and gear buttons,
 * menu icons and three HUD labels, and each update feeds their input to game.world.car before
 * advancing game.world. Listeners only write state during gui.update(), and update() reads it
 * afterwards. That is why the two released flags are reset to true before gui.update() and checked
 * after it. The wheel angle is shared by the four wheel zones, the arrow keys and the
 * self-centring step, and it reaches the car once per frame through steeringWheel. present() draws
 * the world first and the GUI over it.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class VGameScreen extends Screen {

    XLabel sensors;
    /**
     * Set to true at the start of each update and cleared by any wheel input during it; if it is
     * still true after input handling, the wheel springs back toward zero.
     */
    boolean wheelReleased = true;
    /**
     * Same per-frame pattern as wheelReleased: if no pedal listener fired this frame,
     * car.released() is called.
     */
    boolean pedalsReleased = true;
    private OrthographicCamera guiCam = new OrthographicCamera(Settings.width, Settings.height);
    private SpriteBatch batcher;
    private final XGui gui;
    private XGroup groupMain;
    XButton bgas;
    XButton bbrake;
    XButton bgear;
    private XPicture wheel;
    XLabel stars;
    XLabel time;
    XLabel penalty;
    /**
     * Controls how long the penalty message stays up after a new penalty arrives.
     */
    private ZTimer timePenalty;

    public VGameScreen(final Game game, boolean steeringLeft) {
        super(game);
        guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);
        batcher = new SpriteBatch();
        gui = new XGui();
        gui.batcher = batcher;
        gui.guiCam = guiCam;
        groupMain = new XGroup(gui);
        // By default the wheel is at the left and the buttons are counted leftward from the right
        // edge: gas at width - 100, brake at width - 200, gear at width - 300. When mirrored, the
        // wheel starts at width - 300 and xButton = 300 puts gear, brake and gas at 0, 100 and
        // 200.
        float x = 0;
        float xButton = Settings.width;
        if (!steeringLeft)
        {
            x = Settings.width - 300;
            xButton = 300;
        }

        // Top half of the wheel: dragging right turns it clockwise, hence the negated deltaX, as the
        // angle counts anticlockwise.
        // Each of the four zones rejects any step that would reach ±360, so the angle stays
        // strictly inside (-360, 360).
        XButton wt = new XButton(x + 0, Assets.wheel.getRegionHeight()/2, Assets.wheel.getRegionWidth(), Assets.wheel.getRegionHeight()/2);
        wt.clickListener = new XClickListener() {
            @Override
            public void onPress(int pointer) {
                if (wheel.angle + -Gdx.input.getDeltaX(pointer) > -360 && wheel.angle + -Gdx.input.getDeltaX(pointer) < 360) {
                    wheel.angle += -Gdx.input.getDeltaX(pointer);
                }
                wheelReleased = false;
            }
        };
        groupMain.addXButton(wt);

        // Bottom half: dragging right turns the wheel anticlockwise, so deltaX is added unchanged.
        // The halves overlap, so a touch in a corner quarter lies inside two zones.
        XButton wb = new XButton(x + 0, 0, Assets.wheel.getRegionWidth(), Assets.wheel.getRegionHeight()/2);
        wb.clickListener = new XClickListener() {
            @Override
            public void onPress(int pointer) {
                if (wheel.angle + Gdx.input.getDeltaX(pointer) > -360 && wheel.angle + Gdx.input.getDeltaX(pointer) < 360) {
                    wheel.angle += Gdx.input.getDeltaX(pointer);
                }
                wheelReleased = false;
            }
        };
        groupMain.addXButton(wb);

        // Left half: input y grows downward in libGDX, so dragging down gives a positive deltaY
        // and turns the wheel anticlockwise.
        XButton wl = new XButton(x + 0, 0, Assets.wheel.getRegionWidth()/2, Assets.wheel.getRegionHeight());
        wl.clickListener = new XClickListener() {
            @Override
            public void onPress(int pointer) {
                if (wheel.angle + Gdx.input.getDeltaY(pointer) > -360 && wheel.angle + Gdx.input.getDeltaY(pointer) < 360) {
                    wheel.angle += Gdx.input.getDeltaY(pointer);
                }
                wheelReleased = false;
            }
        };
        groupMain.addXButton(wl);

        // Right half, mirroring the left: dragging down turns the wheel clockwise, hence the
        // negated deltaY.
        XButton wr = new XButton(Assets.wheel.getRegionWidth()/2 + x, 0, Assets.wheel.getRegionWidth()/2, Assets.wheel.getRegionHeight());
        wr.clickListener = new XClickListener() {
            @Override
            public void onPress(int pointer) {
                if (wheel.angle + -Gdx.input.getDeltaY(pointer) > -360 && wheel.angle + -Gdx.input.getDeltaY(pointer) < 360) {
                    wheel.angle += -Gdx.input.getDeltaY(pointer);
                }
                wheelReleased = false;
            }
        };
        groupMain.addXButton(wr);

        XButton bpause = new XButton(Settings.width - 100, Settings.height - 100, Assets.ic_pause);
        bpause.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                game.setScreen(game.pauseScreen);
            }
        };
        groupMain.addXButton(bpause);

        // Each tap advances the camera type through the cycle 0, 2, 3, 1 and back to 0; any other
        // value is left unchanged.
        XButton bcam = new XButton(Settings.width - 200, Settings.height - 100, Assets.ic_cam);
        bcam.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                if (game.world.cameraType == 0) {
                    game.world.cameraType = 2;
                } else if (game.world.cameraType == 2) {
                    game.world.cameraType = 3;
                } else if (game.world.cameraType == 3) {
                    game.world.cameraType = 1;
                } else if (game.world.cameraType == 1) {
                    game.world.cameraType = 0;
                }
            }
        };
        groupMain.addXButton(bcam);

        // Flips Settings.controls between 0 and 1; any value other than 0 becomes 0.
        XButton bcont = new XButton(Settings.width - 300, Settings.height - 100, Assets.ic_controls);
        bcont.clickListener = new XClickListener() {
            @Override
            public void onClick() {
                if (Settings.controls == 0) {
                    Settings.controls = 1;

                } else {
                    Settings.controls = 0;
                }
                // Switches to the game screen of the new control scheme; the preloader built both.
                game.setGameScreen();
            }
        };
        groupMain.addXButton(bcont);

        bgas = new XButton( xButton - 100, 0, Assets.gasPedal2);
        bgas.clickListener = new XClickListener() {
            @Override
            public void onPress() {
                game.world.car.gasPedal();
                pedalsReleased = false;
            }
        };
        groupMain.addXButton(bgas);

        bbrake = new XButton( xButton - 200, 0, Assets.brakePedal1);
        bbrake.clickListener = new XClickListener() {
            @Override
            public void onPress() {
                game.world.car.brake();
                pedalsReleased = false;
            }
        };
        groupMain.addXButton(bbrake);

        // Vertical swipe on the gear button: a finger moving up (negative deltaY) shifts up,
        // moving down shifts down, and no vertical movement does nothing.
        bgear = new XButton( xButton - 300, 0, Assets.gearUp);
        bgear.clickListener = new XClickListener() {
            @Override
            public void onPress(int pointer) {
                if (Gdx.input.getDeltaY(pointer) < 0) {
                    game.world.car.gearUp();
                }
                if (Gdx.input.getDeltaY(pointer) > 0) {
                    game.world.car.gearDown();
                }
            }
        };
        groupMain.addXButton(bgear);

        // Drawn rotated by angle at the same x as the four zones; angle 0 is the centred position.
        wheel = new XPicture(Assets.wheel);
        wheel.xy = new Vector2(x, 0);
        wheel.rotation = true;
        wheel.angle = 0;
        groupMain.addXPicture(wheel);

        stars = new XLabel();
        stars.bounds = new Rectangle(0, Settings.height - 25, 100, 30);
        stars.alignment = XLabel.LEFT;
        stars.font = Assets.font3;
        stars.col = Color.YELLOW;
        groupMain.addXLabel(stars);

        time = new XLabel();
        time.bounds = new Rectangle(Settings.width/2 - 50, Settings.height - 25, 100, 30);
        time.alignment = XLabel.CENTERED;
        time.font = Assets.font3;
        // time gets its own Color copy, so changing its components leaves the shared Color.YELLOW
        // used by stars untouched.
        time.col = new Color(Color.YELLOW);
        groupMain.addXLabel(time);

        penalty = new XLabel();
        // Bounds cover the whole screen, so the centred penalty text lands in the middle of the
        // view.
        penalty.bounds = new Rectangle(0, 0, Settings.width, Settings.height);
        penalty.alignment = XLabel.CENTERED;
        penalty.font = Assets.font2;
        groupMain.addXLabel(penalty);

        gui.addXGroup(groupMain);

        HelperTools.prepareKey();
        // Restarted on each new penalty; once it reports finished, update() clears the penalty
        // text.
        timePenalty = new ZTimer(0.5f, ZTimer.NONREPEATING);
    }

    @Override
    public void update(float deltaTime) {
        // The back key is polled through HelperTools every frame, and when keyEnd() reports true
        // play moves to the pause screen.
        HelperTools.updateKey(Input.Keys.BACK);
        timePenalty.update(deltaTime);
        if (HelperTools.keyEnd()) {
            game.setScreen(game.pauseScreen);
        }
        // Reset before gui.update() so that only input arriving this frame can clear the flags; if
        // they were reset afterwards, held controls would never register.
        wheelReleased = true;
        pedalsReleased = true;
        gui.update();

        game.world.update(deltaTime);

        stars.text = "stars collected: " + String.valueOf(game.world.stars);
        time.text = "time left: " + game.world.strTime;
        // The world's penalty is read once: zeroing it stops the same penalty from being shown
        // again, and resetting the timer restarts the display time. A second penalty that arrives
        // before the timer finishes replaces the text and restarts the timer.
        if (game.world.timePenalty > 0) {
            penalty.text = "time penalty " + String.valueOf(game.world.timePenalty) + " s";
            game.world.timePenalty = 0;
            timePenalty.reset();

        }
        if (timePenalty.finished) {
            penalty.text = "";
        }

        // The arrow keys turn the wheel 5 per frame, LEFT anticlockwise and RIGHT clockwise. They
        // count as wheel input, so self-centring is skipped for that frame.
        if (Gdx.input.isKeyPressed(Input.Keys.LEFT)) {
            wheel.angle += 5;
            wheelReleased = false;
        }
        if (Gdx.input.isKeyPressed(Input.Keys.RIGHT)) {
            wheel.angle -= 5;
            wheelReleased = false;
        }
        // With no wheel input, the angle steps 5 toward zero and snaps to 0 once it is within 5.
        // For example, 12 becomes 7 in one frame and then 0 in the next (7 - 5 = 2, snapped); 3
        // goes to -2, back to 3, then to 0 within a single frame.
        if (wheelReleased) {
            if (wheel.angle > 0) wheel.angle -= 5;
            if (wheel.angle < 0) wheel.angle += 5;
            if (Math.abs(wheel.angle) < 5) wheel.angle = 0;
        }
        game.world.car.steeringWheel(wheel.angle);

        // Only when neither pedal fired this frame does the car get its released() call.
        if (pedalsReleased) {
            game.world.car.released();
        }

        // The pedal images follow the pressed state each frame: image 2 while held, image 1
        // otherwise.
        if (bgas.pressed) {
            bgas.graphics = Assets.gasPedal2;
        } else {
            bgas.graphics = Assets.gasPedal1;
        }
        if (bbrake.pressed) {
            bbrake.graphics = Assets.brakePedal2;
        } else {
            bbrake.graphics = Assets.brakePedal1;
        }
        // The gear icon shows gearUp while car.gear is 1 and gearDown for any other gear.
        if (game.world.car.gear == 1) {
            bgear.graphics = Assets.gearUp;
        } else {
            bgear.graphics = Assets.gearDown;
        }

        // Victory is checked after game over, so if both hold in the same frame, the
        // level-completed screen is the last one requested.
        if (game.world.checkGameOver()) {
            game.setScreen(game.gameOverScreen);
        }
        if (game.world.checkVictory()) {
            game.setScreen(game.levelCompletedScreen);
        }

    }

    @Override
    public void present(float deltaTime) {
        // Ads are hidden during play; the menu screens make them visible again.
        AdTools.adInvisible();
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
