/* Stand-in for libGDX's GL10: holds the GLCommon constants under this name. */
package com.badlogic.gdx.graphics;

public interface GL10 extends GLCommon {
}
