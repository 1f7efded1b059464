/*
 * Carries one course arrangement as a plain data holder: course identity, room, date and time
 * strings, weekly plan, trainer, pictures and type. Every field is public and also has a getter
 * and setter that read or write it directly, with no validation, conversion or null defaults, so a
 * null stays null whether it is read through the field or the getter.
 */
package com.tortelin.consultant.domain.admin;

import java.util.List;

public class CourseArrangement {
    public Long courseId;
    public String courseName;
    public String room;
    /**
     * endDate and endDateStr, like startDate and startDateStr, are stored separately; nothing in
     * this class derives one from the other, so whoever fills the object has to set each one.
     */
    public String endDate;
    public String startDate;
    public Long id;
    public String courseIntroduction;
    public String endDateStr;
    public String startDateStr;
    public String planPerWeek;
    public String startTime;
    public String endTime;
    public Long trainerId;
    /**
     * The getter and setter hand over the list reference itself, so a caller that modifies the
     * returned list also changes this object's pictures.
     */
    public List<String> coursePictures;
    /**
     * Boxed, so it can be null, and getCourseType returns that null as is, unlike the zero
     * defaults some getters in this package supply.
     */
    public Integer courseType;
    public String courseRemarks;

    public String trainerName;

    /**
     * Kept apart from courseType; setting one does not update the other.
     */
    public String courseTypeStr;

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
