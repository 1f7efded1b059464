package com.tortelin.consultant.enums.admin;

public enum QuestionnaireType {
    /**
     * 基础问卷
     */
    BASIC(1, "基础问卷"),
    /**
     * 风险评估
     */
    RISK(2, "风险评估"),
    /**
     * 体验课评论问卷
     */
    TRIAL(3, "体验课评论问卷"),
    /**
     * 其他问卷类型
     */
    OTHER(8, "其他问卷类型");

    public int value;
    public String desc;

    QuestionnaireType(int value, String desc) {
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
     * 1, 2 and 3 map to their own constants. Every other int, unknown codes included, returns
     * OTHER. This overloads the implicit valueOf(String) and does not replace it.
     */
    public static QuestionnaireType valueOf(int value) {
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
