/*
 * Passenger-flow entry kinds with codes 1–7. valueOf(int) maps a stored code back to its constant,
 * and toString gives the label for display.
 */
package com.tortelin.consultant.enums.admin;

/**
 * 客流统计类型
 */
public enum PassengerFlowType {

    CENTER_CHECKIN(1, "场馆签到"),
    PRIVATE_COURSE_SIGN(2, "私教签课"),
    TRAINING_COURSE_SIGN(3, "培训签课"),
    TRAINING_CLASS_SIGN(4, "培训班签课"),
    GROUP_COURSE_SIGN(5, "团课签到"),
    TICKET_SIGN(6, "票券入场"),
    GROUND_SIGN(7, "场地核销")
    ;

    public int value;
    public String desc;

    PassengerFlowType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }

    /**
     * Case 1 shares the default branch, so 0, 8 or a negative code resolves to CENTER_CHECKIN. A
     * new kind needs its own case here, or its records will be reported as venue check-ins.
     */
    public static PassengerFlowType valueOf(int value) {
        switch (value) {
            case 2:
                return PRIVATE_COURSE_SIGN;
            case 3:
                return TRAINING_COURSE_SIGN;
            case 4:
                return TRAINING_CLASS_SIGN;
            case 5:
                return GROUP_COURSE_SIGN;
            case 6:
                return TICKET_SIGN;
            case 7:
                return GROUND_SIGN;
            case 1:
            default:
                return CENTER_CHECKIN;
        }
    }
}
