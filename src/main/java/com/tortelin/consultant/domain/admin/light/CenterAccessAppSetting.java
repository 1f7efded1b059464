/*
 * Holds one setting record with id, center, device name, creation time and status. status starts
 * at 0, and getStatus writes 0 back into the field when it finds null, so that getter changes
 * state while the other getters return null as stored.
 */
package com.tortelin.consultant.domain.admin.light;

public class CenterAccessAppSetting {

    /** 中心ID */
    public Long centerId;

    /** 创建时间 */
    public Long createTime;

    /** 状态 */
    public Integer status = 0;

    /** 设备名称 */
    public String deviceName;

    /** ID */
    public Long id;

    public Long getCenterId() {
        return centerId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public Long getId() {
        return id;
    }

    public Integer getStatus() {

        if (status == null) {
            status = 0;
        }
        return status;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
