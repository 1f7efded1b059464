/*
 * Carries the selected menu position as a plain int index, unchecked against any menu size.
 */
package com.tortelin.consultant.event.admin;

/**
 * 弹出菜单选中一项时发出，带选中位置。
 */
public class ChangeIndexEvent {

    public int index;

    public ChangeIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
