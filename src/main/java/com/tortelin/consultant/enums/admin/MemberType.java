/*
 * Two member kinds. valueOf(int) maps 2 to Trainee and every other code, including 0 and 3, to
 * PreTrainee. toString returns the label.
 */
package com.tortelin.consultant.enums.admin;

public enum MemberType {
    PreTrainee(1, "准会员"),
    Trainee(2, "会员"),
    ;

    public int value;
    public String desc;

    public String toString() {
        return desc;
    }
    public int value() {
        return value;
    }

    public static MemberType valueOf(int value) {
        switch (value) {
            case 2:
                return MemberType.Trainee;
            case 1:
            default:
                return MemberType.PreTrainee;
        }
    }

    MemberType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }
}
