/*
 * Carries the fields for writing one follow-up record as a mutable bean whose public fields can
 * also be set directly. The pairs memberId/traineeId and notes/content are kept equal by the first
 * constructor, setMemberId and setNotes. setTraineeId and setContent change only one side of a
 * pair, so calling them afterwards makes the pair differ. The getters for dialStatus and
 * serviceType return a default when the field is null, while the other getters return the raw
 * field.
 */
package com.tortelin.consultant.domain;

import com.tortelin.consultant.enums.FollowupServiceType;

import java.util.ArrayList;
import java.util.List;

/**
 * 写跟进
 */
public class FollowupRequest {
    /**
     * memberId and traineeId normally hold the same value; see the constructor and setMemberId.
     */
    public Long memberId;
    public Long traineeId;
    //跟进内容
    public String notes;
    public String content;
    public boolean dialReserve;
    // 跟进类型
    public Integer type;
    // 通话状态
    public Integer dialStatus;
    //跟进记录照片
    public List<String> photos;
    public Integer serviceType;
    //约时
    public Long agendaTimeTs;
    public Integer agendaStatus;

    /**
     * Copies memberId into traineeId and notes into content. photos stays null and dialReserve
     * stays false.
     */
    public FollowupRequest(Long memberId, String notes, Integer type, Integer dialStatus, Integer agendaStatus,
            Integer serviceType) {
        this.memberId = memberId;
        this.notes = notes;
        this.traineeId = memberId;
        this.content = notes;
        this.type = type;
        this.dialStatus = dialStatus;
        this.agendaStatus = agendaStatus;
        this.serviceType = serviceType;
    }

    /**
     * Leaves the ids, notes and content null. It starts photos as an empty ArrayList, so callers
     * can add to getPhotos() without a null check.
     */
    public FollowupRequest(Integer type, Integer dialStatus, Integer serviceType) {
        this.type = type;
        this.dialStatus = dialStatus;
        this.serviceType = serviceType;
        this.photos = new ArrayList<>();
    }

    public Integer getAgendaStatus() {
        return agendaStatus;
    }

    public Long getAgendaTimeTs() {
        return agendaTimeTs;
    }

    public String getContent() {
        return content;
    }

    public Integer getDialStatus() {
        // A null dialStatus reads as 1, but the field itself stays null.
        return dialStatus == null ? 1 : dialStatus;
    }

    public Long getMemberId() {
        return memberId;
    }

    public String getNotes() {
        return notes;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public Integer getServiceType() {
        // A null serviceType reads as FollowupServiceType.Other's value, and the field is not
        // changed.
        return serviceType == null ? FollowupServiceType.Other.value() : serviceType;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public Integer getType() {
        return type;
    }

    public boolean isDialReserve() {
        return dialReserve;
    }

    public void setAgendaStatus(Integer agendaStatus) {
        this.agendaStatus = agendaStatus;
    }

    public void setAgendaTimeTs(Long agendaTimeTs) {
        this.agendaTimeTs = agendaTimeTs;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDialReserve(boolean dialReserve) {
        this.dialReserve = dialReserve;
    }

    public void setDialStatus(Integer dialStatus) {
        this.dialStatus = dialStatus;
    }

    /**
     * Also overwrites traineeId, so any value set earlier through setTraineeId is lost.
     */
    public void setMemberId(Long memberId) {
        this.memberId = memberId;
        this.traineeId = memberId;
    }

    /**
     * Also overwrites content, so any value set earlier through setContent is lost.
     */
    public void setNotes(String notes) {
        this.notes = notes;
        this.content = notes;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }

    public void setServiceType(Integer serviceType) {
        this.serviceType = serviceType;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
