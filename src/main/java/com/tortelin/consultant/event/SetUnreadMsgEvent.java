/*
 * Carries the new unread message count as a plain int, which nothing here keeps non-negative.
 */
package com.tortelin.consultant.event;

/**
 * 未读消息数变化时发出，首页据此更新角标。
 */
public class SetUnreadMsgEvent {

    public int num;

    public SetUnreadMsgEvent(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
