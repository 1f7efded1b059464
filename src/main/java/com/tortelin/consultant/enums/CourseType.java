package com.tortelin.consultant.enums;

public enum CourseType {
    Group(1, "团体课"), // 团体课
    Private(2, "私教课"), // 私教课
    Training(3, "培训课"), // 培训课
    STUDIO_PRIVATE(4, "工作室私教课"), // 工作室私教课（工作室课程列表以 courseType=4 查询）
    TRAINING_CLASS(5, "培训班"); // 培训班

    public int value;
    public String desc;
    private CourseType (int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String toString() {
        return this.desc;
    }

    public int value() {
        return value;
    }

    /**
     * Codes 2 to 5 map to their own types. Every other code, including 0 and negatives, falls back
     * to Group.
     */
    public static CourseType valueOf(int i){
        switch (i) {
            case 2:
                return Private;
            case 3:
                return Training;
            case 4:
                return STUDIO_PRIVATE;
            case 5:
                return TRAINING_CLASS;
            default:
                return Group;
        }
    }
}
