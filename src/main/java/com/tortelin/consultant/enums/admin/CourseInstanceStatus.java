package com.tortelin.consultant.enums.admin;

public enum CourseInstanceStatus {
    /**
     * Codes run 0 to 5 in declaration order, with Deleted at 0; the two cancel states are negative.
     */
    Deleted(0,"已删除"),
    Normal(1,"正常"),
    Completed(2,"已完成"),
    NotStarted(3,"未开始"),
    InClass(4,"上课中"),
    BreakPromise(5,"失约"),
    // 取消类状态为负数，与预约状态 CourseReservationStatus 的教练取消(-2)、排课自动取消(-4)对应
    TrainerCancel(-2,"教练取消"),
    SystemCancel(-4,"系统取消");

    public int value;
    public String desc;

    CourseInstanceStatus(int key, String description) {
        value = key;
        desc = description;
    }

    public String toString() {return desc;}

    public int value() {return value;}
}
