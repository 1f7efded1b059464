/*
 * Holds the sale page setup loaded for one member: the course list, staff lists, usable deposits
 * and store switches. getCourse creates and stores an empty list when unset. The trainer,
 * consultant and deposit getters return the field as is and may return null. The three Boolean
 * switches read false whenever they were left unset.
 */
package com.tortelin.consultant.domain.saleCourse;

import com.tortelin.consultant.domain.chart.Deposit;

import java.util.ArrayList;
import java.util.List;

/**
 * 售课页元数据：可售课程、教练、顾问、会员可用定金及门店的审批/业绩设置。
 */
public class SaleCourseData {

    /**
     * 可售课程
     */
    public List<SaleCourse> course;
    /**
     * 教练
     */
    public List<CenterTrainerInfo> trainers;
    /**
     * 顾问
     */
    public List<CenterConsultantInfo> consultants;
    /**
     * 会员定金
     */
    public List<Deposit> deposits;
    /**
     * 私教课是否需要审批
     */
    public Boolean courseApproval;
    /**
     * 训练课是否需要审批
     */
    public Boolean trainApproval;
    /**
     * 定金是否算顾问业绩
     */
    public Boolean depositAsTrainerPerformance;

    public List<SaleCourse> getCourse() {
        if (course == null) {
            course = new ArrayList<>();
        }
        return course;
    }

    public void setCourse(List<SaleCourse> course) {
        this.course = course;
    }

    public List<CenterTrainerInfo> getTrainers() {
        return trainers;
    }

    public void setTrainers(List<CenterTrainerInfo> trainers) {
        this.trainers = trainers;
    }

    public List<CenterConsultantInfo> getConsultants() {
        return consultants;
    }

    public void setConsultants(List<CenterConsultantInfo> consultants) {
        this.consultants = consultants;
    }

    public List<Deposit> getDeposits() {
        return deposits;
    }

    public void setDeposits(List<Deposit> deposits) {
        this.deposits = deposits;
    }

    /**
     * Null is read as no approval needed, so only an explicit true requires approval for private
     * courses.
     */
    public boolean getCourseApproval() {
        return courseApproval != null && courseApproval;
    }

    public void setCourseApproval(Boolean courseApproval) {
        this.courseApproval = courseApproval;
    }

    /**
     * Same rule for training courses: null or false means no approval step.
     */
    public boolean getTrainApproval() {
        return trainApproval != null && trainApproval;
    }

    public void setTrainApproval(Boolean trainApproval) {
        this.trainApproval = trainApproval;
    }

    /**
     * Reads false when unset, so deposits count toward performance only when the flag is
     * explicitly true.
     */
    public boolean getDepositAsTrainerPerformance() {
        return depositAsTrainerPerformance != null && depositAsTrainerPerformance;
    }

    public void setDepositAsTrainerPerformance(Boolean depositAsTrainerPerformance) {
        this.depositAsTrainerPerformance = depositAsTrainerPerformance;
    }
}
