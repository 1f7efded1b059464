/*
 * Carries the card, trainee, contract, payment, deduction and seller fields of one membership card
 * record linked to an approval, as public fields that also have bean getters and setters. Most
 * accessors only pass values through. A few getters fill in defaults: amount, effectiveNum and the
 * three deduction amounts read as 0.0 when null, and getPeriodType falls back to
 * CardPeriodType.NotFixedDay. getAllDeductionAmount builds on those null-safe getters. Because the
 * fields are public, code that reads them directly skips every default and can see null where the
 * getter would give 0.0.
 */
package com.tortelin.consultant.domain.approval;

import com.tortelin.consultant.domain.saleCourse.SellerCommission;
import com.tortelin.consultant.enums.CardPeriodType;

import java.util.List;

/**
 * No constructor is declared, so every field starts null except orderSource, which starts at 1,
 * and selectSellerByWx, which starts false.
 */
public class ApprovalMembershipCardMember
{
    public Long approvalId;

    public Long distributorId;

    public Long transferId;

    public Integer specialType;

    public Long traineeId;

    public String traineeSignUrl;

    public MembershipTraineeLight trainee;

    public Long cardId;

    public String cardName;

    public Integer cardType;

    public String cardNumber;

    public String icCardNumber;

    public Integer cardEffectiveDays;

    public Integer contractStatus;

    /**
     * Left null, this is reported by getPeriodType as CardPeriodType.NotFixedDay's value, but a
     * direct read of the field still sees null.
     */
    public Integer periodType;

    public String effectiveStartDate;

    public String effectiveEndDate;

    public String saEffectiveStartDate;

    public String saEffectiveEndDate;

    /**
     * getEffectiveNum turns null into 0.0; realNum below has no such default, so its getter can
     * return null.
     */
    public Double effectiveNum;

    public Double realNum;

    public Integer saEffectiveDays;

    public Long valueCardContractId;

    public Long contractId;

    public Long protocolId;

    public String expireDate;

    public Double extendCardRemainValue;

    /**
     * Read through getAmount, null becomes 0.0; this amount is not part of getAllDeductionAmount.
     */
    public Double amount;

    public Double cardTransferRemainValue;

    /**
     * This field and the next two are the three terms of getAllDeductionAmount; each getter maps
     * null to 0.0, so the sum never unboxes a null.
     */
    public Double couponDeductionAmount;

    public Double rightsAmount;

    public Double levelBenefitAmount;

    /**
     * Unlike the three fields above, this one has no null default and is not added into
     * getAllDeductionAmount.
     */
    public Double assistCommissionAmount;

    public Long couponInstanceId;

    public Long rightsOrderInstanceId;

    public Long saleId;

    public Integer payMethod;

    public Integer payMethod1;

    public Double payMethod1Amount;

    public Integer payMethod2;

    public Double payMethod2Amount;

    public Integer freeGiven;

    public Long intentionTrainingCourseId;

    public Double freeAmount;

    public Double buyAmount;

    /**
     * Each list getter returns the stored reference itself, not a copy, so a caller that changes
     * the returned list changes this object; the same holds for sellerCommissions, centerIds and
     * depositIds.
     */
    public List<String> photos;

    public Long saledBy;

    public Long saledByAssist;

    public String notes;

    public Double saleRatio;

    public Double courseUnitPriceRatio;

    public Boolean needPay;

    public List<SellerCommission> sellerCommissions;

    public Integer saleType;

    public ApprovalLight approval;

    public Integer buyCount;

    public Integer buyPeriodOfTimeValue;

    public Integer buyEffectiveDays;

    public List<Long> centerIds;

    public Integer activateMode;

    /**
     * Its accessors are named getTraineeSign and setTraineeSign, so bean introspection sees a
     * property called traineeSign, while the public field keeps the is prefix.
     */
    public Boolean isTraineeSign;

    public Integer saStatus;

    public Integer activatedInDays;

    /**
     * Every new instance starts at 1, so the value is non-null unless setOrderSource(null) is
     * called.
     */
    public Integer orderSource = 1;

    public List<Long> depositIds;

    public Long createdTs;
	/**
	 * This starts false, but it is a boxed Boolean, so setSelectSellerByWx(null) can still leave
	 * it null.
	 */
	public Boolean selectSellerByWx = false;



