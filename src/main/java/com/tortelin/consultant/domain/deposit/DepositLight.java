/*
 * A list row filled from server data, with boxed fields that may be null. usedType and status are
 * display text rather than numeric codes, so they can be shown directly but not compared with code
 * values.
 */
package com.tortelin.consultant.domain.deposit;

/**
 * 定金列表的一行；usedType、status 为服务端给出的文字（如“会籍卡”“有效”“已退款”）。
 */
public class DepositLight {

    /**
     * Row ID, a Long that may be null.
     */
    public Long id;
    /**
     * 会员ID
     */
    public Long traineeId;
    /**
     * 会员姓名
     */
    public String traineeName;
    /**
     * 会员头像
     */
    public String traineePhoto;
    /**
     * 定金用途
     */
    public String usedType;
    /**
     * 状态文字
     */
    public String status;
    /**
     * 金额
     */
    public Double amount;
    /**
     * 创建时间
     */
    public Long createTs;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    public String getUsedType() {
        return usedType;
    }

    public void setUsedType(String usedType) {
        this.usedType = usedType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Amount as a Double, stored as received.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    /**
     * Creation time as a Long, kept unformatted; turning it into display text is up to the caller.
     */
    public Long getCreateTs() {
        return createTs;
    }

    public void setCreateTs(Long createTs) {
        this.createTs = createTs;
    }
}
