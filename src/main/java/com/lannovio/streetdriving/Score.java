package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * A floating score that moves under the vertical acceleration given at construction. It is drawn
 * either as text at its position or as a texture region centred across the screen.
 */
public class Score extends DynamicGameObject {
	
	private String score;
	float xx;
	TextureRegion gfx;

	public Score(float x, float y, int acc, String scr) {
		super(x, y, 50, 50);
		accel.y = acc;
		score = scr;
	}
	
	public Score(float x, float y, int acc, TextureRegion scr) {
		super(x, y, 50, 50);
		accel.y = acc;
		gfx = scr;
		// The centred x is fixed here from the screen width at construction; for example, width
		// 800 and a region 200 wide give 400 - 100 = 300.
		xx = Gdx.graphics.getWidth()/2 - gfx.getRegionWidth()/2;
	}
	
	/**
	 * Unlike the parent, this centres the 2D bounds on position and leaves the 3D fields
	 * untouched.
	 */
	@Override
	public void update(float deltaTime) {
		velocity.x += accel.x ;
		velocity.y += accel.y ;

		position.add(velocity.x * deltaTime, velocity.y * deltaTime);
		bounds.x = position.x - bounds.width / 2;
		bounds.y = position.y - bounds.height / 2;
	}
	
	public void render(SpriteBatch batcher) {
		Assets.font1.draw(batcher, score , position.x , position.y);
	}
	
	public void renderGfxCentered(SpriteBatch batcher) {
		batcher.draw(gfx, xx, position.y);
	}
}
