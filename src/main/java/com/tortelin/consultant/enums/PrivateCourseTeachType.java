/*
 * Tells one-to-one from one-to-many private course teaching by code 1 or 2, with Chinese labels.
 */
package com.tortelin.consultant.enums;

public enum  PrivateCourseTeachType {
    ONETOONE(1, "一对一"),
    ONETOMANY(2, "一对多");

    public int value;
    public String desc;

    PrivateCourseTeachType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        return desc;
    }

    public int value() {
        return this.value;
    }

    static public PrivateCourseTeachType valueOf(int v) {
        // Only 2 gives ONETOMANY; 1 and any other code, such as 0, return ONETOONE.
        switch (v) {
            case 2:
                return ONETOMANY;
            default:
                return ONETOONE;
        }
    }
}
