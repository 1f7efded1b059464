/*
 * Carries the filter values for a proposed-personal-members search: trainer, course trainer,
 * keyword, card, effective-member flag, join-in days and trial status. reset returns fields to
 * sentinel values, and copy builds a separate instance from another one's getters. Three getters
 * turn a null id or status into -1. Callers therefore see -1 both after reset and before any value
 * is set.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

public class ProposedPersonalMembersSearchCondition {

    /**
     * This is a primitive flag, false by default. It is accessed through isFilterJoinInDays() and
     * setFilterJoinInDays, and both reset and copy carry it.
     */
    public boolean isFilterJoinInDays = false;
    /**
     * 私教教练
     */
    public Long trainerId;
    /**
     * 课程教练
     */
    public Long courseTrainerId;
    /**
     * 学员搜索关键词
     */
    public String keyword;
    /**
     * 课程ID
     */
    public Long cardId;
    /**
     * 课程名称
     */
    public String cardName;
    /**
     * 是否筛选有效会员
     */
    public Boolean isEffectiveMembers;
    /**
     * 加入天数
     */
    public Integer proposedPersonalJoinInDays;
    /**
     * 私教试课学员状态
     */
    public Integer privateCourseTrialStatus;

    public boolean isFilterJoinInDays() {
        return isFilterJoinInDays;
    }

    public void setFilterJoinInDays(boolean filterJoinInDays) {
        isFilterJoinInDays = filterJoinInDays;
    }

    /**
     * The null test runs before any unboxing, so an unset trainerId comes back as -1 instead of
     * throwing.
     */
    public Long getTrainerId() {
        return trainerId == null ? -1 : trainerId;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    /**
     * Unlike trainerId and cardId, an unset course trainer id is returned as null, not -1.
     */
    public Long getCourseTrainerId() {
        return courseTrainerId;
    }

    public void setCourseTrainerId(Long courseTrainerId) {
        this.courseTrainerId = courseTrainerId;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public Long getCardId() {
        return cardId == null ? -1 : cardId;
    }

    public void setCardId(Long cardId) {
        this.cardId = cardId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public Boolean getEffectiveMembers() {
        return isEffectiveMembers;
    }

    public void setEffectiveMembers(Boolean effectiveMembers) {
        isEffectiveMembers = effectiveMembers;
    }

    /**
     * Neither reset nor copy touches this field. It keeps its value after reset and is null in a
     * copy.
     */
    public String trainerName;

    /**
     * Sets the ids and trial status to -1, the keyword to empty text and both flags to false.
     * cardName, trainerName and proposedPersonalJoinInDays keep their current values.
     */
    public void reset() {
        this.trainerId = -1L;
        this.courseTrainerId = -1L;
        this.keyword = "";
        this.cardId = -1L;
        this.isEffectiveMembers = false;
        this.privateCourseTrialStatus = -1;
        this.isFilterJoinInDays = false;
    }

    /**
     * Copies eight fields through the getters, so a null trainerId, cardId or trial status arrives
     * in the copy as -1. For example, trainerId null gives a copy with trainerId -1. cardName and
     * trainerName stay null in the copy. A null argument throws NullPointerException.
     */
    public static ProposedPersonalMembersSearchCondition copy(ProposedPersonalMembersSearchCondition condition) {
        ProposedPersonalMembersSearchCondition newCondition = new ProposedPersonalMembersSearchCondition();
        newCondition.setTrainerId(condition.getTrainerId());
        newCondition.setCourseTrainerId(condition.getCourseTrainerId());
        newCondition.setKeyword(condition.getKeyword());
        newCondition.setCardId(condition.getCardId());
        newCondition.setEffectiveMembers(condition.getEffectiveMembers());
        newCondition.setFilterJoinInDays(condition.isFilterJoinInDays());
        newCondition.setProposedPersonalJoinInDays(condition.getProposedPersonalJoinInDays());
        newCondition.setPrivateCourseTrialStatus(condition.getPrivateCourseTrialStatus());
        return newCondition;
    }

    public Integer getProposedPersonalJoinInDays() {
        return proposedPersonalJoinInDays;
    }

    public void setProposedPersonalJoinInDays(Integer proposedPersonalJoinInDays) {
        this.proposedPersonalJoinInDays = proposedPersonalJoinInDays;
    }

    public Integer getPrivateCourseTrialStatus() {
        return privateCourseTrialStatus != null ? privateCourseTrialStatus : -1;
    }

    public void setPrivateCourseTrialStatus(Integer privateCourseTrialStatus) {
        this.privateCourseTrialStatus = privateCourseTrialStatus;
    }

}
