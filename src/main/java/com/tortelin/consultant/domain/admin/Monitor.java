/*
 * Describes one monitor entry bound to a center, with its name, address, display picture, status
 * and create and update times, exposed through plain accessors. Every numeric field is primitive,
 * so an unset value reads as 0 rather than null. The string fields may still be null.
 */
package com.tortelin.consultant.domain.admin;

public class Monitor {
    public long centerId;
    public long createTime;
    public long id;
    public String monitorAddress;
    public String monitorName;
    public String monitorShowPicture;
    /**
     * Primitive int, so 0 is both the default and any status actually set to 0; nothing here gives
     * its values a meaning.
     */
    public int status;
    public long updateTime;

    public long getCenterId() {
        return centerId;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getId() {
        return id;
    }

    public String getMonitorAddress() {
        return monitorAddress;
    }

    public String getMonitorName() {
        return monitorName;
    }

    public String getMonitorShowPicture() {
        return monitorShowPicture;
    }

    public int getStatus() {
        return status;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setCenterId(long centerId) {
        this.centerId = centerId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMonitorAddress(String monitorAddress) {
        this.monitorAddress = monitorAddress;
    }

    public void setMonitorName(String monitorName) {
        this.monitorName = monitorName;
    }

    public void setMonitorShowPicture(String monitorShowPicture) {
        this.monitorShowPicture = monitorShowPicture;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }
}
