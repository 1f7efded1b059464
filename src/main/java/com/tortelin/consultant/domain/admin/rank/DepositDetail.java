/*
 * Flat record of one trainee's deposit, with an amount and a date for each of its creation, use
 * and refund, plus the selling staff name and a status code. Every field is a nullable wrapper or
 * string, and the accessors return the values exactly as stored, without conversion or checks.
 */
package com.tortelin.consultant.domain.admin.rank;

public class DepositDetail {
    public Long traineeId;
    public String traineeName;
    public String traineePhone;
    public String traineePhoto;
    public String sellerName;

    // 创建
    public Double receiveAmount;
    /**
     * Dates are kept as strings with no parsing here; the format is whatever the source supplied.
     */
    public String receiveDate;

    // 使用
    public Double usedAmount;
    public String usedDate;
    /**
     * Numeric use-type code paired with the display text in `usedTypeStr`. No mapping between the
     * two exists in this class, so setting one does not update the other.
     */
    public Integer usedType;
    public String usedTypeStr;

    // 退款
    public Double refundAmount;
    public String refundDate;

    // 状态
    public Integer status;

    /**
     * Amount getters return boxed `Double` values that may be null, so unboxing a missing amount
     * into a `double` throws a `NullPointerException`.
     */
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

    /**
     * Status is a raw integer code with no range check. Null means it was not set.
     */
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
