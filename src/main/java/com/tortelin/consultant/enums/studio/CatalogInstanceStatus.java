/*
 * Lists the four lesson-plan instance states in order, with codes 0 to 3 and toString giving the
 * label; no method here turns a code back into a constant.
 */
package com.tortelin.consultant.enums.studio;

/**
 * 课程计划（教案）实例状态：未开始、上课中、待评价、已完成。
 */
public enum CatalogInstanceStatus {
    Unexecute(0, "未开始"),
    Executing(1, "上课中"),
    Finished(2, "待评价"),
    Summed(3, "已完成");

    public int value;
    public String desc;

    CatalogInstanceStatus(int value, String desc) {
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
}
