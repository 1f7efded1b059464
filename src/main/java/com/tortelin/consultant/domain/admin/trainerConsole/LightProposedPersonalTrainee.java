/*
 * Extends LightTrainee with what is shown for a trainee recommended for private training:
 * membership-card dates and names, the last trial private course, follow-up content and notes,
 * per-trainer follow-ups, card contracts and trainer names. It also carries screen state, namely
 * showDetail and isSelected. Three list getters create and store an empty list on first use, so
 * callers can add to the list directly. getRemainDays returns a fixed label when no value was set.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import android.text.TextUtils;

import com.tortelin.consultant.domain.LightTrainee;

import java.util.ArrayList;
import java.util.List;

/**
 * 私教中推荐的会员
 */

public class LightProposedPersonalTrainee extends LightTrainee {

    public Long joinTs;
    /**
     * Kept as display text, not as a number; the getter supplies the text when it is empty.
     */
    public String remainDays;
    public Long effectiveEndDate;
    public Long assignTs;
    public String cardName;
    public Long cardCreateTime;
    public String lastTrialPrivateCourseName;
    public String lastTrialPrivateCourseDate;

    // 跟进内容
    public Boolean showDetail;
    public String followUpContent;
    public Long followUpTs;
    public String notes;
    /**
     * Read through getFollowupTrainerInfos, which replaces null with an empty list that it stores.
     */
    public List<FollowTrainer> followupTrainerInfos;

    // 选择添加私教课合约
    public boolean isSelected;


    // 是否过期
    public Boolean expire = false;


    /**
     * cards and allCards are two separate lists, and each lazy getter creates only its own list.
     */
    public List<MembershipCardContractLight> cards;
    public List<MembershipCardContractLight> allCards;

    /**
     * No lazy default: unlike the card lists, getTrainers returns null until setTrainers is
     * called.
     */
    public List<String> trainers;

    /**
     * Starts as "", so it reads as empty text instead of null before any names are set.
     */
    public String trainerNames = "";


    public List<MembershipCardContractLight> getAllCards() {
        // The new list is stored in the field, so items added to the returned list stay on this
        // object; a later setAllCards(null) makes the next call create a fresh empty list.
        if (allCards == null) {
            allCards = new ArrayList<>();
        }
        return allCards;
    }

    public Long getAssignTs() {
        return assignTs;
    }

    public Long getCardCreateTime() {
        return cardCreateTime;
    }

    public String getCardName() {
        return cardName;
    }

    public List<MembershipCardContractLight> getCards() {
        if (cards == null) {
            cards = new ArrayList<>();
        }
        return cards;
    }

    public Long getEffectiveEndDate() {
        return effectiveEndDate;
    }

    public Boolean getExpire() {
        return expire;
    }

    public String getFollowUpContent() {
        return followUpContent;
    }

    public Long getFollowUpTs() {
        return followUpTs;
    }

    public List<FollowTrainer> getFollowupTrainerInfos() {
        if (followupTrainerInfos == null) {
            followupTrainerInfos = new ArrayList<>();
        }
        return followupTrainerInfos;
    }

    public Long getJoinTs() {
        return joinTs;
    }

    public String getLastTrialPrivateCourseDate() {
        return lastTrialPrivateCourseDate;
    }

    public String getLastTrialPrivateCourseName() {
        return lastTrialPrivateCourseName;
    }

    public String getNotes() {
        return notes;
    }

    public String getRemainDays() {
        // For both null and "", this returns a fixed label reading zero remaining days on the
        // membership card; any stored text, even "0", is returned unchanged.
        return TextUtils.isEmpty(remainDays) ? "会员卡剩余有效期天数：0天" : remainDays;
    }

    public Boolean getShowDetail() {
        // May return null, because showDetail has no initial value.
        return showDetail;
    }

    public String getTrainerNames() {
        return trainerNames;
    }

    public List<String> getTrainers() {
        return trainers;
    }

    /**
     * Bean-style name for the primitive isSelected, which defaults to false on a new object.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAllCards(List<MembershipCardContractLight> allCards) {
        this.allCards = allCards;
    }

    public void setAssignTs(Long assignTs) {
        this.assignTs = assignTs;
    }

    public void setCardCreateTime(Long cardCreateTime) {
        this.cardCreateTime = cardCreateTime;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public void setCards(List<MembershipCardContractLight> cards) {
        this.cards = cards;
    }

    public void setEffectiveEndDate(Long effectiveEndDate) {
        this.effectiveEndDate = effectiveEndDate;
    }

    public void setExpire(Boolean expire) {
        this.expire = expire;
    }

    public void setFollowUpContent(String followUpContent) {
        this.followUpContent = followUpContent;
    }

    public void setFollowUpTs(Long followUpTs) {
        this.followUpTs = followUpTs;
    }

    public void setFollowupTrainerInfos(List<FollowTrainer> followupTrainerInfos) {
        this.followupTrainerInfos = followupTrainerInfos;
    }

    public void setJoinTs(Long joinTs) {
        this.joinTs = joinTs;
    }

    public void setLastTrialPrivateCourseDate(String lastTrialPrivateCourseDate) {
        this.lastTrialPrivateCourseDate = lastTrialPrivateCourseDate;
    }

    public void setLastTrialPrivateCourseName(String lastTrialPrivateCourseName) {
        this.lastTrialPrivateCourseName = lastTrialPrivateCourseName;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRemainDays(String remainDays) {
        this.remainDays = remainDays;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShowDetail(Boolean showDetail) {
        this.showDetail = showDetail;
    }

    public void setTrainerNames(String trainerNames) {
        this.trainerNames = trainerNames;
    }

    public void setTrainers(List<String> trainers) {
        this.trainers = trainers;
    }
}
