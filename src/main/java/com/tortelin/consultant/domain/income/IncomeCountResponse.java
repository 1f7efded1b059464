/*
 * Reports income for the range from BaseReportRange, split into member card, private course and
 * training course parts, plus a total worked out from them.
 */
package com.tortelin.consultant.domain.income;

import com.tortelin.consultant.domain.admin.BaseReportRange;

public class IncomeCountResponse extends BaseReportRange {
    public Double memberCardIncome;
    public Double privateCourseIncome;
    public Double trainingCourseIncome;

    public Double getMemberCardIncome() {
        return memberCardIncome == null ? 0 : memberCardIncome;
    }

    public Double getPrivateCourseIncome() {
        return privateCourseIncome == null ? 0 : privateCourseIncome;
    }

    /**
     * Adds through the getters, not the fields, so a null part counts as 0.0. For example, member
     * 100.0, private null and training 50.0 give 150.0. The total is not stored and has no setter.
     */
    public Double getTotalIncome() {
        return getMemberCardIncome() + getPrivateCourseIncome() + getTrainingCourseIncome();
    }

    public Double getTrainingCourseIncome() {
        return trainingCourseIncome == null ? 0 : trainingCourseIncome;
    }

    public void setMemberCardIncome(Double memberCardIncome) {
        this.memberCardIncome = memberCardIncome;
    }

    public void setPrivateCourseIncome(Double privateCourseIncome) {
        this.privateCourseIncome = privateCourseIncome;
    }

    public void setTrainingCourseIncome(Double trainingCourseIncome) {
        this.trainingCourseIncome = trainingCourseIncome;
    }
}
