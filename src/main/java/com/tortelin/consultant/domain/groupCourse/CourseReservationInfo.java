/*
 * Describes one course reservation for display and confirmation screens. It holds the reservation
 * and class-instance ids, card, course, coach and time details, a remark, the booked count, the
 * taken seat numbers, and a status with its text. Most getters return the field as stored, but
 * getReservedNum and getTrainerName replace a null with a default, so screens can show them
 * without a null check.
 */
package com.tortelin.consultant.domain.groupCourse;

public class CourseReservationInfo {

    public Long    reserveId;//预约id
    public String  cardName;//信息确认辅助显示的卡名
    public String  courseName;//课节信息辅助显示
    public Integer date;//课节信息辅助显示
    public String  startTime;//课节信息辅助显示
    public String  endTime;//课节信息辅助显示
    public Long    instanceId;//实例
    public Long    trainerId;//教练id
    public String  trainerName;//课节信息辅助显示
    public String  trainerPhoto;//信息确认辅助显示的头像
    public String  remark;//备注
    public Integer reservedNum;//已预约人数
    /**
     * seatNums is a single string rather than a list, so splitting out several seat numbers is
     * left to whoever reads it.
     */
    public String  seatNums;//已占用座位号
    public Integer status;//状态
    public String  statusStr;//状态文案

    public String getCardName() {
        return cardName;
    }

    public String getCourseName() {
        return courseName;
    }

    public Integer getDate() {
        return date;
    }

    public String getEndTime() {
        return endTime;
    }

    public Long getInstanceId() {
        return instanceId;
    }

    public String getRemark() {
        return remark;
    }

    public Long getReserveId() {
        return reserveId;
    }

    /**
     * A null count reads as 1, not 0. For example, a record with reservedNum unset reports one
     * booking, while after setReservedNum(3) it reports 3. The field itself stays null until it is
     * set.
     */
    public Integer getReservedNum() {
        return (null == reservedNum) ? 1 : reservedNum;
    }

    public String getSeatNums() {
        return seatNums;
    }

    public String getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusStr() {
        return statusStr;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    /**
     * Falls back to the placeholder "--" when no coach name is set, so a missing name shows as a
     * dash instead of null. An empty string is not replaced and is returned unchanged.
     */
    public String getTrainerName() {
        return (null == trainerName) ? "--" : trainerName;
    }

    public String getTrainerPhoto() {
        return trainerPhoto;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDate(Integer date) {
        this.date = date;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setInstanceId(Long instanceId) {
        this.instanceId = instanceId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReserveId(Long reserveId) {
        this.reserveId = reserveId;
    }

    public void setReservedNum(Integer reservedNum) {
        this.reservedNum = reservedNum;
    }

    public void setSeatNums(String seatNums) {
        this.seatNums = seatNums;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusStr(String statusStr) {
        this.statusStr = statusStr;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoto(String trainerPhoto) {
        this.trainerPhoto = trainerPhoto;
    }
}
