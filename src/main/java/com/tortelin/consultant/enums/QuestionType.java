/*
 * Defines question kinds, each with a numeric code and a label. Some labels repeat, as with codes
 * 88 and 89 and codes 91 and 96, so a label alone does not identify a kind.
 */
package com.tortelin.consultant.enums;

public enum QuestionType {

    SINGLE(1, "单选"), MULTI_SORT(2, "多选排序"), TRUE_FALSE(3, "是非题"), TRUE_FALSE_INPUT(4, "是非输入题"),
    SINGLE_INPUT(5, "单选输入题"), FILL_IN_THE_BLANKS(6,"填空题"),RISK_QUESTION_NO_HINT(88, "风险评估结果分析"),
    RISK_QUESTION_YES_HINT(89, "风险评估结果分析"),QUESTION_HINT(90, "提示"), TRAINEE_TAG_DARK(91, "会员标签"),
    EMPTY_WHITE(92, "空白"),SLIDER_BAR(93, "滑动选择"),SECTION(94, "部分"),BodyData(95, "身体测试数据"),
    TRAINEE_TAG(96, "会员标签"),IMAGE(97, "图片"),DELETE(98, "删除"),RESULT(99, "结果");

    public int value;
    public String desc;

    QuestionType(int state, String desc) {
        this.value = state;
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * Each enum constant is a single shared instance, so setDesc and setValue change the label or
     * code seen by every user of that constant for the rest of the process.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
