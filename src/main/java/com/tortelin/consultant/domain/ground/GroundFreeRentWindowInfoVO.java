/*
 * Describes one free-rent window on a site of a ground. It holds start and end strings, the ground
 * and site ids, how many people are already booked against the limit, and per-booking summaries as
 * FreeRentSimpleOrderInfo items.
 */
package com.tortelin.consultant.domain.ground;

import java.util.List;

public class GroundFreeRentWindowInfoVO {

    public String endTime;
    //当前预订时间已存在人数
    public Integer existPerson;
    public Long groundId;
    //限制人数
    public Integer limitPerson;
    public Long siteId;
    public String startTime;
    /**
     * subOrderInfo is kept by reference, and its size need not equal existPerson because no code
     * here links the two.
     */
    public List<FreeRentSimpleOrderInfo> subOrderInfo;

    public String getEndTime() {
        return endTime;
    }

    /**
     * existPerson and limitPerson are held as given. Callers work out the remaining places, for
     * example a limit of 10 with 7 existing gives 3, and must handle either value being null.
     */
    public Integer getExistPerson() {
        return existPerson;
    }

    public Long getGroundId() {
        return groundId;
    }

    public Integer getLimitPerson() {
        return limitPerson;
    }

    public Long getSiteId() {
        return siteId;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<FreeRentSimpleOrderInfo> getSubOrderInfo() {
        return subOrderInfo;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExistPerson(Integer existPerson) {
        this.existPerson = existPerson;
    }

    public void setGroundId(Long groundId) {
        this.groundId = groundId;
    }

    public void setLimitPerson(Integer limitPerson) {
        this.limitPerson = limitPerson;
    }

    public void setSiteId(Long siteId) {
        this.siteId = siteId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setSubOrderInfo(List<FreeRentSimpleOrderInfo> subOrderInfo) {
        this.subOrderInfo = subOrderInfo;
    }

}
