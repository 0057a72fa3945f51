/*
 * Draws the physics world as Box2D debug outlines through an orthographic camera centered on the
 * origin, whose view is one tenth of the screen size on each axis.
 */
package com.lannovio.streetdriving;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.physics.box2d.Box2DDebugRenderer;

public class WorldRenderer2D implements WorldRenderer {
    
    float delta = 0;
    ZWorld world;
    
    private OrthographicCamera worldCam;
    private SpriteBatch batcher;
    
    protected Box2DDebugRenderer renderer;
    
    public WorldRenderer2D(ZWorld world) {
        this.world=world;
        
        worldCam = new OrthographicCamera(Settings.width/10,Settings.height/10);
        worldCam.position.set(0, 0, 0);
        
        batcher = new SpriteBatch();
        renderer = new Box2DDebugRenderer();
    }
    
    public void render() {
        delta = Gdx.graphics.getDeltaTime();
        
        worldCam.update();
        batcher.setProjectionMatrix(worldCam.combined);
        batcher.begin();
        // The debug renderer uses the camera matrix passed in here, not the sprite batch's.
        renderer.render(world.world, worldCam.combined);
        batcher.end();
    }
    
}
