/*
 * Pairs each question kind with an int code and a label; codes 1 to 6 are answer forms and codes
 * 88 to 99 are layout or result items, and no lookup from a code back to a constant exists here.
 */
package com.tortelin.consultant.enums.admin;

public enum QuestionType {
    /**
     * 单选
     */
    SINGLE(1, "单选"),
    /**
     * 多选排序
     */
    MULTI_SORT(2, "多选排序"),
    /**
     * 是非题
     */
    TRUE_FALSE(3, "是非题"),
    /**
     * 是非输入题
     */
    TRUE_FALSE_INPUT(4, "是非输入题"),
    /**
     * 单选输入题
     */
    SINGLE_INPUT(5, "单选输入题"),
    /**
     * 填空题
     */
    FILL_IN_THE_BLANKS(6, "填空题"),
    /**
     * 风险评估结果分析
     */
    RISK_QUESTION_NO_HINT(88, "风险评估结果分析"),
    /**
     * 风险评估结果分析
     */
    RISK_QUESTION_YES_HINT(89, "风险评估结果分析"),
    /**
     * 提示
     */
    QUESTION_HINT(90, "提示"),
    /**
     * 会员标签
     */
    TRAINEE_TAG_DARK(91, "会员标签"),
    /**
     * 空白
     */
    EMPTY_WHITE(92, "空白"),
    /**
     * 滑动选择
     */
    SLIDER_BAR(93, "滑动选择"),
    /**
     * 部分
     */
    SECTION(94, "部分"),
    /**
     * 身体测试数据
     */
    BodyData(95, "身体测试数据"),
    /**
     * 会员标签
     */
    TRAINEE_TAG(96, "会员标签"),
    /**
     * 图片
     */
    IMAGE(97, "图片"),
    /**
     * 删除
     */
    DELETE(98, "删除"),
    /**
     * 结果
     */
    RESULT(99, "结果");

    /**
     * Labels repeat: both risk-analysis constants share one, as do both trainee-tag constants, so
     * desc cannot identify a constant.
     */
    public int value;
    public String desc;

    QuestionType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public int getValue() {
        return value;
    }

    /**
     * Enum constants are process-wide singletons, so this setter and setDesc change the value seen
     * by every caller, not a copy.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }


}
