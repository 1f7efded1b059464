package com.tortelin.consultant.enums.admin;

public enum CourseInstanceStatus {
    /**
     * Codes run 0 to 5 in declaration order, with Deleted at 0.
     */
    Deleted(0,"已删除"),
    Normal(1,"正常"),
    Completed(2,"已完成"),
    NotStarted(3,"未开始"),
    InClass(4,"上课中"),
    BreakPromise(5,"失约");

    public int value;
    public String desc;

    CourseInstanceStatus(int key, String description) {
        value = key;
        desc = description;
    }

    public String toString() {return desc;}

    public int value() {return value;}
}
