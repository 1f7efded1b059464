/*
 * Has a single constant with code 1. value() returns the code and toString returns the label.
 */
package com.tortelin.consultant.enums;

/**
 * 课程赠送方式；未设置时按固定获赠。
 */
public enum FreeGivenType {
    Fixed(1, "固定获赠");

    public int value;
    public String desc;

    FreeGivenType(int value, String desc) {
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
