/*
 * Carries two flags for changing an unread count.
 */
package com.tortelin.consultant.event;

/**
 * 未读消息数增减
 */
public class UnreadMsgNumEvent {

    public boolean isDecrease; // true for decrease
    public boolean isAdd;

    /**
     * The arguments come as isAdd then isDecrease, which is the reverse of the field order. Both
     * flags can be true, or both false, at once because nothing enforces exclusivity.
     */
    public UnreadMsgNumEvent(boolean isAdd, boolean isDecrease) {
        this.isDecrease = isDecrease;
        this.isAdd = isAdd;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public boolean isDecrease() {
        return isDecrease;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setDecrease(boolean decrease) {
        isDecrease = decrease;
    }
}
