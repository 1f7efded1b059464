/*
 * Defines notification states, each with an int code and a label that toString returns.
 */
package com.tortelin.consultant.enums;

public enum UserNotificationStatus {
    Unread(0, "未读"),
    HaveRead(1, "已读"),
    Delete(2, "重新分配");

    public int value;
    public String desc;

    UserNotificationStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;

    }

    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * Only codes 1 and 2 are matched; 0 and every unknown code fall back to Unread.
     */
    public static UserNotificationStatus valueOf(int value) {
        switch (value) {
            case 1:
                return HaveRead;
            case 2:
                return Delete;
            default:
                return Unread;
        }
    }


}
