/*
 * Per-frame callbacks that XGui calls on each element it holds.
 */
package com.lannovio.streetdriving;

public interface XGuiElement {
	public void update();
	public void click();
	public void press();
	public void redraw();
}
