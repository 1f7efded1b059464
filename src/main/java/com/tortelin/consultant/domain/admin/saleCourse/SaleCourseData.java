/*
 * Holds the settings and option lists used when selling a course: consultants, courses, trainers,
 * deposits and sale types, plus approval flags and course-validity values. The fields are public,
 * so code may read or set them directly and skip the getters. The getters for course and saleTypes
 * replace a null list with an empty one and store it, and the two approval getters turn a null
 * flag into false. All other getters return the field as it is, which may be null.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import java.util.ArrayList;
import java.util.List;

public class SaleCourseData {

    public List<CenterConsultantInfo> consultants;
    public List<SaleCourse> course;
    public List<CenterTrainerInfo> trainers;
    public List<Deposit> deposits;
    public List<CenterSaleType> saleTypes;
    /**
     * Nullable on purpose: getTrainApproval and getCourseApproval report an unset value as false.
     */
    public Boolean trainApproval;
    public Boolean courseApproval;
    /**
     * A primitive, so it is false until set and never null.
     */
    public boolean allowOnlinePay;
    /**
     * These Integer settings have no default here; their getters pass a null straight through.
     */
    public Integer courseEffectiveEndTsMode;
    public Integer eachCourseEffectiveDays;
    public Integer courseRenewRule;
    public Boolean depositAsTrainerPerformance;

    /**
     * Unlike getCourse, this may return null when no list was set.
     */
    public List<CenterConsultantInfo> getConsultants() {
        return consultants;
    }

    /**
     * The new empty list is stored in the field, so items added to the returned list stay on this
     * object. After setCourse(null), the next call creates and stores a fresh empty list.
     */
    public List<SaleCourse> getCourse() {
        if(course==null){
            course=new ArrayList<>();
        }
        return course;
    }

    /**
     * Maps null to false without writing to the field, so code that reads courseApproval directly
     * still sees null.
     */
    public Boolean getCourseApproval() {
        if(courseApproval==null){
            return false;
        }else {
            return courseApproval;
        }
    }

    public Integer getCourseEffectiveEndTsMode() {
        return courseEffectiveEndTsMode;
    }

    public Integer getCourseRenewRule() {
        return courseRenewRule;
    }

    /**
     * Can return null, unlike the two approval getters.
     */
    public Boolean getDepositAsTrainerPerformance() {
        return depositAsTrainerPerformance;
    }

    public List<Deposit> getDeposits() {
        return deposits;
    }

    public Integer getEachCourseEffectiveDays() {
        return eachCourseEffectiveDays;
    }

    /**
     * Works like getCourse: a missing list is replaced once with an empty list that is kept in the
     * field.
     */
    public List<CenterSaleType> getSaleTypes() {
        if(saleTypes==null){
            saleTypes=new ArrayList<>();
        }
        return saleTypes;
    }

    /**
     * Same null-to-false rule as getCourseApproval; the field itself stays null.
     */
    public Boolean getTrainApproval() {
        if(trainApproval==null){
            return false;
        }else {
            return trainApproval;
        }
    }

    public List<CenterTrainerInfo> getTrainers() {
        return trainers;
    }

    public boolean isAllowOnlinePay() {
        return allowOnlinePay;
    }

    public void setAllowOnlinePay(boolean allowOnlinePay) {
        this.allowOnlinePay = allowOnlinePay;
    }

    public void setConsultants(List<CenterConsultantInfo> consultants) {
        this.consultants = consultants;
    }

    public void setCourse(List<SaleCourse> course) {
        this.course = course;
    }

    public void setCourseApproval(Boolean courseApproval) {
        this.courseApproval = courseApproval;
    }

    public void setCourseEffectiveEndTsMode(Integer courseEffectiveEndTsMode) {
        this.courseEffectiveEndTsMode = courseEffectiveEndTsMode;
    }

    public void setCourseRenewRule(Integer courseRenewRule) {
        this.courseRenewRule = courseRenewRule;
    }

    public void setDepositAsTrainerPerformance(Boolean depositAsTrainerPerformance) {
        this.depositAsTrainerPerformance = depositAsTrainerPerformance;
    }

    public void setDeposits(List<Deposit> deposits) {
        this.deposits = deposits;
    }

    public void setEachCourseEffectiveDays(Integer eachCourseEffectiveDays) {
        this.eachCourseEffectiveDays = eachCourseEffectiveDays;
    }

    public void setSaleTypes(List<CenterSaleType> saleTypes) {
        this.saleTypes = saleTypes;
    }

    public void setTrainApproval(Boolean trainApproval) {
        this.trainApproval = trainApproval;
    }

    public void setTrainers(List<CenterTrainerInfo> trainers) {
        this.trainers = trainers;
    }
}
