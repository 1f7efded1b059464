/*
 * Carries the result of a card-type update: the card as an untyped map, plus two nullable flags,
 * changeUsableCenter and noticeSync. The map is returned as stored, so callers read keys by name
 * and cast the values.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

import java.util.Map;

public class MembershipCardUpdateResult {
    /**
     * The map's keys are not fixed by this class; readers must handle missing keys.
     */
    public Map<String, Object> card;
    public Boolean                changeUsableCenter;
    public Boolean                noticeSync;

    public Map<String, Object> getCard() { return card; }
    public Boolean getChangeUsableCenter() { return changeUsableCenter; }
    public Boolean getNoticeSync() { return noticeSync; }

    public void setCard(Map<String, Object> card) { this.card = card; }
    public void setChangeUsableCenter(Boolean changeUsableCenter) { this.changeUsableCenter = changeUsableCenter; }
    public void setNoticeSync(Boolean noticeSync) { this.noticeSync = noticeSync; }
}
