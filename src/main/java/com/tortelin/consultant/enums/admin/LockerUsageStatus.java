/*
 * A locker usage flag. valueOf(int) maps 1 to Using and any other code, including negatives, to
 * Idle. toString returns the label.
 */
package com.tortelin.consultant.enums.admin;

public enum LockerUsageStatus {
    Idle(0, "空闲"),
    Using(1, "使用中")
    ;

    public int value;
    public String desc;

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }

    static public LockerUsageStatus valueOf(int value) {
        switch (value) {
            case 1:
                return LockerUsageStatus.Using;
            case 0:
            default:
                return LockerUsageStatus.Idle;
        }
    }

    LockerUsageStatus(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
