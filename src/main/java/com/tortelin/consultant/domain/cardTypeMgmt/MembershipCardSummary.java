/*
 * Card-type row used in page results and as the base of MembershipCardDetail: identity, display
 * names, owning center, status, three prices, period and count limits, and a few switches. Fields
 * are public boxed types with accessors that neither check nor convert, so a null stays null
 * through the getters. cardType and cardTypeStr are both stored and neither is derived from the
 * other, so whoever fills the object must set both to keep them in step.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

/**
 * Subclassed by MembershipCardDetail, so a field added here also appears on every detail object.
 */
public class MembershipCardSummary {

    // ========== 基本信息 ==========

    /** 卡ID */
    public Long    id;

    /** 卡名称 */
    public String  name;

    /** 卡类型 */
    public Integer cardType;

    /** 类型文字 */
    public String  cardTypeStr;
    /** 所属分中心ID */
    public Long    opCenterId;
    /** 所属分中心名称 */
    public String  opCenterName;
    /** 绑定课程名（课程卡） */
    public String  courseName;
    /** 状态 */
    public Integer status;

    /** 金额 */
    public Double  amount;
    /** 标准价 */
    public Double  standardPrice;
    /** 最低价格 */
    public Double  minPrice;
    // ========== 周期/时间 ==========
    public Integer cardEffectiveDays;

    /** 时间单位类型 */
    public Integer periodType;
    /** 时间长度值 */
    public Integer periodOfTimeValue;

    /** 过期日期 */
    public String  expireDate;

    /** 可用次数 */
    public Integer availableCount;

    // ========== 权限 ==========

    /** 是否课程卡 */
    public Boolean isCourseCard;
    /**
     * allowCheckInAndReserve is a nullable switch: null is separate from false, and unboxing it
     * without a check throws.
     */
    public Boolean allowCheckInAndReserve;
    /**
     * onlineBuySupport is kept here, while the online price, sort number and reminder live in
     * MembershipCardDetail, so a summary row can show whether online sale is on without those
     * settings.
     */
    public Boolean onlineBuySupport;


    public Long getId() { return id; }
    public String getName() { return name; }
    public Integer getCardType() { return cardType; }
    /**
     * Returns the stored text as set; it is not computed from cardType.
     */
    public String getCardTypeStr() { return cardTypeStr; }
    public Long getOpCenterId() { return opCenterId; }
    public String getOpCenterName() { return opCenterName; }
    /**
     * Only the course name is on the summary; the course id and fee are in MembershipCardDetail.
     */
    public String getCourseName() { return courseName; }

    public Integer getStatus() { return status; }
    /**
     * amount, standardPrice and minPrice are independent values; none is derived from the others
     * here.
     */
    public Double getAmount() { return amount; }
    public Double getStandardPrice() { return standardPrice; }
    public Double getMinPrice() { return minPrice; }
    /**
     * cardEffectiveDays is stored apart from periodType and periodOfTimeValue, and no conversion
     * links the day count to the unit and length pair.
     */
    public Integer getCardEffectiveDays() { return cardEffectiveDays; }
    public Integer getPeriodType() { return periodType; }
    public Integer getPeriodOfTimeValue() { return periodOfTimeValue; }
    /**
     * expireDate is a String, so its format is whatever the producer supplies; it must be parsed
     * before any date comparison.
     */
    public String getExpireDate() { return expireDate; }
    /**
     * availableCount is a nullable Integer; null (unset) is not the same as 0 available.
     */
    public Integer getAvailableCount() { return availableCount; }
    public Boolean getIsCourseCard() { return isCourseCard; }
    public Boolean getAllowCheckInAndReserve() { return allowCheckInAndReserve; }
    public Boolean getOnlineBuySupport() { return onlineBuySupport; }

    /**
     * Setters assign directly; duplicate, null or negative values are stored as passed.
     */
    public void setId(Long id) { this.id = id; }
    public void setName(String name) { this.name = name; }
    public void setCardType(Integer cardType) { this.cardType = cardType; }
    /**
     * Setting cardTypeStr does not update cardType, and setting cardType does not update
     * cardTypeStr.
     */
    public void setCardTypeStr(String cardTypeStr) { this.cardTypeStr = cardTypeStr; }
    public void setOpCenterId(Long opCenterId) { this.opCenterId = opCenterId; }
    public void setOpCenterName(String opCenterName) { this.opCenterName = opCenterName; }
    public void setCourseName(String courseName) { this.courseName = courseName; }

    public void setStatus(Integer status) { this.status = status; }
    public void setAmount(Double amount) { this.amount = amount; }
    public void setStandardPrice(Double standardPrice) { this.standardPrice = standardPrice; }
    public void setMinPrice(Double minPrice) { this.minPrice = minPrice; }
    public void setCardEffectiveDays(Integer cardEffectiveDays) { this.cardEffectiveDays = cardEffectiveDays; }
    public void setPeriodType(Integer periodType) { this.periodType = periodType; }
    public void setPeriodOfTimeValue(Integer periodOfTimeValue) { this.periodOfTimeValue = periodOfTimeValue; }
    /**
     * Stores the string unchanged; no date parsing or format check takes place.
     */
    public void setExpireDate(String expireDate) { this.expireDate = expireDate; }
    public void setAvailableCount(Integer availableCount) { this.availableCount = availableCount; }
    public void setIsCourseCard(Boolean isCourseCard) { this.isCourseCard = isCourseCard; }
    public void setAllowCheckInAndReserve(Boolean allowCheckInAndReserve) { this.allowCheckInAndReserve = allowCheckInAndReserve; }
    /**
     * Like every setter here, this only assigns the field.
     */
    public void setOnlineBuySupport(Boolean onlineBuySupport) { this.onlineBuySupport = onlineBuySupport; }
}
