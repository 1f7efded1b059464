/*
 * Full view of a membership card type. It extends MembershipCardSummary with descriptive text,
 * type flags, center scope, permission switches, online-sale settings, group-booking, leave and
 * refund limits, and one bound course. Every field is public, with a getter and setter that
 * neither validate nor copy, so a list or map passed to a setter is the same instance the getter
 * returns, and a change made through either reference shows up in both. Inherited summary fields
 * keep their own accessors in the parent.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

import java.util.List;
import java.util.Map;

/**
 * Because it is a subclass, an instance can go anywhere a MembershipCardSummary is expected, such
 * as the data list of MembershipCardPageData.
 */
public class MembershipCardDetail extends MembershipCardSummary {

    /**
     * Boxed Integer, so null (unset) is distinct from 0; callers that unbox it must check for null
     * first.
     */
    public Integer     cardActivateInDays;
    // ========== 基本信息 ==========

    public String      cardUnit;

    /**
     * cardBg is a plain string; this class imposes no format on it.
     */
    public String      cardBg;

    /**
     * cardIntro and cardIntroRichText are separate fields; nothing here keeps them in step, so
     * updating one leaves the other as it was.
     */
    public String      cardIntro;
    public String      cardIntroRichText;
    /**
     * cardRemarks is stored as given; empty and null are both accepted.
     */
    public String      cardRemarks;

    /** 卡标签列表 */
    public List<CenterTagLight> cardTags;
    /**
     * Each entry is an untyped map; keys and value types are not fixed by this class, so readers
     * must cast values and handle missing keys.
     */
    public List<Map<String, Object>> cardStandards;

    // ========== 卡类型标识 ==========

    public Boolean     isFixed;
    /**
     * isFixed, isVisitCard, isSingleUse and isSingleCard are independent fields; the class does
     * not stop several from being true at once.
     */
    public Boolean     isVisitCard;

    /**
     * isSingleUse and isSingleCard are separate fields despite similar names; setting one does not
     * change the other.
     */
    public Boolean     isSingleUse;
    public Boolean     isSingleCard;
    /** 卡使用说明 */
    public String      cardUseInstructions;
    /** 可用时期描述 */
    public String      availablePeriodSummary;
    /** 生效时间单位类型 */
    public Integer     effectiveDaysUnitType;

    /**
     * valueCardUsedType is an integer code and valueUsageNature a string; nothing in this class
     * links the two.
     */
    public Integer     valueCardUsedType;
    public String      valueUsageNature;

    /**
     * multiUserSupport is not tied to maxAllowedUserCount, so a count can be stored while this
     * flag is false or null.
     */
    public Boolean     multiUserSupport;

    // ========== 限定时间/次数 ==========

    public Boolean     limitedPeriodSupport;
    /**
     * limitedUseSupport and limitedPeriodSupport are set independently; either, both or neither
     * may be true.
     */
    public Boolean     limitedUseSupport;

    // ========== 可用范围 ==========
    /** 分中心ID列表 */
    public List<Long>  centerIds;

    /** 可用分中心ID列表 */
    public List<Long>  usableCenterIds;

    /** 全部分中心标志 */
    public Boolean     usedAllCenters;

    /** 所有分中心标志 */
    public Boolean     isCreatedForAllCenters;

    /**
     * restriction is an untyped map like extraFields; its keys are not declared here, so readers
     * must check for each key and cast its value.
     */
    public Map<String, Object> restriction;

    // ========== 权限字段 ==========
    public Map<String, Object> extraFields;

    /** 允许购卡 */
    public Boolean     allowBuyCard;
    /**
     * allowBuyTrainCourse and allowBuyPrivateCourse are separate switches from allowBuyTrainCard;
     * each can be null, which is a third state apart from false.
     */
    public Boolean     allowBuyTrainCourse;
    public Boolean     allowBuyPrivateCourse;
    /** 允许购买训练卡 */
    public Boolean     allowBuyTrainCard;
    /** 允许跨中心会籍升级 */
    public Boolean     allowCrossCenterUpgrade;
    /** 允许商品购买 */
    public Boolean     allowBuyMerchandise;
    /** 预约课程开关 */
    public Boolean     allowReserveCourse;
    /**
     * allowRentalGoods follows the same nullable-switch rule as the other allow flags above.
     */
    public Boolean     allowRentalGoods;
    /**
     * selfAddShareMemberByWx is a plain flag; the class does not tie it to multiUserSupport or
     * maxAllowedUserCount.
     */
    public Boolean     selfAddShareMemberByWx;

    // ========== 线上购卡 ==========

