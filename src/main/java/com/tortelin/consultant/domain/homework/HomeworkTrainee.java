/*
 * Holds one trainee's entry for a homework: the trainee's id, name, phone and photo, the id of
 * that trainee's own homework record, and a status code. The fields are public and also have plain
 * getters and setters that neither check nor default values, so a null passes through unchanged.
 */
package com.tortelin.consultant.domain.homework;

public class HomeworkTrainee {
    /**
     * Boxed Integer, so an unset status stays null and getStatus returns null rather than a
     * default.
     */
    public Integer status;
    public Long traineeHomeworkId;
    public Long traineeId;
    public String traineeName;
    public String traineePhone;
    public String traineePhoto;

    public Integer getStatus() {
        return status;
    }

    public Long getTraineeHomeworkId() {
        return traineeHomeworkId;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public String getTraineePhone() {
        return traineePhone;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTraineeHomeworkId(Long traineeHomeworkId) {
        this.traineeHomeworkId = traineeHomeworkId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhone(String traineePhone) {
        this.traineePhone = traineePhone;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }
}
