/* Stand-in for libGDX's ApplicationListener: the game's life cycle, called by the host. */
package com.badlogic.gdx;

public interface ApplicationListener {
	public void create();

	public void resize(int width, int height);

	public void render();

	public void pause();

	public void resume();

	public void dispose();
}
