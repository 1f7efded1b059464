/*
 * Private course teaching formats. valueOf(int) maps 2 to ONETOMANY and any other code, including
 * 0, to ONETOONE. toString returns the label.
 */
package com.tortelin.consultant.enums.admin;

public enum PrivateCourseTeachType {
    ONETOONE (1, "一对一"),
    ONETOMANY(2, "一对多");
    public int value;
    public String desc;

    PrivateCourseTeachType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }

    public static PrivateCourseTeachType valueOf(int value) {
        switch (value) {
            case 2:
                return PrivateCourseTeachType.ONETOMANY;
            case 1:
            default:
                return PrivateCourseTeachType.ONETOONE;
        }
    }
}
