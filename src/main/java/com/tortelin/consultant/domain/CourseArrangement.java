/*
 * Holds one course arrangement as public fields with matching getters and setters: the course, its
 * dates and times, room, weekly plan, pictures and trainer. Every getter hands back its field as
 * stored, except premise info, which gets a placeholder when null. Dates and times stay as plain
 * strings, with no parsing or checking in this class.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class CourseArrangement {

    /**
     * Separate from id below, and both are boxed Long, so either can be null when the source
     * leaves it out.
     */
    public Long courseId;
    public String courseIntroduction;
    public String courseName;//课程名称
    /**
     * The getter and setter share this one list reference, so a change made through either is seen
     * by both.
     */
    public List<String> coursePictures;
    public String courseRemarks;//课程备注
    /**
     * Boxed, so it stays null when unset; a caller that unboxes it to an int must check for null
     * first.
     */
    public Integer courseType;//课程种类
    public String courseTypeStr;//课程类型字符串
    /**
     * Raw and formatted dates are separate fields with separate setters; nothing here derives one
     * from the other, so each must be set on its own.
     */
    public String endDate;//课程结束日期
    public String endDateStr;//格式化后课程结束日期
    public String endTime;//课程结束时间
    public Long id;
    public String planPerWeek;//每周计划
    public String premiseInfo;//上课前提信息
    public String room;//根据场地信息
    public String startDate;//课程开始日期
    public String startDateStr;//格式化后课程开始日期
    public String startTime;//课程开始时间
    public Long trainerId;//教练ID
    public String trainerName;//教练名称

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseIntroduction() {
        return courseIntroduction;
    }

    public String getCourseName() {
        return courseName;
    }

    public List<String> getCoursePictures() {
        return coursePictures;
    }

    public String getCourseRemarks() {
        return courseRemarks;
    }

    public Integer getCourseType() {
        return courseType;
    }

    public String getCourseTypeStr() {
        return courseTypeStr;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getId() {
        return id;
    }

    public String getPlanPerWeek() {
        return planPerWeek;
    }

    public String getPremiseInfo() {
        // Returns the placeholder 无 when the field is null, so display code never receives null,
        // while an empty string passes through unchanged. Reading the public field directly skips
        // this fallback.
        return premiseInfo==null?"无":premiseInfo;
    }

    public String getRoom() {
        return room;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public String getStartTime() {
        return startTime;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseIntroduction(String courseIntroduction) {
        this.courseIntroduction = courseIntroduction;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCoursePictures(List<String> coursePictures) {
        this.coursePictures = coursePictures;
    }

    public void setCourseRemarks(String courseRemarks) {
        this.courseRemarks = courseRemarks;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

    public void setCourseTypeStr(String courseTypeStr) {
        this.courseTypeStr = courseTypeStr;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPlanPerWeek(String planPerWeek) {
        this.planPerWeek = planPerWeek;
    }

    /**
     * Null may be stored here; only getPremiseInfo maps it to the placeholder on read.
     */
    public void setPremiseInfo(String premiseInfo) {
        this.premiseInfo = premiseInfo;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
