/*
 * Relations between a trainee and a trainer, with codes 0–2. getDesc(Integer) turns a stored code
 * that may be null into its label.
 */
package com.tortelin.consultant.enums.admin;

/**
 * 跟进人关系
 */
public enum FollowTrainerRelation {
    FollowTrainer(0, "跟进人"),
    PrimaryTrainer(1, "主教练"),
    CourseTrainer(2,"课程教练");


    public int value;
    public String desc;

    FollowTrainerRelation(int value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Returns "" for null and for any code outside 0–2, so callers can display the result without
     * checking it. The loop unboxes val to compare it with each int value.
     */
    public static String getDesc(Integer val) {
        if (val == null) {
            return "";
        }

        for (FollowTrainerRelation item : FollowTrainerRelation.values()) {
            if (item.getValue() == val) {
                return item.getDesc();
            }
        }

        return "";
    }

    public int getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }

    /**
     * The setters modify the shared constant, and getDesc(Integer) will then match the new value
     * for every caller.
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