    public Boolean     allowQRShare;
    /**
     * onlineActivatedInDays is paired with onlineActivatedMode but stored independently; the class
     * does not check that one is set when the other is.
     */
    public Integer     onlineActivatedInDays;
    /**
     * onlineActivatedMode is an integer code with no values defined in this class.
     */
    public Integer     onlineActivatedMode;
    /** 线上购卡售价 */
    public Double      onlineBuyPrice;
    /**
     * onlineSortNum is a plain Integer; this class does not sort or compare it.
     */
    public Integer     onlineSortNum;
    /**
     * onlineWarmReminder is free text stored as given.
     */
    public String      onlineWarmReminder;

    // ========== 团课预约次数限制==========

    /** 团课最多允许预约次数 */
    public Integer     maxGroupCourseReservedCount;
    /** 团课至少预约次数 */
    public Integer     minGroupCourseReservedCount;

    /**
     * allowOnlineRefund and autoRefundDeadline are separate fields; a deadline can be stored while
     * refunds are off.
     */
    public Boolean     allowOnlineRefund;

    /**
     * freeLeaveDays and freeLeaveCount are two separate caps; the class does not relate one to the
     * other.
     */
    public Integer     freeLeaveDays;

    /**
     * Null here is distinct from 0; unboxing without a check throws.
     */
    public Integer     freeLeaveCount;

    /**
     * autoRefundDeadline is a bare Integer; its unit is not stated in this class.
     */
    public Integer     autoRefundDeadline;

    /**
     * maxFreeGiven is stored as given; negative or zero values are not rejected.
     */
    public Integer     maxFreeGiven;
    /**
     * shareActivatedMode and shareActivatedInDays mirror the onlineActivatedMode and
     * onlineActivatedInDays pair, and are just as independent of each other.
     */
    public Integer     shareActivatedMode;
    public Integer     shareActivatedInDays;
    /**
     * enableAutoExpire and enableDeleteCard are plain switches with the same three-state null
     * rule.
     */
    public Boolean     enableAutoExpire;
    public Boolean     enableDeleteCard;

    /**
     * No check links this to multiUserSupport; for example, a count of 3 with the flag false is
     * stored unchanged.
     */
    public Integer     maxAllowedUserCount;

    /**
     * These four course fields match MembershipCardCourseSettingItem, so one card detail carries a
     * single course; the course name sits in the parent as courseName.
     */
    public Long        courseId;
    public Double      courseFee;
    public Integer     maxCourseCount;
    public Integer     circleDays;

    /**
     * Each getter returns its field directly with no defaulting, so a field never set comes back
     * as null.
     */
    public Boolean getAllowBuyCard() { return allowBuyCard; }
    public Boolean getAllowBuyMerchandise() { return allowBuyMerchandise; }
    public Boolean getAllowBuyPrivateCourse() { return allowBuyPrivateCourse; }
    public Boolean getAllowBuyTrainCard() { return allowBuyTrainCard; }
    public Boolean getAllowBuyTrainCourse() { return allowBuyTrainCourse; }
    public Boolean getAllowCrossCenterUpgrade() { return allowCrossCenterUpgrade; }
    public Boolean getAllowOnlineRefund() { return allowOnlineRefund; }
    public Boolean getAllowQRShare() { return allowQRShare; }
    public Boolean getAllowRentalGoods() { return allowRentalGoods; }
    public Boolean getAllowReserveCourse() { return allowReserveCourse; }
    public Integer getAutoRefundDeadline() { return autoRefundDeadline; }
    public String getAvailablePeriodSummary() { return availablePeriodSummary; }
    /**
     * Like the rest, this getter returns the raw field; null means the value was never set.
     */
    public Integer getCardActivateInDays() {
        return cardActivateInDays;
    }

    public String getCardBg() { return cardBg; }
    public String getCardIntro() { return cardIntro; }
    public String getCardIntroRichText() { return cardIntroRichText; }
    public String getCardRemarks() { return cardRemarks; }
    /**
     * Returns the stored list itself, not a copy, so a change to the result also changes this
     * object.
     */
    public List<Map<String, Object>> getCardStandards() {
        return cardStandards;
    }

