/*
 * Wraps one ProposedMemberCheckInRecordLight so receivers get the record itself. The constructor
 * takes it and the setter can replace it.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.visit.ProposedMemberCheckInRecordLight;

/**
 * 邀约详情 更新 更新动态
 */
public class VisitDetaiUpdateEvent {

    /**
     * Stores the sender's reference, not a copy.
     */
    public ProposedMemberCheckInRecordLight checkInRecordLight;

    public VisitDetaiUpdateEvent(ProposedMemberCheckInRecordLight checkInRecordLight) {
        this.checkInRecordLight = checkInRecordLight;
    }

    public ProposedMemberCheckInRecordLight getCheckInRecordLight() {
        return checkInRecordLight;
    }

    public void setCheckInRecordLight(ProposedMemberCheckInRecordLight checkInRecordLight) {
        this.checkInRecordLight = checkInRecordLight;
    }
}
