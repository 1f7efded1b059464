/*
 * Fitness goals coded 1 to 6 with labels; the code is kept in the field val and exposed through
 * value().
 */
package com.tortelin.consultant.enums;

public enum FitnessGoalType {
    ReduceFat(1, "减脂"), // 减脂
    BuildBody(2, "塑形"), // 塑形
    BuildMuscle(3, "增肌"), //增肌
    ImproveState(4, "改善状态"), //改善状态
    Recovery(5, "康复"), //康复
    Other(6, "其他");//其他

    public int val;
    public String desc;

    private FitnessGoalType(int val, String desc) {
        this.val = val;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return this.val;
    }

    /**
     * Codes 1 to 5 map to their own goals; 6 and every other code, e.g. 0 or 7, return Other.
     */
    public static FitnessGoalType valueOf(int i) {
        switch (i) {
            case 1:
                return ReduceFat;
            case 2:
                return BuildBody;
            case 3:
                return BuildMuscle;
            case 4:
                return ImproveState;
            case 5:
                return Recovery;
            case 6:
                return Other;
            default:
                return Other;
        }
    }
}
