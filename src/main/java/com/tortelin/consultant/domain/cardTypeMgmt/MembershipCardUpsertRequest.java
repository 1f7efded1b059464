/*
 * Groups the many settings named below (allow flags, counts, day spans, prices, texts, coded types
 * and center lists) into one mutable object. Every value sits in a public field, and every field
 * also has a plain getter and setter that only read or assign it, so direct field access and
 * bean-style access reach the same storage. Nothing here validates, defaults, derives or links
 * fields to one another. A new instance from the implicit no-argument constructor holds null in
 * every field, and whatever a caller or binder sets is kept exactly as given.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

import java.util.List;
import java.util.Map;

/**
 * Every field is a wrapper type (Boolean, Integer, Long, Double) or a reference, so an unset value
 * is null rather than false or 0. Unboxing a null field throws a NullPointerException, as in if
 * (req.getAllowBuyCard()) when the flag is unset, while Boolean.TRUE.equals(req.getAllowBuyCard())
 * yields false for null.
 */
public class MembershipCardUpsertRequest {

    /**
     * The allow flags are independent Booleans; none is derived from another, and a request may
     * carry any mix of true, false and null.
     */
    public Boolean allowBuyCard;
    public Boolean allowBuyMerchandise;
    public Boolean allowBuyPrivateCourse;
    public Boolean allowBuyTrainCard;
    public Boolean allowBuyTrainCourse;
    public Boolean allowCheckInAndReserve;
    public Boolean allowCrossCenterUpgrade;
    public Boolean allowOnlineRefund;
    public Boolean allowQRShare;
    public Boolean allowRentalGoods;
    public Boolean allowReserveCourse;
    /**
     * amount and the other Double fields (courseFee, minPrice, minPriceRatio, onlineBuyPrice,
     * standardPrice) are stored separately, and this class computes none of them from another, so
     * keeping them consistent is up to whoever fills the request.
     */
    public Double amount;
    /**
     * Integer fields hold counts, day spans and coded types exactly as received; nothing here
     * checks sign or range, so 0, negative values and null all pass through unchanged.
     */
    public Integer autoRefundDeadline;
    public Integer availableCount;
    public Integer cardActivateInDays;
    /**
     * Text fields are kept verbatim: an empty string and null stay distinct values here, and no
     * trimming or length limit is applied.
     */
    public String cardBg;
    public Integer cardEffectiveDays;
    public String cardIntro;
    public String cardIntroRichText;
    public String cardRemarks;
    /**
     * Each element is a loosely typed map, so readers must know its keys and cast the Object
     * values themselves; the list and its maps are the caller's own objects, held by reference.
     */
    public List<Map<String, Object>> cardStandards;
    /**
     * CenterTagLight is in this same package, so the full qualification is not needed for it to
     * resolve; the list is held by reference like the other collections.
     */
    public List<com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight> cardTags;
    /**
     * cardType, status, periodType and the other coded Integers are boxed, so compare them with
     * equals or after unboxing. The == operator compares references and is only guaranteed to
     * match for cached values from -128 to 127, so two separately boxed 200s can compare unequal.
     */
    public Integer cardType;
    public String cardUnit;
    public String cardUseInstructions;
    /**
     * centerIds, usedCenters, usedAllCenters and isCreatedForAllCenters are separate fields with
     * no link enforced here; for example, usedAllCenters set to true alongside a non-empty
     * usedCenters list is stored as-is.
     */
    public List<Long> centerIds;
    public Integer circleDays;
    public Double courseFee;
    public Long courseId;
    public Boolean customCardValue;
    public Integer effectiveDaysUnitType;
    public Boolean enableAutoExpire;
    /**
     * expireDate is a plain String that this class never parses, so any format, or a value that
     * cannot be parsed, is kept until some reader interprets it.
     */
    public String expireDate;
    public Integer freeLeaveCount;
    public Integer freeLeaveDays;
    public Integer grantConditions;
    /**
     * id is a boxed Long that stays null unless set, which keeps "not given" distinct from 0.
     */
    public Long id;
    public Boolean isCourseCard;
    public Boolean isCreatedForAllCenters;
    public Boolean isFixed;
    public Boolean isSingleCard;
    public Boolean isSingleUse;
    public Boolean isVisitCard;
    public Boolean limitedPeriodSupport;
    public Boolean limitedUseSupport;
    /**
     * multiUserSupport and maxAllowedUserCount are independent fields; a count may be set while
     * the flag is false or null.
     */
    public Integer maxAllowedUserCount;
    public Integer maxCourseCount;
    public Integer maxFreeGiven;
    /**
     * The max and min group-course counts are not checked against each other; a request with min 5
     * and max 3 is held unchanged.
     */
    public Integer maxGroupCourseReservedCount;
    public Integer minGroupCourseReservedCount;
    public Double minPrice;
    public Double minPriceRatio;
    public Boolean multiUserSupport;
    public String name;
    /**
     * The online and share activation settings each pair a mode code with a day count; nothing
     * here requires the count when a mode is set, or the reverse.
     */
    public Integer onlineActivatedInDays;
    public Integer onlineActivatedMode;
    public Double onlineBuyPrice;
    public Boolean onlineBuySupport;
    public Integer onlineSortNum;
    public String onlineWarmReminder;
    public Integer periodOfTimeValue;
    public Integer periodType;
    /**
     * restriction is an untyped key-value map like the cardStandards entries, held by the same
     * reference the setter received.
     */
    public Map<String, Object> restriction;
    public Boolean selfAddShareMemberByWx;
    public Integer shareActivatedInDays;
    public Integer shareActivatedMode;
    public Double standardPrice;
    public Integer status;
    public Boolean usedAllCenters;
    public List<Long> usedCenters;
    public Integer valueCardUsedType;

