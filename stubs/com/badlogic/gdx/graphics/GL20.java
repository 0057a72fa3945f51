/* Stand-in for libGDX's GL20: holds the GLCommon constants under this name. */
package com.badlogic.gdx.graphics;

public interface GL20 extends GLCommon {
}
