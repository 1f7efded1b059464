/*
 * Holds one trainee's leave period, with start and end each stored as a Long and as a display
 * string, plus a remark giving the reason. It has plain getters and setters with no defaults or
 * validation. It is the element type of StopMemberAndCount's list.
 */
package com.tortelin.consultant.domain.filter;

public class StopMember {
    public Long traineeId;
    public String traineeName;//会员姓名
    public String photo;//头像

    /**
     * Each date has a numeric and a string form, set independently. Nothing checks that the end
     * date comes after the start date.
     */
    public Long startDate;//年假开始日期
    public String startDateStr;
    public Long endDate;//年假结束日期
    public String endDateStr;
    public String remark;//备注原因

    public Long getEndDate() {
        return endDate;
    }

    public String getEndDateStr() {
        return endDateStr;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRemark() {
        return remark;
    }

    public Long getStartDate() {
        return startDate;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setEndDate(Long endDate) {
        this.endDate = endDate;
    }

    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartDate(Long startDate) {
        this.startDate = startDate;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }
}
