/*
 * Three follow-up list modes with codes 1–3. There is no int lookup, so converting a code back to
 * a constant means scanning values() and comparing value().
 */
package com.tortelin.consultant.enums.admin;

public enum FollowupType {
    All(1, "全部准会员"),
    FollowedInXDays(2, "几天内跟进"),
    OverFollowForXDays(3, "overFollowForXDays")
    ;

    public int value;
    public String desc;

    FollowupType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }
}