    /**
     * cardTags is returned as stored; a null list is possible and is not replaced with an empty
     * one.
     */
    public List<CenterTagLight> getCardTags() { return cardTags; }
    public String getCardUnit() { return cardUnit; }
    public String getCardUseInstructions() { return cardUseInstructions; }
    public List<Long> getCenterIds() { return centerIds; }
    public Integer getCircleDays() { return circleDays; }
    public Double getCourseFee() { return courseFee; }
    public Long getCourseId() { return courseId; }
    public Integer getEffectiveDaysUnitType() { return effectiveDaysUnitType; }
    public Boolean getEnableAutoExpire() { return enableAutoExpire; }
    public Boolean getEnableDeleteCard() { return enableDeleteCard; }
    /**
     * Returns the live map; a put or remove on the result is seen by every other holder of this
     * object.
     */
    public Map<String, Object> getExtraFields() { return extraFields; }
    public Integer getFreeLeaveCount() { return freeLeaveCount; }
    public Integer getFreeLeaveDays() { return freeLeaveDays; }
    public Boolean getIsCreatedForAllCenters() { return isCreatedForAllCenters; }
    public Boolean getIsFixed() { return isFixed; }
    public Boolean getIsSingleCard() { return isSingleCard; }
    public Boolean getIsSingleUse() { return isSingleUse; }
    public Boolean getIsVisitCard() { return isVisitCard; }
    public Boolean getLimitedPeriodSupport() { return limitedPeriodSupport; }
    public Boolean getLimitedUseSupport() { return limitedUseSupport; }
    public Integer getMaxAllowedUserCount() { return maxAllowedUserCount; }
    public Integer getMaxCourseCount() { return maxCourseCount; }
    public Integer getMaxFreeGiven() { return maxFreeGiven; }
    public Integer getMaxGroupCourseReservedCount() { return maxGroupCourseReservedCount; }
    public Integer getMinGroupCourseReservedCount() { return minGroupCourseReservedCount; }
    public Boolean getMultiUserSupport() { return multiUserSupport; }
    public Integer getOnlineActivatedInDays() { return onlineActivatedInDays; }
    public Integer getOnlineActivatedMode() { return onlineActivatedMode; }
    public Double getOnlineBuyPrice() { return onlineBuyPrice; }
    public Integer getOnlineSortNum() { return onlineSortNum; }
    public String getOnlineWarmReminder() { return onlineWarmReminder; }
    public Map<String, Object> getRestriction() { return restriction; }
    public Boolean getSelfAddShareMemberByWx() { return selfAddShareMemberByWx; }
    public Integer getShareActivatedInDays() { return shareActivatedInDays; }
    public Integer getShareActivatedMode() { return shareActivatedMode; }
    public List<Long> getUsableCenterIds() { return usableCenterIds; }
    public Boolean getUsedAllCenters() { return usedAllCenters; }
    public Integer getValueCardUsedType() { return valueCardUsedType; }
    public String getValueUsageNature() { return valueUsageNature; }

    /**
     * Setters assign directly with no validation, so null and out-of-range values are kept as
     * passed.
     */
    public void setAllowBuyCard(Boolean allowBuyCard) { this.allowBuyCard = allowBuyCard; }
    public void setAllowBuyMerchandise(Boolean allowBuyMerchandise) { this.allowBuyMerchandise = allowBuyMerchandise; }
    public void setAllowBuyPrivateCourse(Boolean allowBuyPrivateCourse) { this.allowBuyPrivateCourse = allowBuyPrivateCourse; }
    public void setAllowBuyTrainCard(Boolean allowBuyTrainCard) { this.allowBuyTrainCard = allowBuyTrainCard; }
    public void setAllowBuyTrainCourse(Boolean allowBuyTrainCourse) { this.allowBuyTrainCourse = allowBuyTrainCourse; }
    public void setAllowCrossCenterUpgrade(Boolean allowCrossCenterUpgrade) { this.allowCrossCenterUpgrade = allowCrossCenterUpgrade; }
    public void setAllowOnlineRefund(Boolean allowOnlineRefund) { this.allowOnlineRefund = allowOnlineRefund; }
    public void setAllowQRShare(Boolean allowQRShare) { this.allowQRShare = allowQRShare; }
    public void setAllowRentalGoods(Boolean allowRentalGoods) { this.allowRentalGoods = allowRentalGoods; }
    public void setAllowReserveCourse(Boolean allowReserveCourse) { this.allowReserveCourse = allowReserveCourse; }
    public void setAutoRefundDeadline(Integer autoRefundDeadline) { this.autoRefundDeadline = autoRefundDeadline; }
    public void setAvailablePeriodSummary(String availablePeriodSummary) { this.availablePeriodSummary = availablePeriodSummary; }
    /**
     * Stores the value unchanged; no range check is made on the day count.
     */
    public void setCardActivateInDays(Integer cardActivateInDays) {
        this.cardActivateInDays = cardActivateInDays;
    }

    public void setCardBg(String cardBg) { this.cardBg = cardBg; }
    public void setCardIntro(String cardIntro) { this.cardIntro = cardIntro; }
    public void setCardIntroRichText(String cardIntroRichText) { this.cardIntroRichText = cardIntroRichText; }
    public void setCardRemarks(String cardRemarks) { this.cardRemarks = cardRemarks; }
    /**
     * Keeps the caller's list reference; later changes to that list show through getCardStandards.
     */
    public void setCardStandards(List<Map<String, Object>> cardStandards) {
        this.cardStandards = cardStandards;
    }

