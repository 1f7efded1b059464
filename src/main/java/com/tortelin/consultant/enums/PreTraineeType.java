/*
 * Two-state code, 0 or 1, with Chinese labels that toString shows and a lookup from code to
 * constant.
 */
package com.tortelin.consultant.enums;

public enum PreTraineeType {
    Normal (0, "正常"),
    Select (1, "选择学员");

    public int value;
    public String desc;

    PreTraineeType(int value, String desc) {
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

    static public PreTraineeType valueOf(int v) {
        // Only 1 yields Select; 0 and every other code, such as -1 or 2, give Normal.
        switch(v) {
            case 1:
                return PreTraineeType.Select;
            default:
                return PreTraineeType.Normal;
        }
    }
}
