/*
 * Maps the membership role codes 1 to 11 to constants with a Chinese description, and getEnum
 * turns a code back into its constant. The value and desc fields are public and have setters, and
 * each constant is a single shared instance, so a change made through them is seen by all code
 * using that constant.
 */
package com.tortelin.consultant.enums.discountPackage;

/**
 * @类名称 CenterTraineeRole 会籍类型
 */
public enum CenterTraineeRole {
    Role1(1, "准会员"),
    Role2(2, "有效会员"),
    Role3(3, "失效会员"),
    Role4(4, "准私教会员"),
    Role5(5, "有效私教会员"),
    Role6(6, "失效私教会员"),
    Role7(7, "准培训会员"),
    Role8(8, "有效培训会员"),
    Role9(9, "失效培训会员"),
    Role10(10, "有效培训班会员"),
    Role11(11,"失效培训班会员");

    public int value;
    public String desc;

    CenterTraineeRole(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Scans values() in declaration order for the first constant whose value equals role. An
     * unmatched code, such as 0 or 12, falls back to Role1 rather than null.
     */
    public static CenterTraineeRole getEnum(int role) {
        for (CenterTraineeRole centerTraineeRole : CenterTraineeRole.values()) {
            if (centerTraineeRole.getValue() == role) {
                return centerTraineeRole;
            }
        }
        return Role1;
    }

    public String getDesc() {
        return desc;
    }

    public int getValue() {
        return value;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
