/*
 * Outcome of a dialled call, with labels; valueOf treats only code 1 as connected.
 */
package com.tortelin.consultant.enums;

public enum DialStatus {
    Connected(1, "已接通"), // 已接通
    Blocked(2, "未接通");// 未接通

    public int value;
    public String desc;

    private DialStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return this.value;
    }

    /**
     * Every code other than 1, including 0 and 2, returns Blocked.
     */
    public static DialStatus valueOf(int i) {
        switch (i) {
            case 1:
                return Connected;
            default:
                return Blocked;
        }
    }
}
