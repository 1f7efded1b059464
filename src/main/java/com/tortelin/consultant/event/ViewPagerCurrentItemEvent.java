/*
 * Carries the index of the home page tab to show, as a plain int with no range check.
 */
package com.tortelin.consultant.event;

/**
 * 要求首页切换到指定页签。
 */
public class ViewPagerCurrentItemEvent {

    public int pos;

    public ViewPagerCurrentItemEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