    /**
     * Getters return the field value directly with no default, so an unset flag comes back as
     * null, not false.
     */
    public Boolean getAllowBuyCard() {
        return allowBuyCard;
    }

    public Boolean getAllowBuyMerchandise() {
        return allowBuyMerchandise;
    }

    public Boolean getAllowBuyPrivateCourse() {
        return allowBuyPrivateCourse;
    }

    public Boolean getAllowBuyTrainCard() {
        return allowBuyTrainCard;
    }

    public Boolean getAllowBuyTrainCourse() {
        return allowBuyTrainCourse;
    }

    public Boolean getAllowCheckInAndReserve() {
        return allowCheckInAndReserve;
    }

    public Boolean getAllowCrossCenterUpgrade() {
        return allowCrossCenterUpgrade;
    }

    public Boolean getAllowOnlineRefund() {
        return allowOnlineRefund;
    }

    public Boolean getAllowQRShare() {
        return allowQRShare;
    }

    public Boolean getAllowRentalGoods() {
        return allowRentalGoods;
    }

    public Boolean getAllowReserveCourse() {
        return allowReserveCourse;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getAutoRefundDeadline() {
        return autoRefundDeadline;
    }

    public Integer getAvailableCount() {
        return availableCount;
    }

    public Integer getCardActivateInDays() {
        return cardActivateInDays;
    }

    public String getCardBg() {
        return cardBg;
    }

    public Integer getCardEffectiveDays() {
        return cardEffectiveDays;
    }

    public String getCardIntro() {
        return cardIntro;
    }

    public String getCardIntroRichText() {
        return cardIntroRichText;
    }

    public String getCardRemarks() {
        return cardRemarks;
    }

    /**
     * Returns the stored list itself, not a copy: adding to or clearing the returned list changes
     * this request's contents. The same holds for getCardTags, getCenterIds, getUsedCenters and
     * getRestriction.
     */
    public List<Map<String, Object>> getCardStandards() {
        return cardStandards;
    }

    public List<com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight> getCardTags() {
        return cardTags;
    }

    public Integer getCardType() {
        return cardType;
    }

    public String getCardUnit() {
        return cardUnit;
    }

    public String getCardUseInstructions() {
        return cardUseInstructions;
    }

    public List<Long> getCenterIds() {
        return centerIds;
    }

    public Integer getCircleDays() {
        return circleDays;
    }

    public Double getCourseFee() {
        return courseFee;
    }

    public Long getCourseId() {
        return courseId;
    }

    public Boolean getCustomCardValue() {
        return customCardValue;
    }

    public Integer getEffectiveDaysUnitType() {
        return effectiveDaysUnitType;
    }

    public Boolean getEnableAutoExpire() {
        return enableAutoExpire;
    }

    public String getExpireDate() {
        return expireDate;
    }

    public Integer getFreeLeaveCount() {
        return freeLeaveCount;
    }

    public Integer getFreeLeaveDays() {
        return freeLeaveDays;
    }

    public Integer getGrantConditions() {
        return grantConditions;
    }

    public Long getId() {
        return id;
    }

    /**
     * Because the field is a Boolean wrapper, bean introspection treats getIsCourseCard as the
     * getter of a property named isCourseCard, since an is-prefixed getter is recognised only for
     * primitive boolean. The same pattern covers the other getIs methods and their setIs
     * counterparts.
     */
    public Boolean getIsCourseCard() {
        return isCourseCard;
    }

    public Boolean getIsCreatedForAllCenters() {
        return isCreatedForAllCenters;
    }

    public Boolean getIsFixed() {
        return isFixed;
    }

    public Boolean getIsSingleCard() {
        return isSingleCard;
    }

    public Boolean getIsSingleUse() {
        return isSingleUse;
    }

    public Boolean getIsVisitCard() {
        return isVisitCard;
    }

    public Boolean getLimitedPeriodSupport() {
        return limitedPeriodSupport;
    }

    public Boolean getLimitedUseSupport() {
        return limitedUseSupport;
    }

    public Integer getMaxAllowedUserCount() {
        return maxAllowedUserCount;
    }

    public Integer getMaxCourseCount() {
        return maxCourseCount;
    }

    public Integer getMaxFreeGiven() {
        return maxFreeGiven;
    }

    public Integer getMaxGroupCourseReservedCount() {
        return maxGroupCourseReservedCount;
    }

    public Integer getMinGroupCourseReservedCount() {
        return minGroupCourseReservedCount;
    }

    public Double getMinPrice() {
        return minPrice;
    }

    public Double getMinPriceRatio() {
        return minPriceRatio;
    }

    public Boolean getMultiUserSupport() {
        return multiUserSupport;
    }

    public String getName() {
        return name;
    }

    public Integer getOnlineActivatedInDays() {
        return onlineActivatedInDays;
    }

    public Integer getOnlineActivatedMode() {
        return onlineActivatedMode;
    }

    public Double getOnlineBuyPrice() {
        return onlineBuyPrice;
    }

    public Boolean getOnlineBuySupport() {
        return onlineBuySupport;
    }

    public Integer getOnlineSortNum() {
        return onlineSortNum;
    }

    public String getOnlineWarmReminder() {
        return onlineWarmReminder;
    }

    public Integer getPeriodOfTimeValue() {
        return periodOfTimeValue;
    }

    public Integer getPeriodType() {
        return periodType;
    }

    public Map<String, Object> getRestriction() {
        return restriction;
    }

    public Boolean getSelfAddShareMemberByWx() {
        return selfAddShareMemberByWx;
    }

    public Integer getShareActivatedInDays() {
        return shareActivatedInDays;
    }

    public Integer getShareActivatedMode() {
        return shareActivatedMode;
    }

    public Double getStandardPrice() {
        return standardPrice;
    }

    public Integer getStatus() {
        return status;
    }

    public Boolean getUsedAllCenters() {
        return usedAllCenters;
    }

    public List<Long> getUsedCenters() {
        return usedCenters;
    }

    public Integer getValueCardUsedType() {
        return valueCardUsedType;
    }

    /**
     * Setters assign without checks or copies, so passing null clears a field and a later call
     * simply overwrites the earlier value. Because the fields are public, a direct assignment
     * skips the setters entirely.
     */
    public void setAllowBuyCard(Boolean allowBuyCard) {
        this.allowBuyCard = allowBuyCard;
    }

    public void setAllowBuyMerchandise(Boolean allowBuyMerchandise) {
        this.allowBuyMerchandise = allowBuyMerchandise;
    }

    public void setAllowBuyPrivateCourse(Boolean allowBuyPrivateCourse) {
        this.allowBuyPrivateCourse = allowBuyPrivateCourse;
    }

    public void setAllowBuyTrainCard(Boolean allowBuyTrainCard) {
        this.allowBuyTrainCard = allowBuyTrainCard;
    }

    public void setAllowBuyTrainCourse(Boolean allowBuyTrainCourse) {
        this.allowBuyTrainCourse = allowBuyTrainCourse;
    }

    public void setAllowCheckInAndReserve(Boolean allowCheckInAndReserve) {
        this.allowCheckInAndReserve = allowCheckInAndReserve;
    }

    public void setAllowCrossCenterUpgrade(Boolean allowCrossCenterUpgrade) {
        this.allowCrossCenterUpgrade = allowCrossCenterUpgrade;
    }

    public void setAllowOnlineRefund(Boolean allowOnlineRefund) {
        this.allowOnlineRefund = allowOnlineRefund;
    }

    public void setAllowQRShare(Boolean allowQRShare) {
        this.allowQRShare = allowQRShare;
    }

    public void setAllowRentalGoods(Boolean allowRentalGoods) {
        this.allowRentalGoods = allowRentalGoods;
    }

    public void setAllowReserveCourse(Boolean allowReserveCourse) {
        this.allowReserveCourse = allowReserveCourse;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setAutoRefundDeadline(Integer autoRefundDeadline) {
        this.autoRefundDeadline = autoRefundDeadline;
    }

    public void setAvailableCount(Integer availableCount) {
        this.availableCount = availableCount;
    }

    public void setCardActivateInDays(Integer cardActivateInDays) {
        this.cardActivateInDays = cardActivateInDays;
    }

    public void setCardBg(String cardBg) {
        this.cardBg = cardBg;
    }

    public void setCardEffectiveDays(Integer cardEffectiveDays) {
        this.cardEffectiveDays = cardEffectiveDays;
    }

    public void setCardIntro(String cardIntro) {
        this.cardIntro = cardIntro;
    }

    public void setCardIntroRichText(String cardIntroRichText) {
        this.cardIntroRichText = cardIntroRichText;
    }

    public void setCardRemarks(String cardRemarks) {
        this.cardRemarks = cardRemarks;
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list, or to
     * any map inside it, show up in this request.
     */
    public void setCardStandards(List<Map<String, Object>> cardStandards) {
        this.cardStandards = cardStandards;
    }

    public void setCardTags(List<com.tortelin.consultant.domain.cardTypeMgmt.CenterTagLight> cardTags) {
        this.cardTags = cardTags;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCardUnit(String cardUnit) {
        this.cardUnit = cardUnit;
    }

    public void setCardUseInstructions(String cardUseInstructions) {
        this.cardUseInstructions = cardUseInstructions;
    }

    /**
     * The list is stored as given, duplicates and null elements included, since nothing here
     * filters it; setUsedCenters behaves the same way.
     */
    public void setCenterIds(List<Long> centerIds) {
        this.centerIds = centerIds;
    }

    public void setCircleDays(Integer circleDays) {
        this.circleDays = circleDays;
    }

    public void setCourseFee(Double courseFee) {
        this.courseFee = courseFee;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCustomCardValue(Boolean customCardValue) {
        this.customCardValue = customCardValue;
    }

    public void setEffectiveDaysUnitType(Integer effectiveDaysUnitType) {
        this.effectiveDaysUnitType = effectiveDaysUnitType;
    }

    public void setEnableAutoExpire(Boolean enableAutoExpire) {
        this.enableAutoExpire = enableAutoExpire;
    }

    public void setExpireDate(String expireDate) {
        this.expireDate = expireDate;
    }

    public void setFreeLeaveCount(Integer freeLeaveCount) {
        this.freeLeaveCount = freeLeaveCount;
    }

    public void setFreeLeaveDays(Integer freeLeaveDays) {
        this.freeLeaveDays = freeLeaveDays;
    }

    public void setGrantConditions(Integer grantConditions) {
        this.grantConditions = grantConditions;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsCourseCard(Boolean isCourseCard) {
        this.isCourseCard = isCourseCard;
    }

    public void setIsCreatedForAllCenters(Boolean isCreatedForAllCenters) {
        this.isCreatedForAllCenters = isCreatedForAllCenters;
    }

    public void setIsFixed(Boolean isFixed) {
        this.isFixed = isFixed;
    }

    public void setIsSingleCard(Boolean isSingleCard) {
        this.isSingleCard = isSingleCard;
    }

    public void setIsSingleUse(Boolean isSingleUse) {
        this.isSingleUse = isSingleUse;
    }

    public void setIsVisitCard(Boolean isVisitCard) {
        this.isVisitCard = isVisitCard;
    }

    public void setLimitedPeriodSupport(Boolean limitedPeriodSupport) {
        this.limitedPeriodSupport = limitedPeriodSupport;
    }

    public void setLimitedUseSupport(Boolean limitedUseSupport) {
        this.limitedUseSupport = limitedUseSupport;
    }

    public void setMaxAllowedUserCount(Integer maxAllowedUserCount) {
        this.maxAllowedUserCount = maxAllowedUserCount;
    }

    public void setMaxCourseCount(Integer maxCourseCount) {
        this.maxCourseCount = maxCourseCount;
    }

    public void setMaxFreeGiven(Integer maxFreeGiven) {
        this.maxFreeGiven = maxFreeGiven;
    }

    public void setMaxGroupCourseReservedCount(Integer maxGroupCourseReservedCount) {
        this.maxGroupCourseReservedCount = maxGroupCourseReservedCount;
    }

    public void setMinGroupCourseReservedCount(Integer minGroupCourseReservedCount) {
        this.minGroupCourseReservedCount = minGroupCourseReservedCount;
    }

    public void setMinPrice(Double minPrice) {
        this.minPrice = minPrice;
    }

    public void setMinPriceRatio(Double minPriceRatio) {
        this.minPriceRatio = minPriceRatio;
    }

    public void setMultiUserSupport(Boolean multiUserSupport) {
        this.multiUserSupport = multiUserSupport;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineActivatedInDays(Integer onlineActivatedInDays) {
        this.onlineActivatedInDays = onlineActivatedInDays;
    }

    public void setOnlineActivatedMode(Integer onlineActivatedMode) {
        this.onlineActivatedMode = onlineActivatedMode;
    }

    public void setOnlineBuyPrice(Double onlineBuyPrice) {
        this.onlineBuyPrice = onlineBuyPrice;
    }

    public void setOnlineBuySupport(Boolean onlineBuySupport) {
        this.onlineBuySupport = onlineBuySupport;
    }

    public void setOnlineSortNum(Integer onlineSortNum) {
        this.onlineSortNum = onlineSortNum;
    }

    public void setOnlineWarmReminder(String onlineWarmReminder) {
        this.onlineWarmReminder = onlineWarmReminder;
    }

    public void setPeriodOfTimeValue(Integer periodOfTimeValue) {
        this.periodOfTimeValue = periodOfTimeValue;
    }

    public void setPeriodType(Integer periodType) {
        this.periodType = periodType;
    }

    /**
     * Keeps the caller's map reference, so the caller and this request share one map afterward.
     */
    public void setRestriction(Map<String, Object> restriction) {
        this.restriction = restriction;
    }

    public void setSelfAddShareMemberByWx(Boolean selfAddShareMemberByWx) {
        this.selfAddShareMemberByWx = selfAddShareMemberByWx;
    }

    public void setShareActivatedInDays(Integer shareActivatedInDays) {
        this.shareActivatedInDays = shareActivatedInDays;
    }

    public void setShareActivatedMode(Integer shareActivatedMode) {
        this.shareActivatedMode = shareActivatedMode;
    }

    public void setStandardPrice(Double standardPrice) {
        this.standardPrice = standardPrice;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setUsedAllCenters(Boolean usedAllCenters) {
        this.usedAllCenters = usedAllCenters;
    }

    public void setUsedCenters(List<Long> usedCenters) {
        this.usedCenters = usedCenters;
    }

    /**
     * Like the others, this setter only assigns. Nothing re-checks the rest of the request after
     * any setter runs, so the order in which fields are filled has no effect on the stored values.
     */
    public void setValueCardUsedType(Integer valueCardUsedType) {
        this.valueCardUsedType = valueCardUsedType;
    }
}
