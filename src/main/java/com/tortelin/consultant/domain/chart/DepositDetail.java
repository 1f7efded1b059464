/*
 * Holds one row of deposit movement detail: the received, refunded and used amounts with their
 * dates as strings, the seller name, and the trainee's id, name, phone and photo. Every getter
 * returns its field unchanged, so any value left unset reads as null, unlike Deposit and
 * DepositLight, whose money getters default to 0.0.
 */
package com.tortelin.consultant.domain.chart;

public class DepositDetail {
    /**
     * Amounts are boxed Doubles, and unboxing a missing one into a double throws
     * NullPointerException, so check for null first.
     */
    public Double receiveAmount;
    public String receiveDate;
    public Double refundAmount;
    public String refundDate;
    public String sellerName;
    /**
     * status is an Integer code here, while Deposit keeps a statusId number and a separate status
     * text.
     */
    public Integer status;
    public Long traineeId;
    public String traineeName;
    public String traineePhone;
    public String traineePhoto;
    public Double usedAmount;
    public String usedDate;
    /**
     * usedType holds a numeric code and usedTypeStr a text form; nothing in this class keeps the
     * two in step, so each must be set on its own.
     */
    public Integer usedType;
    public String usedTypeStr;

    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public String getReceiveDate() {
        return receiveDate;
    }

    public Double getRefundAmount() {
        return refundAmount;
    }

    public String getRefundDate() {
        return refundDate;
    }

    public String getSellerName() {
        return sellerName;
    }

    public Integer getStatus() {
        return status;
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

    public Double getUsedAmount() {
        return usedAmount;
    }

    public String getUsedDate() {
        return usedDate;
    }

    public Integer getUsedType() {
        return usedType;
    }

    public String getUsedTypeStr() {
        return usedTypeStr;
    }

    public void setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setReceiveDate(String receiveDate) {
        this.receiveDate = receiveDate;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public void setRefundDate(String refundDate) {
        this.refundDate = refundDate;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }

    public void setStatus(Integer status) {
        this.status = status;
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

    public void setUsedAmount(Double usedAmount) {
        this.usedAmount = usedAmount;
    }

    public void setUsedDate(String usedDate) {
        this.usedDate = usedDate;
    }

    public void setUsedType(Integer usedType) {
        this.usedType = usedType;
    }

    public void setUsedTypeStr(String usedTypeStr) {
        this.usedTypeStr = usedTypeStr;
    }
}
