/*
 * Carries the data for a substitute approval: the approver by id and account id, the current and
 * new trainer each by id and name, the course instance with its name, free text in approveContent,
 * and an integer substituteType. Every field is public, starts null and has a pass-through getter
 * and setter. No accessor checks or links its value, so any rule that pairs a name with its id is
 * left to callers.
 */
package com.tortelin.consultant.domain.approval;

public class SubstituteApproveSO {
    public Long approverId;

    public Long approverAccountId;

    public Long trainerId;

    public String trainerName;

    /**
     * The id and the name are stored separately, so setting one does not update the other; the
     * same holds for trainerId and trainerName.
     */
    public Long newTrainerId;
    public String newTrainerName;

    public Long courseInstanceId;

    public String courseName;
    public String approveContent;

    /**
     * This is a raw Integer with no default or range check, and null is accepted.
     */
    public Integer substituteType;


    public String getApproveContent() {
        return approveContent;
    }

    public Long getApproverAccountId() {
        return approverAccountId;
    }

    public Long getApproverId() {
        return approverId;
    }

    public Long getCourseInstanceId() {
        return courseInstanceId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Long getNewTrainerId() {
        return newTrainerId;
    }

    public String getNewTrainerName() {
        return newTrainerName;
    }

    public Integer getSubstituteType() {
        return substituteType;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setApproveContent(String approveContent) {
        this.approveContent = approveContent;
    }

    public void setApproverAccountId(Long approverAccountId) {
        this.approverAccountId = approverAccountId;
    }

    public void setApproverId(Long approverId) {
        this.approverId = approverId;
    }

    public void setCourseInstanceId(Long courseInstanceId) {
        this.courseInstanceId = courseInstanceId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setNewTrainerId(Long newTrainerId) {
        this.newTrainerId = newTrainerId;
    }

    public void setNewTrainerName(String newTrainerName) {
        this.newTrainerName = newTrainerName;
    }

    public void setSubstituteType(Integer substituteType) {
        this.substituteType = substituteType;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