    public Integer getActivateMode() {
		return activateMode;
	}
	public Integer getActivatedInDays() {
		return activatedInDays;
	}
	/**
	 * Adds the coupon deduction, rights and level benefit amounts through their getters, which
	 * turn null into 0.0, so unboxing cannot throw. assistCommissionAmount and amount are not
	 * included. For example, coupon 20.0, rights null and level benefit 5.5 give 20.0 + 0.0 + 5.5
	 * = 25.5. With all three unset the result is 0.0.
	 */
	public double getAllDeductionAmount(){
        double all=this.getCouponDeductionAmount() ;
        all += getRightsAmount();
        all+= getLevelBenefitAmount();
        return all;
    }
	/**
	 * An unset amount reports 0.0, so callers cannot tell a missing amount from an explicit zero.
	 */
	public Double getAmount() {
        return amount == null ? 0.0 : amount;
    }
	public ApprovalLight getApproval() {
		return approval;
	}
	public Long getApprovalId() {
		return approvalId;
	}
	public Double getAssistCommissionAmount() {
		return assistCommissionAmount;
	}
	public Double getBuyAmount() {
		return buyAmount;
	}
	public Integer getBuyCount() {
		return buyCount;
	}
	public Integer getBuyEffectiveDays() {
		return buyEffectiveDays;
	}
	public Integer getBuyPeriodOfTimeValue() {
		return buyPeriodOfTimeValue;
	}
	public Integer getCardEffectiveDays() {
		return cardEffectiveDays;
	}
	public Long getCardId() {
		return cardId;
	}
	public String getCardName() {
		return cardName;
	}
	public String getCardNumber() {
		return cardNumber;
	}
	public Double getCardTransferRemainValue() {
		return cardTransferRemainValue;
	}
	public Integer getCardType() {
		return cardType;
	}
	public List<Long> getCenterIds() {
		return centerIds;
	}
	public Long getContractId() {
		return contractId;
	}
	public Integer getContractStatus() {
		return contractStatus;
	}
	/**
	 * Same null-to-0.0 rule as getAmount; getAllDeductionAmount relies on it.
	 */
	public Double getCouponDeductionAmount() {
        return couponDeductionAmount==null? 0.0: couponDeductionAmount;
	}
	public Long getCouponInstanceId() {
		return couponInstanceId;
	}
	public Double getCourseUnitPriceRatio() {
		return courseUnitPriceRatio;
	}
	public Long getCreatedTs() {
		return createdTs;
	}
	public List<Long> getDepositIds() {
		return depositIds;
	}
    public Long getDistributorId() {
        return distributorId;
    }
    public String getEffectiveEndDate() {
		return effectiveEndDate;
	}
	public Double getEffectiveNum() {
        // Null becomes 0.0 here, but the raw effectiveNum field may still hold null.
        return effectiveNum==null?0.0:effectiveNum;
	}
	public String getEffectiveStartDate() {
		return effectiveStartDate;
	}
	public String getExpireDate() {
		return expireDate;
	}
	public Double getExtendCardRemainValue() {
		return extendCardRemainValue;
	}
	public Double getFreeAmount() {
		return freeAmount;
	}
	public Integer getFreeGiven() {
		return freeGiven;
	}
	public String getIcCardNumber() {
		return icCardNumber;
	}
	public Long getIntentionTrainingCourseId() {
		return intentionTrainingCourseId;
	}
	public Double getLevelBenefitAmount() {
		// The null-to-0.0 default keeps getAllDeductionAmount from unboxing null.
		return levelBenefitAmount==null?0.0:levelBenefitAmount;
	}
	public Boolean getNeedPay() {
		return needPay;
	}
	public String getNotes() {
		return notes;
	}
    public Integer getOrderSource() {return orderSource;}
    public Integer getPayMethod() {
		return payMethod;
	}
	public Integer getPayMethod1() {
		return payMethod1;
	}
	public Double getPayMethod1Amount() {
		return payMethod1Amount;
	}
	public Integer getPayMethod2() {
		return payMethod2;
	}
	public Double getPayMethod2Amount() {
		return payMethod2Amount;
	}
	public Integer getPeriodType() {
        // An unset period type is reported as CardPeriodType.NotFixedDay's value, so this getter
        // never returns null; setPeriodType(null) brings the fallback back.
        return periodType==null?CardPeriodType.NotFixedDay.getValue():periodType;
	}
	public List<String> getPhotos() {
		return photos;
	}
	public Long getProtocolId() {
		return protocolId;
	}
	/**
	 * There is no default here, so the result may be null, and unboxing it into a double would
	 * throw.
	 */
	public Double getRealNum() {
		return realNum;
	}
	public Double getRightsAmount() {
		// The third term of getAllDeductionAmount; null reads as 0.0.
		return rightsAmount == null ? 0.0 : rightsAmount;
	}
	public Long getRightsOrderInstanceId() {
		return rightsOrderInstanceId;
	}
	public Integer getSaEffectiveDays() {
		return saEffectiveDays;
	}
	public String getSaEffectiveEndDate() {
		return saEffectiveEndDate;
	}
	public String getSaEffectiveStartDate() {
		return saEffectiveStartDate;
	}

