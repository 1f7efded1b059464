package com.tortelin.consultant.domain.studio;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * One period of a course contract. The counters start at 0 and periodValue at BigDecimal.ZERO, but
 * the setters accept null, and only some getters turn null back into 0.
 */
public class MembershipCardCoursePeriod {

    public Long id;

    public Long contractId;
    /**
     * 周期索引
     */
    public Integer index;

    /**
     * 周期状态
     */
    public Integer status;

    /**
     * 周期天数
     */
    public Integer periodDays;

    /**
     * 周期序号
     */
    public Integer periodIndex;

    /**
     * 周期次数
     */
    public Integer periodTotal;

    /**
     * 赠送天数
     */
    public Integer giftDays = 0;
    /**
     * These start at 0 like giftDays, but their getters return null if a setter stores null.
     */
    public Integer nativeDays = 0;
    public Integer pauseDays = 0;

    /**
     * 周期价值
     */
    public BigDecimal periodValue = BigDecimal.ZERO;

    /**
     * 预约总次数
     */
    public Integer periodReserved = 0;

    /**
     * 签到总次数
     */
    public Integer periodSigned = 0;

    /**
     * 取消总次数
     */
    public Integer periodCancel = 0;


    /**
     * 剩余预约数
     */
    public Integer remainReserve = 0;

    /**
     * 开始日期
     */
    public Integer startDate;

    /**
     * 结束日期
     */
    public Integer endDate;

    /**
     * 开始日期字符串
     */
    public String startDateStr;

    /**
     * 结束日期字符串
     */
    public String endDateStr;

    /**
     * 周期计划
     */
    public List<MembershipCardCoursePeriodDetail> details;

    /**
     * 创建时间（时间戳）
     */
    public Long createTime;

    /**
     * 更新时间（时间戳）
     */
    public Long updateTime;

    /**
     * Primitive, so it is never null and defaults to false. It changes only through setExpand and
     * depends on no other field.
     */
    public boolean expand = false;

    /** <p>Getter for the field <code>contractId</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getContractId() {
        return contractId;
    }

    /** <p>Getter for the field <code>createTime</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getCreateTime() {
        return createTime;
    }

    /** <p>Getter for the field <code>details</code>.</p>    @return a {@link java.util.List} object. */
    public List<MembershipCardCoursePeriodDetail> getDetails() {
        // Creates and stores an empty list when details is null, so this never returns null and
        // items added to the returned list stay on this object. After setDetails(null), the next
        // call returns a fresh empty list.
        if(details == null) {
            details = new ArrayList<>();
        }
        return details;
    }

    /** <p>Getter for the field <code>endDate</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getEndDate() {
        return endDate;
    }

    /** <p>Getter for the field <code>endDateStr</code>.</p>    @return a {@link java.lang.String} object. */
    public String getEndDateStr() {
        return endDateStr;
    }

    /** <p>Getter for the field <code>giftDays</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getGiftDays() {
        // No null default here. giftDays starts at 0, but after setGiftDays(null) this returns
        // null. The same holds for nativeDays, periodCancel, remainReserve and periodValue.
        return giftDays;
    }

    /** <p>Getter for the field <code>id</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getId() {
        return id;
    }

    /** <p>Getter for the field <code>index</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getIndex() {
        return index;
    }

    /** <p>Getter for the field <code>nativeDays</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getNativeDays() {
        return nativeDays;
    }

    /** <p>Getter for the field <code>pauseDays</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getPauseDays() {
        // Null reads as 0 here. getPeriodDays, getPeriodReserved, getPeriodSigned, getPeriodTotal
        // and getStatus do the same.
        return pauseDays == null ? 0 : pauseDays;
    }

    /** <p>Getter for the field <code>periodCancel</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getPeriodCancel() {
        return periodCancel;
    }

    /** <p>Getter for the field <code>periodDays</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getPeriodDays() {
        return periodDays == null ? 0 : periodDays;
    }

    /** <p>Getter for the field <code>periodIndex</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getPeriodIndex() {
        return periodIndex;
    }

    /** <p>Getter for the field <code>periodReserved</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getPeriodReserved() {
        return periodReserved == null ? 0 : periodReserved;
    }

    /** <p>Getter for the field <code>periodSigned</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getPeriodSigned() {
        return periodSigned == null ? 0 : periodSigned;
    }

    /** <p>Getter for the field <code>periodTotal</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getPeriodTotal() {
        return periodTotal == null ? 0 : periodTotal;
    }

    /** <p>Getter for the field <code>periodValue</code>.</p>    @return a {@link java.math.BigDecimal} object. */
    public BigDecimal getPeriodValue() {
        // Starts as BigDecimal.ZERO and may be null after setPeriodValue(null). BigDecimal keeps
        // the exact decimal value, unlike the Double amounts in MembershipCardContractLight.
        return periodValue;
    }

    /** <p>Getter for the field <code>remainReserve</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getRemainReserve() {
        return remainReserve;
    }

    /** <p>Getter for the field <code>startDate</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getStartDate() {
        return startDate;
    }

    /** <p>Getter for the field <code>startDateStr</code>.</p>    @return a {@link java.lang.String} object. */
    public String getStartDateStr() {
        return startDateStr;
    }

