/*
 * Holds one pre-sale private course booking as a mutable bean, with public fields and
 * getter/setter pairs for its price, deduction, session and status data. Several getters swap null
 * for a default: zero for the deductions, the deposit and the free count, the times-card type for
 * the card type, "--" for notes and an empty string for the status description. Code that reads
 * the public fields directly gets none of these defaults. getAllDeductionAmount adds up the three
 * deductions through those null-safe getters. The selection flag is separate local state and is
 * not derived from any other field.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.text.TextUtils;

import com.tortelin.consultant.enums.CardType;

/**
 * * class note :预售私教课程
 *
 */
public class PrePrivateCoursePage {
    public Long id;//约课id
    /**
     * 课程信息
     */
    public Double amount;//定预售课程金额
    public String courseName;//课程名称
    public Double depositAmount;//已缴金额
    public Double needPayAmout;//需要支付金额
    public Double courseBuyUnitPrice;//课程单价
    public Double couponDeductionAmount;//优惠券金额
    public Long couponInstanceId;//优惠券实例id
    public Double rightsAmount;//权益金额
    public Long rightsOrderInstanceId;//权益id
    public Double levelBenefitAmount;//等级支持优惠券金额
    public Long levelBenefitId;//等级支持优惠券id

    public Long approvalId;//流程项id
    public Integer count;//节数
    public Integer freeCount;//赠送节数
    public Integer status;//预约状态
    public String statusDesc;//预约状态文字描述
    public String notes;//备注
    public Integer cardType;//卡类型
    public Integer activatedMode;//卡激活模式
    public String depositIds;//已交款约课id：定金id
    public String depositsStr;//已交款约课id：定金id 字符串

    /**
     * Starts false for every new instance, and only setSelected changes it through the accessors.
     */
    public boolean isSelected = false;//是否选中

    public Integer getActivatedMode() {
        return activatedMode;
    }

    /**
     * Each deduction is read through its getter, so a missing one counts as zero. For example,
     * coupon 20.0, rights null and level benefit 5.5 gives 20.0 + 0 + 5.5 = 25.5. The stored
     * needPayAmout is not recomputed from this total.
     */
    public double getAllDeductionAmount() {
        double amount = getCouponDeductionAmount();
        amount += getRightsAmount();
        amount += getLevelBenefitAmount();
        return amount;
    }

    public Double getAmount() {
        return amount;
    }

    public Long getApprovalId() {
        return approvalId;
    }

    public Integer getCardType() {
        // A null card type falls back to CardType.TimesCard.value(), so this getter always returns
        // a value even when the field was never set.
        return cardType == null ? CardType.TimesCard.value() : cardType;
    }

    public Integer getCount() {
        return count;
    }

    public Double getCouponDeductionAmount() {
        // The int literal 0 and the Double go through numeric promotion, so a null field gives
        // 0.0. The stored value is returned unboxed and reboxed, not as the same object.
        return couponDeductionAmount == null ? 0 : couponDeductionAmount;
    }

    public Long getCouponInstanceId() {
        return couponInstanceId;
    }

    public Double getCourseBuyUnitPrice() {
        return courseBuyUnitPrice;
    }

    public String getCourseName() {
        return courseName;
    }

    public Double getDepositAmount() {
        // Null becomes 0.0 in the same way as the deductions, so callers can do arithmetic on the
        // deposit without a null check.
        return depositAmount == null ? 0 : depositAmount;
    }

    public String getDepositIds() {
        return depositIds;
    }

    public String getDepositsStr() {
        return depositsStr;
    }

    public Integer getFreeCount() {
        // A null free count reads as 0, while getCount below has no such default and can return
        // null.
        return freeCount == null ? 0 : freeCount;
    }

    public Long getId() {
        return id;
    }

    public Double getLevelBenefitAmount() {
        return levelBenefitAmount == null ? 0 : levelBenefitAmount;
    }

    public Long getLevelBenefitId() {
        return levelBenefitId;
    }

    public Double getNeedPayAmout() {
        // Unlike the deposit and deduction getters, this one returns the field as is, so it can be
        // null.
        return needPayAmout;
    }

    public String getNotes() {
        // TextUtils.isEmpty is true for both null and "", so either case shows as "--".
        return TextUtils.isEmpty(notes) ? "--" : notes;
    }

    public Double getRightsAmount() {
        return rightsAmount == null ? 0 : rightsAmount;
    }

    public Long getRightsOrderInstanceId() {
        return rightsOrderInstanceId;
    }

    public Integer getStatus() {
        return status;
    }

    public String getStatusDesc() {
        // Only null is replaced by "". An empty string is returned unchanged, unlike notes.
        return statusDesc == null ? "" : statusDesc;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActivatedMode(Integer activatedMode) {
        this.activatedMode = activatedMode;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setApprovalId(Long approvalId) {
        this.approvalId = approvalId;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCouponDeductionAmount(Double couponDeductionAmount) {
        this.couponDeductionAmount = couponDeductionAmount;
    }

    public void setCouponInstanceId(Long couponInstanceId) {
        this.couponInstanceId = couponInstanceId;
    }

    public void setCourseBuyUnitPrice(Double courseBuyUnitPrice) {
        this.courseBuyUnitPrice = courseBuyUnitPrice;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setDepositAmount(Double depositAmount) {
        this.depositAmount = depositAmount;
    }

    public void setDepositIds(String depositIds) {
        this.depositIds = depositIds;
    }

    public void setDepositsStr(String depositsStr) {
        this.depositsStr = depositsStr;
    }

    public void setFreeCount(Integer freeCount) {
        this.freeCount = freeCount;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevelBenefitAmount(Double levelBenefitAmount) {
        this.levelBenefitAmount = levelBenefitAmount;
    }

    public void setLevelBenefitId(Long levelBenefitId) {
        this.levelBenefitId = levelBenefitId;
    }

    public void setNeedPayAmout(Double needPayAmout) {
        this.needPayAmout = needPayAmout;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setRightsAmount(Double rightsAmount) {
        this.rightsAmount = rightsAmount;
    }

    public void setRightsOrderInstanceId(Long rightsOrderInstanceId) {
        this.rightsOrderInstanceId = rightsOrderInstanceId;
    }

    public void setSelected(boolean selected) {
        // The boolean parameter is written into the public isSelected field, which the getter of
        // the same name reads back.
        isSelected = selected;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setStatusDesc(String statusDesc) {
        this.statusDesc = statusDesc;
    }

}
