/*
 * Holds one course card belonging to a trainee: card name, course and contract ids, the available,
 * used and total counts, course duration, last attended date as text and the purchase records.
 * Every field is public with a plain getter and setter and no defaults or checks, so any of them
 * may be null. The counts are stored as given, and none is derived from the others here.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import java.util.List;

public class TraineeCourseCard {
    public Integer available;

    /**
     * Each entry is a TraineePrivateCourseDeposit. The getter returns the same list the setter
     * stored, so a caller's changes show up here.
     */
    public List<TraineePrivateCourseDeposit> buyLogs;

    public String cardName;

    public Long contractId;

    public Integer courseDuration;

    public Long courseId;

    /**
     * This date is stored as text and is never parsed in this class.
     */
    public String lastAttendCourseDate;

    public Integer total;

    public Long traineeId;

    public Integer used;

    public Integer getAvailable() {
        return available;
    }

    public void setAvailable(Integer available) {
        this.available = available;
    }

    public List<TraineePrivateCourseDeposit> getBuyLogs() {
        return buyLogs;
    }

    public void setBuyLogs(List<TraineePrivateCourseDeposit> buyLogs) {
        this.buyLogs = buyLogs;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public Long getContractId() {
        return contractId;
    }

    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    public Integer getCourseDuration() {
        return courseDuration;
    }

    public void setCourseDuration(Integer courseDuration) {
        this.courseDuration = courseDuration;
    }

    public Long getCourseId() {
        return courseId;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public String getLastAttendCourseDate() {
        return lastAttendCourseDate;
    }

    public void setLastAttendCourseDate(String lastAttendCourseDate) {
        this.lastAttendCourseDate = lastAttendCourseDate;
    }

    public Integer getTotal() {
        return total;
    }

    public void setTotal(Integer total) {
        this.total = total;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public Integer getUsed() {
        return used;
    }

    public void setUsed(Integer used) {
        this.used = used;
    }
}
