/*
 * Staff roles coded 0 to 2, looked up either from a code via valueOf or from a label via
 * getIdentifyType.
 */
package com.tortelin.consultant.enums;

public enum IdentifyType {
    Consultant(0, "会籍"),
    Trainer(1, "教练"),
    Admin(2, "工作人员");

    public int value;
    public String desc;

    private IdentifyType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Compares desc to each label exactly, not by substring; an unmatched label falls back to
     * Consultant, and a null desc throws NullPointerException.
     */
    public static IdentifyType getIdentifyType(String desc) {
        if (desc.equals(Consultant.toString())) {
            return Consultant;
        }
        else if (desc.equals(Trainer.toString())) {
            return Trainer;
        }
        else if (desc.equals(Admin.toString())) {
            return Admin;
        } else {
            return Consultant;
        }
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return value;
    }

    /**
     * 1 and 2 map to Trainer and Admin; 0 and any other code return Consultant.
     */
    public static IdentifyType valueOf(int i) {
        switch (i) {
            case 1:
                return Trainer;
            case 2:
                return Admin;
            case 0:
            default:
                return Consultant;
        }
    }
}
