/*
 * Holds GUI elements and passes redraw, update, click and press to each in insertion order.
 * Drawing is gated by visible and input by active; both start false, so nothing appears or
 * responds until setActiveVisible is called.
 */
package com.lannovio.streetdriving;

import java.util.ArrayList;

public class XGroup implements XGuiElement {
    private ArrayList<XGuiElement> elements = new ArrayList<XGuiElement>();
    public XGui xgui;
    public boolean active, visible;

    public XGroup(XGui gui) {
        xgui = gui;
    }

    /**
     * Each add method hands the element this group's XGui, which buttons need for their batcher,
     * camera and touch points.
     */
    public void addXButton(XButton button) {
        button.xgui = this.xgui;
        elements.add(button);
    }

    public void addXPicture(XPicture picture) {
        picture.xgui = this.xgui;
        elements.add(picture);
    }

    public void addXLabel(XLabel label) {
        label.xgui = this.xgui;
        elements.add(label);
    }

    public void setActiveVisible(boolean active, boolean visible) {
        this.active = active;
        this.visible = visible;
    }

    @Override
    public void redraw() {
        // Only visibility controls drawing; an inactive but visible group still draws.
        if (!visible) {
            return;
        }
        for (int i = 0; i < elements.size(); i++) {
            elements.get(i).redraw();
        }
    }

    @Override
    public void update() {
        if (!active) {
            return;
        }
        for (int i = 0; i < elements.size(); i++) {
            elements.get(i).update();
        }
    }

    @Override
    public void click() {
        if (!active) {
            return;
        }
        for (int i = 0; i < elements.size(); i++) {
            elements.get(i).click();
        }
    }

    @Override
    public void press() {
        if (!active) {
            return;
        }
        for (int i = 0; i < elements.size(); i++) {
            elements.get(i).press();
        }
    }
}