	public Integer getSaStatus() {
		return saStatus;
	}
	public Long getSaleId() {
		return saleId;
	}
	public Double getSaleRatio() {
		return saleRatio;
	}
	public Integer getSaleType() {
		return saleType;
	}
	public Long getSaledBy() {
		return saledBy;
	}
	public Long getSaledByAssist() {
		return saledByAssist;
	}
	public Boolean getSelectSellerByWx() { return selectSellerByWx; }

	/**
	 * Returns the stored list reference, which is null until setSellerCommissions is called.
	 */
	public List<SellerCommission> getSellerCommissions() {
		return sellerCommissions;
	}
	public Integer getSpecialType() {
		return specialType;
	}
	public MembershipTraineeLight  getTrainee()
    {
        return trainee;
    }
	public Long getTraineeId() {
        return traineeId;
    }
	/**
	 * Reads the isTraineeSign field, which has no initial value, so the result may be null.
	 */
	public Boolean getTraineeSign() {
        return isTraineeSign;
    }
	public String getTraineeSignUrl() {
        return traineeSignUrl;
    }
	public Long getTransferId() {
		return transferId;
	}
	public Long getValueCardContractId() {
		return valueCardContractId;
	}



	public void setActivateMode(Integer activateMode) {
		this.activateMode = activateMode;
	}