    /** <p>Getter for the field <code>status</code>.</p>    @return a {@link java.lang.Integer} object. */
    public Integer getStatus() {
        // A missing status reads as 0, so callers never unbox a null here.
        return status == null ? 0 : status;
    }

    /** <p>Getter for the field <code>updateTime</code>.</p>    @return a {@link java.lang.Long} object. */
    public Long getUpdateTime() {
        return updateTime;
    }

    /** <p>isExpand.</p>    @return a boolean. */
    public boolean isExpand() {
        return expand;
    }

    /** <p>Setter for the field <code>contractId</code>.</p>    @param contractId a {@link java.lang.Long} object. */
    public void setContractId(Long contractId) {
        this.contractId = contractId;
    }

    /** <p>Setter for the field <code>createTime</code>.</p>    @param createTime a {@link java.lang.Long} object. */
    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    /** <p>Setter for the field <code>details</code>.</p>    @param details a {@link java.util.List} object. */
    public void setDetails(List<MembershipCardCoursePeriodDetail> details) {
        // Stores the list reference as given, so later changes the caller makes to that list show
        // through getDetails.
        this.details = details;
    }

    /** <p>Setter for the field <code>endDate</code>.</p>    @param endDate a {@link java.lang.Integer} object. */
    public void setEndDate(Integer endDate) {
        this.endDate = endDate;
    }

    /** <p>Setter for the field <code>endDateStr</code>.</p>    @param endDateStr a {@link java.lang.String} object. */
    public void setEndDateStr(String endDateStr) {
        this.endDateStr = endDateStr;
    }

    /** <p>Setter for the field <code>expand</code>.</p>    @param expand a boolean. */
    public void setExpand(boolean expand) {
        this.expand = expand;
    }

    /** <p>Setter for the field <code>giftDays</code>.</p>    @param giftDays a {@link java.lang.Integer} object. */
    public void setGiftDays(Integer giftDays) {
        this.giftDays = giftDays;
    }

    /** <p>Setter for the field <code>id</code>.</p>    @param id a {@link java.lang.Long} object. */
    public void setId(Long id) {
        this.id = id;
    }

    /** <p>Setter for the field <code>index</code>.</p>    @param index a {@link java.lang.Integer} object. */
    public void setIndex(Integer index) {
        this.index = index;
    }

    /** <p>Setter for the field <code>nativeDays</code>.</p>    @param nativeDays a {@link java.lang.Integer} object. */
    public void setNativeDays(Integer nativeDays) {
        this.nativeDays = nativeDays;
    }

    /** <p>Setter for the field <code>pauseDays</code>.</p>    @param pauseDays a {@link java.lang.Integer} object. */
    public void setPauseDays(Integer pauseDays) {
        this.pauseDays = pauseDays;
    }

    /** <p>Setter for the field <code>periodCancel</code>.</p>    @param periodCancel a {@link java.lang.Integer} object. */
    public void setPeriodCancel(Integer periodCancel) {
        this.periodCancel = periodCancel;
    }

    /** <p>Setter for the field <code>periodDays</code>.</p>    @param periodDays a {@link java.lang.Integer} object. */
    public void setPeriodDays(Integer periodDays) {
        this.periodDays = periodDays;
    }

    /** <p>Setter for the field <code>periodIndex</code>.</p>    @param periodIndex a {@link java.lang.Integer} object. */
    public void setPeriodIndex(Integer periodIndex) {
        this.periodIndex = periodIndex;
    }

    /** <p>Setter for the field <code>periodReserved</code>.</p>    @param periodReserved a {@link java.lang.Integer} object. */
    public void setPeriodReserved(Integer periodReserved) {
        this.periodReserved = periodReserved;
    }

    /** <p>Setter for the field <code>periodSigned</code>.</p>    @param periodSigned a {@link java.lang.Integer} object. */
    public void setPeriodSigned(Integer periodSigned) {
        this.periodSigned = periodSigned;
    }

    /** <p>Setter for the field <code>periodTotal</code>.</p>    @param periodTotal a {@link java.lang.Integer} object. */
    public void setPeriodTotal(Integer periodTotal) {
        this.periodTotal = periodTotal;
    }

    /** <p>Setter for the field <code>periodValue</code>.</p>    @param periodValue a {@link java.math.BigDecimal} object. */
    public void setPeriodValue(BigDecimal periodValue) {
        this.periodValue = periodValue;
    }

    /** <p>Setter for the field <code>remainReserve</code>.</p>    @param remainReserve a {@link java.lang.Integer} object. */
    public void setRemainReserve(Integer remainReserve) {
        this.remainReserve = remainReserve;
    }

    /** <p>Setter for the field <code>startDate</code>.</p>    @param startDate a {@link java.lang.Integer} object. */
    public void setStartDate(Integer startDate) {
        this.startDate = startDate;
    }

    /** <p>Setter for the field <code>startDateStr</code>.</p>    @param startDateStr a {@link java.lang.String} object. */
    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    /** <p>Setter for the field <code>status</code>.</p>    @param status a {@link java.lang.Integer} object. */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /** <p>Setter for the field <code>updateTime</code>.</p>    @param updateTime a {@link java.lang.Long} object. */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
