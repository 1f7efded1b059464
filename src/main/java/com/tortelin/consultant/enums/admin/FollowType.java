/*
 * A two-state follow flag. valueOf(int) maps 1 to Follow and every other code, including
 * negatives, to Unfollow. toString returns the label.
 */
package com.tortelin.consultant.enums.admin;

/**
 * 是否关注
 */
public enum FollowType {
    Unfollow(0, "未关注"),
    Follow(1, "已关注");

    public int value;
    public String desc;

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }

    static public FollowType valueOf(int value) {
        switch (value) {
            case 1:
                return FollowType.Follow;
            case 0:
            default:
                return FollowType.Unfollow;
        }
    }

    FollowType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
