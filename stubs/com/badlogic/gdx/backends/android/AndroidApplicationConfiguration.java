/* Stand-in for libGDX's AndroidApplicationConfiguration: the stand-in host reads none of it. */
package com.badlogic.gdx.backends.android;

public class AndroidApplicationConfiguration {
	public boolean useGL20 = false;
	public boolean useAccelerometer = true;
	public boolean useCompass = true;
}