    public void setCardTags(List<CenterTagLight> cardTags) { this.cardTags = cardTags; }
    public void setCardUnit(String cardUnit) { this.cardUnit = cardUnit; }
    public void setCardUseInstructions(String cardUseInstructions) { this.cardUseInstructions = cardUseInstructions; }
    /**
     * centerIds and usableCenterIds are set separately; setting one does not fill or check the
     * other.
     */
    public void setCenterIds(List<Long> centerIds) { this.centerIds = centerIds; }
    public void setCircleDays(Integer circleDays) { this.circleDays = circleDays; }
    public void setCourseFee(Double courseFee) { this.courseFee = courseFee; }
    public void setCourseId(Long courseId) { this.courseId = courseId; }
    public void setEffectiveDaysUnitType(Integer effectiveDaysUnitType) { this.effectiveDaysUnitType = effectiveDaysUnitType; }
    public void setEnableAutoExpire(Boolean enableAutoExpire) { this.enableAutoExpire = enableAutoExpire; }
    public void setEnableDeleteCard(Boolean enableDeleteCard) { this.enableDeleteCard = enableDeleteCard; }
    public void setExtraFields(Map<String, Object> extraFields) { this.extraFields = extraFields; }
    public void setFreeLeaveCount(Integer freeLeaveCount) { this.freeLeaveCount = freeLeaveCount; }
    public void setFreeLeaveDays(Integer freeLeaveDays) { this.freeLeaveDays = freeLeaveDays; }
    public void setIsCreatedForAllCenters(Boolean isCreatedForAllCenters) { this.isCreatedForAllCenters = isCreatedForAllCenters; }
    public void setIsFixed(Boolean isFixed) { this.isFixed = isFixed; }
    public void setIsSingleCard(Boolean isSingleCard) { this.isSingleCard = isSingleCard; }
    public void setIsSingleUse(Boolean isSingleUse) { this.isSingleUse = isSingleUse; }
    public void setIsVisitCard(Boolean isVisitCard) { this.isVisitCard = isVisitCard; }
    public void setLimitedPeriodSupport(Boolean limitedPeriodSupport) { this.limitedPeriodSupport = limitedPeriodSupport; }
    public void setLimitedUseSupport(Boolean limitedUseSupport) { this.limitedUseSupport = limitedUseSupport; }
    public void setMaxAllowedUserCount(Integer maxAllowedUserCount) { this.maxAllowedUserCount = maxAllowedUserCount; }
    public void setMaxCourseCount(Integer maxCourseCount) { this.maxCourseCount = maxCourseCount; }
    public void setMaxFreeGiven(Integer maxFreeGiven) { this.maxFreeGiven = maxFreeGiven; }
    public void setMaxGroupCourseReservedCount(Integer maxGroupCourseReservedCount) { this.maxGroupCourseReservedCount = maxGroupCourseReservedCount; }
    public void setMinGroupCourseReservedCount(Integer minGroupCourseReservedCount) { this.minGroupCourseReservedCount = minGroupCourseReservedCount; }
    public void setMultiUserSupport(Boolean multiUserSupport) { this.multiUserSupport = multiUserSupport; }
    public void setOnlineActivatedInDays(Integer onlineActivatedInDays) { this.onlineActivatedInDays = onlineActivatedInDays; }
    public void setOnlineActivatedMode(Integer onlineActivatedMode) { this.onlineActivatedMode = onlineActivatedMode; }
    public void setOnlineBuyPrice(Double onlineBuyPrice) { this.onlineBuyPrice = onlineBuyPrice; }
    public void setOnlineSortNum(Integer onlineSortNum) { this.onlineSortNum = onlineSortNum; }
    public void setOnlineWarmReminder(String onlineWarmReminder) { this.onlineWarmReminder = onlineWarmReminder; }
    public void setRestriction(Map<String, Object> restriction) { this.restriction = restriction; }
    public void setSelfAddShareMemberByWx(Boolean selfAddShareMemberByWx) { this.selfAddShareMemberByWx = selfAddShareMemberByWx; }
    public void setShareActivatedInDays(Integer shareActivatedInDays) { this.shareActivatedInDays = shareActivatedInDays; }
    public void setShareActivatedMode(Integer shareActivatedMode) { this.shareActivatedMode = shareActivatedMode; }
    public void setUsableCenterIds(List<Long> usableCenterIds) { this.usableCenterIds = usableCenterIds; }
    /**
     * usedAllCenters is not reconciled with usableCenterIds, so both may be set at once.
     */
    public void setUsedAllCenters(Boolean usedAllCenters) { this.usedAllCenters = usedAllCenters; }
    public void setValueCardUsedType(Integer valueCardUsedType) { this.valueCardUsedType = valueCardUsedType; }
    /**
     * The last setter, like every other one, stores the value unchanged.
     */
    public void setValueUsageNature(String valueUsageNature) {
        this.valueUsageNature = valueUsageNature;
    }
}
