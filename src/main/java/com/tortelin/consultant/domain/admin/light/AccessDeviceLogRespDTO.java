/*
 * Plain data holder for one access-device log entry, holding center, device, trainee, photo, user
 * type and two time-like values; every field is public and has a matching getter and setter with
 * no defaults, checks or conversion, so any getter returns null until its field is set.
 */
package com.tortelin.consultant.domain.admin.light;

/**
 * Because the fields are public, callers can bypass the setters entirely, and nothing here keeps
 * the values consistent with each other; createDate is a Long while opDate is an Integer, so they
 * cannot be compared without conversion.
 */
public class AccessDeviceLogRespDTO {

    /** 中心ID */
    public Long centerId;

    /** 创建时间 */
    public Long createDate;

    /** 设备ID */
    public String deviceId;

    /** 设备名称 */
    public String deviceName;

    /** 操作日期 */
    public Integer opDate;

    /** 照片 */
    public String photo;

    /** 会员ID */
    public Long traineeId;

    /** 会员姓名 */
    public String traineeName;

    /** 用户类型 */
    public Integer userType;

    public Long getCenterId() {
        return centerId;
    }

    public Long getCreateDate() {
        return createDate;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Integer getOpDate() {
        return opDate;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCreateDate(Long createDate) {
        this.createDate = createDate;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setOpDate(Integer opDate) {
        this.opDate = opDate;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
