/*
 * Maps course instance kinds to numeric codes. The codes jump from 2 to 5, so code arithmetic or
 * array indexing by value would not line up.
 */
package com.tortelin.consultant.enums;

/**
 * 课程实例类型：团课、私教课、培训班课程（代码与 CourseType 一致，1 为团课）。
 */
public enum CourseInstanceType {
    GroupCourse(1, "团课"),
    StudioCourse(2, "私教课"),
    TRAINING_CLASS_COURSE(5, "培训班课程");

    public int value;
    public String desc;

    CourseInstanceType(int value, String desc) {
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
