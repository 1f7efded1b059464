/*
 * Defines questionnaire kinds, each with a numeric code and a label that toString returns.
 */
package com.tortelin.consultant.enums;

public enum QuestionnaireType {
    BASIC(1, "基础问卷"), RISK(2, "风险评估"), TRIAL(3, "体验课评论问卷"), OTHER(8, "其他问卷类型");

    public String desc;
    public int value;

    private QuestionnaireType(int type, String desc) {
        this.value = type;
        this.desc = desc;
    }


    public String toString() {
        return desc;
    }

    public int value() {
        return value;
    }

    /**
     * 1, 2 and 3 are mapped here. Every other value yields OTHER.
     */
    public static QuestionnaireType valueOf(int value) {
        // OTHER carries code 8 and is reached through default, so valueOf(OTHER.value()) returns
        // OTHER. Each of the other three constants likewise round-trips through its own code.
        switch (value) {
            case 1:
                return BASIC;
            case 2:
                return RISK;
            case 3:
                return TRIAL;
            default:
                return OTHER;
        }
    }
}
