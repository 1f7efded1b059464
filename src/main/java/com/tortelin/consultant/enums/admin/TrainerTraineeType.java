/*
 * Pairs each trainer-trainee relationship with an int code and label; valueOf(int) maps codes back
 * to constants.
 */
package com.tortelin.consultant.enums.admin;

public enum TrainerTraineeType {
    /**
     * 无
     */
    NONE(0, "无"),
    /**
     * 私教
     */
    Private(1, "私教"),
    /**
     * 会籍
     */
    Consultant(2, "会籍"),
    /**
     * 培训
     */
    Training(3, "培训");

    /**
     * Process-wide mutable field starting at NONE and shared by every reader; nothing in this enum
     * assigns it.
     */
    public static TrainerTraineeType trainerTraineeType = NONE;

    public int value;
    public String desc;

    TrainerTraineeType(int value, String desc) {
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

    /**
     * Linear scan over values(); an unmatched code, e.g. 7, returns NONE.
     */
    public static TrainerTraineeType valueOf(int value) {
        for (TrainerTraineeType type : values()) {
            if (type.value == value)
                return type;
        }
        return NONE;
    }
}
