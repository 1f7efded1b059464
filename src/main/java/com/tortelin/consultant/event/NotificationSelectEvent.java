/*
 * Reports whether the item at a list position is selected; both values are stored exactly as
 * given.
 */
package com.tortelin.consultant.event;

public class NotificationSelectEvent {

    public int position;
    public boolean isSelect;

    /**
     * Takes isSelect before position, the reverse of the field order.
     */
    public NotificationSelectEvent(boolean isSelect,int position) {
        this.isSelect = isSelect;
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
