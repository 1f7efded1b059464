/*
 * Pairs each member subtype filter with an int code and a label returned by toString; no lookup
 * from a code back to a constant exists here.
 */
package com.tortelin.consultant.enums.admin;

public enum TraineeMemberSubType {
    All(1, "准会员"),
    OverdueInXDays(2, "会籍过期几天内"),
    OverdueForXDays(3, "会籍几天内过期");

    public int value;
    public String desc;

    TraineeMemberSubType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }
}
