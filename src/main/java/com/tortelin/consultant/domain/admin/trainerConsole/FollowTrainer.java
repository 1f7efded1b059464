/*
 * Records one trainer's follow-up with a trainee: the content, the follow-up and join timestamps,
 * and the trainer's ID and name. LightProposedPersonalTrainee keeps a list of these in
 * followupTrainerInfos. All fields are boxed or String, so a missing value stays null.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

public class FollowTrainer {

    public String followupContent;
    /**
     * Long timestamps; the code does not give their unit.
     */
    public Long followupTs;
    public Long joinTs;
    public Long traineeId;
    public Long trainerId;
    public String trainerName;

    public String getFollowupContent() {
        return followupContent;
    }

    public Long getFollowupTs() {
        return followupTs;
    }

    public Long getJoinTs() {
        return joinTs;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setFollowupContent(String followupContent) {
        this.followupContent = followupContent;
    }

    public void setFollowupTs(Long followupTs) {
        this.followupTs = followupTs;
    }

    public void setJoinTs(Long joinTs) {
        this.joinTs = joinTs;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
