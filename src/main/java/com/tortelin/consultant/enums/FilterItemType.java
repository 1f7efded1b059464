/*
 * Input forms a filter condition can take, from single choice through to multiple choice, each
 * with a code and a label returned by toString.
 */
package com.tortelin.consultant.enums;

/**
 * 筛选条件的筛选形式
 */
public enum FilterItemType {
    SINGLE_CHOOSE(1, "单选"),
    SELECT_AND_CUSTOM(2, "单选加自定义输入"),
    SINGLE_LIST_CHOOSE(3, "列表单选"), // 列表单选
    ONE_CHOOSE_AND_LIST(4, "单选 + 列表"),
    MUILT_CHOOSE(5, "多");

    public int value;
    public String desc;
    private FilterItemType(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return value;
    }

}
