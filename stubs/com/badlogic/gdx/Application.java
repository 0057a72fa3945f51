/* Stand-in for libGDX's Application: the host that runs an ApplicationListener. */
package com.badlogic.gdx;

public interface Application {
	public enum ApplicationType {
		Android, Desktop
	}

	public Graphics getGraphics();

	public ApplicationType getType();

	public void log(String tag, String message);

	public void error(String tag, String message, Throwable exception);

	public void debug(String tag, String message);

	public void debug(String tag, String message, Throwable exception);

	public void exit();
}
