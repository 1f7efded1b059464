/*
 * Holds one row of a member's class attendance list as plain strings, including the member id,
 * with getters and setters only and no conversion or validation.
 */
package com.tortelin.consultant.domain.studio;

/**
 * 会员上课明细的一行。
 */
public class CourseDetail {

    /**
     * 会员ID（字符串）
     */
    public String traineeId;
    /**
     * 会员姓名
     */
    public String name;
    /**
     * 头像
     */
    public String photo;
    /**
     * 上课日期
     */
    public String courseDate;
    /**
     * 课程名称
     */
    public String courseName;

    /**
     * The id is kept as a String, unlike the Long id in TraineeCourseCount, so compare it as text.
     */
    public String getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(String traineeId) {
        this.traineeId = traineeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * courseDate is stored as text and never parsed here.
     */
    public String getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }
}
