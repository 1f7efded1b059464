/*
 * Follow state with codes 0 and 1 and their labels.
 */
package com.tortelin.consultant.enums;

public enum FollowType {
    Unfollow(0, "未关注"),
    Follow(1, "已关注");

    public int value;
    public String desc;

    private FollowType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return value;
    }

    /**
     * Only code 1 yields Follow; 0 and any other code, such as 2, yield Unfollow.
     */
    public static FollowType valueOf(int i) {
        switch (i) {
            case 1:
                return Follow;
            case 0:
            default:
                return Unfollow;
        }
    }
}
