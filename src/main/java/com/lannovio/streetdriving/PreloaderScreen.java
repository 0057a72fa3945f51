package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL10;
import com.badlogic.gdx.graphics.GLCommon;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector3;

/**
 * Shows a splash image, then builds the rest of the game in one step. The first present sets
 * drawn. The next update loads Assets, creates ZWorld and sets its level, stores each screen in
 * its Game field and switches to the title screen. This order lets the splash reach the display
 * before the slow loading blocks the frame.
 */
public class PreloaderScreen extends Screen {
	boolean drawn = false;
	OrthographicCamera guiCam;
	SpriteBatch batcher;
	Vector3 touchPoint;
	Rectangle soundBounds;
	Button button;

	public PreloaderScreen(Game game) {
		super(game);
		// The camera spans Settings.width by Settings.height with its centre at the middle, so
		// coordinates run from the bottom-left corner; for example, 800x480 puts the centre at
		// 400,240.
		guiCam = new OrthographicCamera(Settings.width, Settings.height);
		guiCam.position.set(Settings.width / 2, Settings.height / 2, 0);
		batcher = new SpriteBatch();
		touchPoint = new Vector3();
	}

	@Override
	public void update(float deltaTime) {
		
		// Game.render calls update before present, so this is skipped on the first frame and the
		// loading runs on the second.
		if(drawn){
		
		Assets.load();
		
		game.world = new ZWorld();
		game.world.setLevel();
				
		// The two game screens differ only in the boolean argument; Game.setGameScreen picks one
		// from Settings.controls.
		game.gameScreen = new VGameScreen(game, true);
		game.gameScreen1 = new VGameScreen(game, false);
		game.gameOverScreen = new VGameOverScreen(game);
		game.startScreen = new VTitleScreen(game);			
		game.levelScreen = new VLevelScreen(game);
		game.readyScreen = new VReadyScreen(game);
		game.pauseScreen = new VPauseScreen(game);
		game.exitScreen = new VExitScreen(game);
		game.buyScreen = new VBuyScreen(game);
		game.levelCompletedScreen = new VLevelCompletedScreen(game);
		
		// setScreen pauses and disposes this preloader, which is never shown again.
		game.setScreen(game.startScreen);
		
		
		}
	}

	@Override
	public void present(float deltaTime) {
		GLCommon gl = Gdx.gl;
		gl.glClearColor(0, 0, 0, 1);
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);

		guiCam.update();
		batcher.setProjectionMatrix(guiCam.combined);
		batcher.begin();
		
		System.out.print(Gdx.graphics.getWidth());
		
		// Centred on the camera, whose size was fixed when this screen was built.
		batcher.draw(PreloaderAssets.gfx, guiCam.position.x - PreloaderAssets.gfx.getWidth()/2, guiCam.position.y - PreloaderAssets.gfx.getHeight()/2);

		batcher.end();
		
		drawn = true;
	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void dispose() {
		batcher.dispose();
	}
}
