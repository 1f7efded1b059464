/*
 * Collects the criteria for filtering trainees to assign: consultant, member type and subtype,
 * follow-up type, several day-count thresholds, follow statuses, a card-purchase date range and a
 * keyword. Most getters turn a null field into a default, so callers read non-null values: 0 for
 * day counts, an empty string for the dates and enum values for the type fields. getNewInstance
 * copies a filter through those getters, and reset restores only part of the fields.
 */
package com.tortelin.consultant.domain.admin;

import com.tortelin.consultant.enums.admin.FollowupType;
import com.tortelin.consultant.enums.admin.MemberType;
import com.tortelin.consultant.enums.admin.PreTraineeMemberSubType;

import java.util.ArrayList;
import java.util.List;

public class TraineeAssignFilter {

    public Long consultantId;
    public String consultantName;
    public Integer memberType;
    public Integer memberSubType;
    public Integer followupType;
    public Integer overdueInXDays;
    public Integer overdueForXDays;
    public Integer overProtectInXDays;
    public Integer followedInXDays;
    public Integer overFollowForXDays;
    public List<Integer> followStatus;
    public boolean isFilterCardBuy;
    public String cardBuyStartDate;
    public String cardBuyEndDate;
    public String keyword;

    /**
     * Copies through the getters rather than the raw fields, so nulls become defaults in the copy:
     * a null overdueInXDays in from gives 0 in target, and a null cardBuyStartDate gives "".
     * consultantName is not among the copied fields and starts null. followStatus is passed by
     * reference, so both filters share one list. A null from throws NullPointerException at the
     * first getter.
     */
    public static TraineeAssignFilter getNewInstance(TraineeAssignFilter from) {
        TraineeAssignFilter target = new TraineeAssignFilter();
        target.setConsultantId(from.getConsultantId());
        target.setMemberType(from.getMemberType());
        target.setMemberSubType(from.getMemberSubType());
        target.setFollowupType(from.getFollowupType());
        target.setOverdueInXDays(from.getOverdueInXDays());
        target.setOverdueForXDays(from.getOverdueForXDays());
        target.setOverProtectInXDays(from.getOverProtectInXDays());
        target.setFollowedInXDays(from.getFollowedInXDays());
        target.setOverFollowForXDays(from.getOverFollowForXDays());
        target.setFollowStatus(from.getFollowStatus());
        target.setFilterCardBuy(from.isFilterCardBuy());
        target.setCardBuyStartDate(from.getCardBuyStartDate());
        target.setCardBuyEndDate(from.getCardBuyEndDate());
        target.setKeyword(from.getKeyword());
        return target;
    }

    public String getCardBuyEndDate() {
        return cardBuyEndDate == null ? "" : cardBuyEndDate;
    }

    public String getCardBuyStartDate() {
        return cardBuyStartDate == null ? "" : cardBuyStartDate;
    }

    public Long getConsultantId() {
        return consultantId;
    }

    public String getConsultantName() {
        return consultantName;
    }

    /**
     * Returns the stored list itself, which stays null until a setter or reset assigns one.
     */
    public List<Integer> getFollowStatus() {
        return followStatus;
    }

    public Integer getFollowedInXDays() {
        return followedInXDays == null ? 0 : followedInXDays;
    }

    public Integer getFollowupType() {
        // When unset, reports FollowupType.All's value instead of null.
        return followupType == null ? FollowupType.All.value() : followupType;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getMemberSubType() {
        return memberSubType == null ? PreTraineeMemberSubType.All.value() : memberSubType;
    }

    public Integer getMemberType() {
        // When unset, reports MemberType.PreTrainee's value, so a fresh filter already carries a
        // member type.
        return memberType == null ? MemberType.PreTrainee.value() : memberType;
    }

    public Integer getOverFollowForXDays() {
        return overFollowForXDays == null ? 0 : overFollowForXDays;
    }

    public Integer getOverProtectInXDays() {
        return overProtectInXDays == null ? 0 : overProtectInXDays;
    }

    public Integer getOverdueForXDays() {
        return overdueForXDays == null ? 0 : overdueForXDays;
    }

    public Integer getOverdueInXDays() {
        return overdueInXDays == null ? 0 : overdueInXDays;
    }

    public boolean isFilterCardBuy() {
        return isFilterCardBuy;
    }

    // 重置
    public void reset() {
        // Clears consultantId, sets followupType and memberSubType both to 1 through one chained
        // assignment, installs an empty follow-status list and turns off the card-purchase filter.
        // memberType, the day counts, the date range, keyword and consultantName keep their
        // values.
        consultantId = null;
        followupType = memberSubType = 1;
        // Assigns a new list, so a list shared with a copy made by getNewInstance keeps its
        // contents.
        followStatus = new ArrayList<>();
        isFilterCardBuy = false;
    }

    public void setCardBuyEndDate(String cardBuyEndDate) {
        this.cardBuyEndDate = cardBuyEndDate;
    }

    public void setCardBuyStartDate(String cardBuyStartDate) {
        this.cardBuyStartDate = cardBuyStartDate;
    }

    public void setConsultantId(Long consultantId) {
        this.consultantId = consultantId;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setFilterCardBuy(boolean filterCardBuy) {
        isFilterCardBuy = filterCardBuy;
    }

    public void setFollowStatus(List<Integer> followStatus) {
        this.followStatus = followStatus;
    }

    public void setFollowedInXDays(Integer followedInXDays) {
        this.followedInXDays = followedInXDays;
    }

    public void setFollowupType(Integer followupType) {
        this.followupType = followupType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setMemberSubType(Integer memberSubType) {
        this.memberSubType = memberSubType;
    }

    public void setMemberType(Integer memberType) {
        this.memberType = memberType;
    }

    public void setOverFollowForXDays(Integer overFollowForXDays) {
        this.overFollowForXDays = overFollowForXDays;
    }

    public void setOverProtectInXDays(Integer overProtectInXDays) {
        this.overProtectInXDays = overProtectInXDays;
    }

    public void setOverdueForXDays(Integer overdueForXDays) {
        this.overdueForXDays = overdueForXDays;
    }

    public void setOverdueInXDays(Integer overdueInXDays) {
        this.overdueInXDays = overdueInXDays;
    }
}
