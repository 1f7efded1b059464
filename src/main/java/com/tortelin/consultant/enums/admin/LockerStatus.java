/*
 * Defines one locker condition, code 1 for damaged. value() returns the code and toString returns
 * the label.
 */
package com.tortelin.consultant.enums.admin;

/**
 * 智能柜状态（与使用状态 LockerUsageStatus 分开）。
 */
public enum LockerStatus {
    Damaged(1, "损坏");

    public int value;
    public String desc;

    LockerStatus(int value, String desc) {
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
