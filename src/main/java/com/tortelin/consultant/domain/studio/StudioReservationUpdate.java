/*
 * Collects the inputs for changing a studio reservation's class, date, start time, room and ground
 * site, plus reminder and display options, as public fields with plain getters and setters. It
 * holds no logic; checking and sending the values is left to its users.
 */
package com.tortelin.consultant.domain.studio;

public class StudioReservationUpdate {

    public Long catalogId;
    public Long classId;
    public String comment;
    public String date;
    public Long groundId;
    public String groundName;
    public Long groundSiteId;
    public String groundSiteName;
    public Integer groundType;
    /**
     * Boxed, so it can be left unset as null, separate from an explicit false.
     */
    public Boolean ignoreGroundLockConflict;
    public String remindIdentity;
    /**
     * Primitive, so an untouched instance carries false rather than null.
     */
    public boolean wxShow;
    public Integer remindType;
    public Long roomId;
    public String startTime;

    public Long getCatalogId() {
        return catalogId;
    }

    public Long getClassId() {
        return classId;
    }

    public String getComment() {
        return comment;
    }

    public String getDate() {
        return date;
    }

    public Long getGroundId() {
        return groundId;
    }

    public String getGroundName() {
        return groundName;
    }

    public Long getGroundSiteId() {
        return groundSiteId;
    }

    public String getGroundSiteName() {
        return groundSiteName;
    }

    public Integer getGroundType() {
        return groundType;
    }

    /**
     * Returns the boxed value unchanged; unboxing a null result straight into a boolean throws
     * NullPointerException.
     */
    public Boolean getIgnoreGroundLockConflict() {
        return ignoreGroundLockConflict;
    }

    public String getRemindIdentity() {
        return remindIdentity;
    }

    public Integer getRemindType() {
        return remindType;
    }

    public Long getRoomId() {
        return roomId;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Is-prefix getter because wxShow is a primitive boolean.
     */
    public boolean isWxShow() {
        return wxShow;
    }

    public void setCatalogId(Long catalogId) {
        this.catalogId = catalogId;
    }

    public void setClassId(Long classId) {
        this.classId = classId;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroundId(Long groundId) {
        this.groundId = groundId;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public void setGroundSiteId(Long groundSiteId) {
        this.groundSiteId = groundSiteId;
    }

    public void setGroundSiteName(String groundSiteName) {
        this.groundSiteName = groundSiteName;
    }

    public void setGroundType(Integer groundType) {
        this.groundType = groundType;
    }

    public void setIgnoreGroundLockConflict(Boolean ignoreGroundLockConflict) {
        this.ignoreGroundLockConflict = ignoreGroundLockConflict;
    }

    public void setRemindIdentity(String remindIdentity) {
        this.remindIdentity = remindIdentity;
    }

    public void setRemindType(Integer remindType) {
        this.remindType = remindType;
    }

    public void setRoomId(Long roomId) {
        this.roomId = roomId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setWxShow(boolean wxShow) {
        this.wxShow = wxShow;
    }
}
