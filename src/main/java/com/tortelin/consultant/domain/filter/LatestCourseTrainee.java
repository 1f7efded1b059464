/*
 * Holds a trainee's name, avatar and last course date as plain fields with plain accessors. No
 * getter supplies a default, so unset fields read as null.
 */
package com.tortelin.consultant.domain.filter;

public class LatestCourseTrainee {
    /**
     * This id is a separate value from traineeId, and nothing here links or checks the two.
     */
    public Long id;
    public Long traineeId;
    public String name;//会员姓名
    public String photo;//会员头像
    /**
     * The date is kept as a String and is never parsed or validated here.
     */
    public String lastCourseDate;

    public Long getId() {
        return id;
    }

    public String getLastCourseDate() {
        return lastCourseDate;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLastCourseDate(String lastCourseDate) {
        this.lastCourseDate = lastCourseDate;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }
}
