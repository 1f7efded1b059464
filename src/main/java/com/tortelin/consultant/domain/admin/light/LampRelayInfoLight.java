/*
 * Record for one lamp relay with groundId, groundName, index, serial number, lamp type, on/off
 * status and the turn-on and turn-off settings. Several getters substitute values for missing data
 * without changing the stored fields: groundName and serialNumber fall back to "--", lampType to 1
 * and onOffStatus to false. The remaining getters return fields as stored, and safeState is a
 * primitive boolean that defaults to true.
 */
package com.tortelin.consultant.domain.admin.light;

import android.text.TextUtils;

public class LampRelayInfoLight {

    /**
     * 地块ID
     */
    public Long groundId;

    /**
     * 地块名称
     */
    public String groundName;

    /**
     * 索引编号
     */
    public Integer indexNumber;

    /**
     * 控制主键ID
     */
    public Long lampRelayId;

    /**
     * 灯类型
     */
    public Integer lampType;

    /**
     * 开关状态
     */
    public Boolean onOffStatus;

    /**
     * 序号
     */
    public String serialNumber;

    /**
     * 全灭关闭设置
     */
    public Integer turnOffSetting;

    /**
     * 全亮开启设置
     */
    public Integer turnOnSetting;
    /**
     * Primitive, unlike LampCtrDevice.safeState, so it can never be null, and its getter is named
     * isSafeState rather than getSafeState.
     */
    public boolean safeState = true;

    public Long getGroundId() {
        return groundId;
    }

    public String getGroundName() {
        // TextUtils.isEmpty treats both null and "" as empty, so an empty name also reads as "--".
        return TextUtils.isEmpty(groundName) ? "--" : groundName;
    }

    public Integer getIndexNumber() {
        return indexNumber;
    }

    public Long getLampRelayId() {
        return lampRelayId;
    }

    public Integer getLampType() {
        // Only null maps to 1; a stored 0 or any other value passes through unchanged.
        return lampType == null ? 1 : lampType;
    }

    public Boolean getOnOffStatus() {
        return onOffStatus == null ? false : onOffStatus;
    }

    public String getSerialNumber() {
        return TextUtils.isEmpty(serialNumber) ? "--" : serialNumber;
    }

    public Integer getTurnOffSetting() {
        return turnOffSetting;
    }

    public Integer getTurnOnSetting() {
        return turnOnSetting;
    }

    public boolean isSafeState() {
        return safeState;
    }

    public void setGroundId(Long groundId) {
        this.groundId = groundId;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public void setIndexNumber(Integer indexNumber) {
        this.indexNumber = indexNumber;
    }

    public void setLampRelayId(Long lampRelayId) {
        this.lampRelayId = lampRelayId;
    }

    public void setLampType(Integer lampType) {
        this.lampType = lampType;
    }

    public void setOnOffStatus(Boolean onOffStatus) {
        this.onOffStatus = onOffStatus;
    }

    public void setSafeState(boolean safeState) {
        this.safeState = safeState;
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setTurnOffSetting(Integer turnOffSetting) {
        this.turnOffSetting = turnOffSetting;
    }

    public void setTurnOnSetting(Integer turnOnSetting) {
        this.turnOnSetting = turnOnSetting;
    }
}
