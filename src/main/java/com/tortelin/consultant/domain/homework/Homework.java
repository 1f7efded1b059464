/*
 * Summarises one homework for a list. It holds the id and name, the creation time both as a Long
 * and as preformatted text, the coach's id and name, the number of people targeted, and how many
 * have submitted. The two counts are separate fields, and nothing here checks that completedCount
 * stays within personCount.
 */
package com.tortelin.consultant.domain.homework;

public class Homework  {
    /**
     * 已提交人数
     */
    public Integer completedCount;
    /**
     * 创建时间
     */
    public Long createTime;
    public String createTimeStr;
    /**
     * 作业id
     */
    public Long homeworkId;
    /**
     * 作业名称
     */
    public String homeworkName;
    /**
     * personCount is a boxed Integer like completedCount. Working out a ratio such as 3 submitted
     * out of 10 therefore needs both values checked for null, and personCount checked for zero
     * before dividing.
     */
    public Integer personCount;
    /**
     * 老师信息
     */
    public Long trainerId;
    public String trainerName;

    public Integer getCompletedCount() {
        return completedCount;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getCreateTimeStr() {
        return createTimeStr;
    }

    public Long getHomeworkId() {
        return homeworkId;
    }

    public String getHomeworkName() {
        return homeworkName;
    }

    public Integer getPersonCount() {
        return personCount;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setCompletedCount(Integer completedCount) {
        this.completedCount = completedCount;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeStr(String createTimeStr) {
        this.createTimeStr = createTimeStr;
    }

    public void setHomeworkId(Long homeworkId) {
        this.homeworkId = homeworkId;
    }

    public void setHomeworkName(String homeworkName) {
        this.homeworkName = homeworkName;
    }

    public void setPersonCount(Integer personCount) {
        this.personCount = personCount;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }
}
