/*
 * Carries only the slot index; any negative or out-of-range value is stored without a check.
 */
package com.tortelin.consultant.event.body;

/**
 * 体测录入页要拍/选照片时发出，pos 为照片格子位置（-1 为成分报告）。
 */
public class ChoosePhotoEvent {

    public int pos;

    public ChoosePhotoEvent(int pos) {
        this.pos = pos;
    }

    public int getPos() {
        return pos;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
