/*
 * Records which kind of booking holds a venue lock, using codes -1 to 5 with Chinese labels. It
 * also resolves a nullable Integer code to a constant.
 */
package com.tortelin.consultant.enums.ground;

/**
 * 场地锁类型
 */
public enum GroundLockType {

    OTHER(-1, "其他"),

    TRAINING_CLASS(1, "培训班"),

    PRIVATE_COURSE(2, "私教课"),

    TRAINING_COURSE(3, "培训课"),

    GROUP_COURSE(4, "团课"),

    ACTIVITY_GROUND(5, "活动场地");

    public final int value;

    public final String label;

    GroundLockType(int value, String label) {
        this.value = value;
        this.label = label;
    }

    /**
     * Returns null both for a null argument and for an unmatched code such as 0. The early null
     * check is needed because the comparison below unboxes value.
     */
    public static GroundLockType fromValue(Integer value) {
        if (value == null) {
            return null;
        }
        for (GroundLockType type : values()) {
            if (type.value == value) {
                return type;
            }
        }
        return null;
    }

    public String getLabel() {
        return label;
    }

    public int getValue() {
        return value;
    }
}
