/*
 * Pairs an action type code with a row position in the message list; the constructor takes type
 * first, then position, and since both are plain ints, swapped arguments still compile. No type
 * codes are defined in this class.
 */
package com.tortelin.consultant.event;

/**
 * 消息列表中一条消息的操作（删除、查看会员）：操作类型与位置。
 */
public class UserNotificationClickEvent {

    /**
     * 操作类型
     */
    public int type;
    /**
     * 列表位置
     */
    public int position;

    public UserNotificationClickEvent(int type, int position) {
        this.type = type;
        this.position = position;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
