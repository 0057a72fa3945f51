/*
 * Callback base with empty handlers; subclasses override only what they need.
 */
package com.lannovio.streetdriving;

public class XClickListener {
    public void onClick() {}
    public void onPress() {}
    public void onPress(int pointer) {}
    public void onPress(float x, float y) {}
}
