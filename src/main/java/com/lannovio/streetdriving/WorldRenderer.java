/*
 * Single-method contract for drawing the current world state each frame.
 */
package com.lannovio.streetdriving;

public interface WorldRenderer {
    public void render();
}