	public void setActivatedInDays(Integer activatedInDays) {
		this.activatedInDays = activatedInDays;
	}
	/**
	 * Null is accepted; getAmount will then report 0.0.
	 */
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	public void setApproval(ApprovalLight approval) {
		this.approval = approval;
	}
	public void setApprovalId(Long approvalId) {
		this.approvalId = approvalId;
	}
	public void setAssistCommissionAmount(Double assistCommissionAmount) {
		this.assistCommissionAmount = assistCommissionAmount;
	}
	public void setBuyAmount(Double buyAmount) {
		this.buyAmount = buyAmount;
	}
	public void setBuyCount(Integer buyCount) {
		this.buyCount = buyCount;
	}
	public void setBuyEffectiveDays(Integer buyEffectiveDays) {
		this.buyEffectiveDays = buyEffectiveDays;
	}
	public void setBuyPeriodOfTimeValue(Integer buyPeriodOfTimeValue) {
		this.buyPeriodOfTimeValue = buyPeriodOfTimeValue;
	}
	public void setCardEffectiveDays(Integer cardEffectiveDays) {
		this.cardEffectiveDays = cardEffectiveDays;
	}
	public void setCardId(Long cardId) {
		this.cardId = cardId;
	}
	public void setCardName(String cardName) {
		this.cardName = cardName;
	}
	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}
	public void setCardTransferRemainValue(Double cardTransferRemainValue) {
		this.cardTransferRemainValue = cardTransferRemainValue;
	}
	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}
	/**
	 * Stores the caller's list reference as is, so later changes to that list show through
	 * getCenterIds.
	 */
	public void setCenterIds(List<Long> centerIds) {
		this.centerIds = centerIds;
	}
    public void setContractId(Long contractId) {
		this.contractId = contractId;
	}
	public void setContractStatus(Integer contractStatus) {
		this.contractStatus = contractStatus;
	}
	/**
	 * Null clears the coupon deduction, which getCouponDeductionAmount and getAllDeductionAmount
	 * then count as 0.0.
	 */
	public void setCouponDeductionAmount(Double couponDeductionAmount) {
		this.couponDeductionAmount = couponDeductionAmount;
	}
	public void setCouponInstanceId(Long couponInstanceId) {
		this.couponInstanceId = couponInstanceId;
	}
	public void setCourseUnitPriceRatio(Double courseUnitPriceRatio) {
		this.courseUnitPriceRatio = courseUnitPriceRatio;
	}
	public void setCreatedTs(Long createdTs) {
		this.createdTs = createdTs;
	}
	/**
	 * Keeps the given reference rather than a copy, as the other list setters do.
	 */
	public void setDepositIds(List<Long> depositIds) { this.depositIds = depositIds; }
	public void setDistributorId(Long distributorId) {
        this.distributorId = distributorId;
    }
    public void setEffectiveEndDate(String effectiveEndDate) {
		this.effectiveEndDate = effectiveEndDate;
	}
	public void setEffectiveNum(Double effectiveNum) {
		this.effectiveNum = effectiveNum;
	}
	public void setEffectiveStartDate(String effectiveStartDate) {
		this.effectiveStartDate = effectiveStartDate;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public void setExtendCardRemainValue(Double extendCardRemainValue) {
		this.extendCardRemainValue = extendCardRemainValue;
	}
	public void setFreeAmount(Double freeAmount) {
		this.freeAmount = freeAmount;
	}
	public void setFreeGiven(Integer freeGiven) {
		this.freeGiven = freeGiven;
	}
	public void setIcCardNumber(String icCardNumber) {
		this.icCardNumber = icCardNumber;
	}
	public void setIntentionTrainingCourseId(Long intentionTrainingCourseId) {
		this.intentionTrainingCourseId = intentionTrainingCourseId;
	}
	public void setLevelBenefitAmount(Double levelBenefitAmount) {
		this.levelBenefitAmount = levelBenefitAmount;
	}
	public void setNeedPay(Boolean needPay) {
		this.needPay = needPay;
	}
	public void setNotes(String notes) {
		this.notes = notes;
	}

    /**
     * This can overwrite the initial 1 with any value, including null.
     */
    public void setOrderSource(Integer orderSource) {this.orderSource = orderSource;}
    public void setPayMethod(Integer payMethod) {
		this.payMethod = payMethod;
	}
	public void setPayMethod1(Integer payMethod1) {
		this.payMethod1 = payMethod1;
	}
	public void setPayMethod1Amount(Double payMethod1Amount) {
		this.payMethod1Amount = payMethod1Amount;
	}
	public void setPayMethod2(Integer payMethod2) {
		this.payMethod2 = payMethod2;
	}
	public void setPayMethod2Amount(Double payMethod2Amount) {
		this.payMethod2Amount = payMethod2Amount;
	}
	public void setPeriodType(Integer periodType) {
		this.periodType = periodType;
	}
	public void setPhotos(List<String> photos) {
		this.photos = photos;
	}
	public void setProtocolId(Long protocolId) {
		this.protocolId = protocolId;
	}
	public void setRealNum(Double realNum) {
		this.realNum = realNum;
	}
	public void setRightsAmount(Double rightsAmount) {
		this.rightsAmount = rightsAmount;
	}
	public void setRightsOrderInstanceId(Long rightsOrderInstanceId) {
		this.rightsOrderInstanceId = rightsOrderInstanceId;
	}
	public void setSaEffectiveDays(Integer saEffectiveDays) {
		this.saEffectiveDays = saEffectiveDays;
	}
	public void setSaEffectiveEndDate(String saEffectiveEndDate) {
		this.saEffectiveEndDate = saEffectiveEndDate;
	}
	public void setSaEffectiveStartDate(String saEffectiveStartDate) {
		this.saEffectiveStartDate = saEffectiveStartDate;
	}

	public void setSaStatus(Integer saStatus) {
		this.saStatus = saStatus;
	}
	public void setSaleId(Long saleId) {
		this.saleId = saleId;
	}
	public void setSaleRatio(Double saleRatio) {
		this.saleRatio = saleRatio;
	}
	public void setSaleType(Integer saleType) {
		this.saleType = saleType;
	}
	public void setSaledBy(Long saledBy) {
		this.saledBy = saledBy;
	}
	public void setSaledByAssist(Long saledByAssist) {
		this.saledByAssist = saledByAssist;
	}
	public void setSelectSellerByWx(Boolean selectSellerByWx) { this.selectSellerByWx = selectSellerByWx; }

	public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
		this.sellerCommissions = sellerCommissions;
	}
	public void setSpecialType(Integer specialType) {
		this.specialType = specialType;
	}

	public void setTrainee(MembershipTraineeLight trainee)
    {
        this.trainee = trainee;
    }

	public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

	public void setTraineeSign(Boolean isTraineeSign) {
        this.isTraineeSign = isTraineeSign;
    }

	public void setTraineeSignUrl(String traineeSignUrl) {
        this.traineeSignUrl = traineeSignUrl;
    }

	public void setTransferId(Long transferId) {
		this.transferId = transferId;
	}

	public void setValueCardContractId(Long valueCardContractId) {
		this.valueCardContractId = valueCardContractId;
	}
	
	
}
