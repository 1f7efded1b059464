/*
 * Most getters return the raw boxed field, but getCouponDeductionAmount and getRightsAmount turn
 * null into 0d, which lets getAllDeductionAmount add them without null checks. selected is a
 * primitive and starts false; every other field starts null.
 */
package com.tortelin.consultant.domain.card;

/**
 * 可用卡列表的模板卡のVO
 * 
 */
public class PreCardPageVO {

	public Double amount;
	public Long approvalId; // ----原来上卡单审批ID
	public Double buyAmount;
	public Integer cardType;// 类型
	public Long contractId;
	public Double couponDeductionAmount;
	public Long couponInstanceId;
	public Double depositAmount;
	public Double freeAmount;
	public String name; 
	public Double needPayAmout;
	public String notes; 
	public Long originalObjectId;
	public Double rightsAmount;
	public Long rightsOrderInstanceId; 
	public Integer saleType;
	public boolean selected;// 是否选中
	public Integer status; //状态

	public String statusDesc;

	public Integer getActivatedMode() {
		return activatedMode;
	}

	// 所有可抵扣金额
	public double getAllDeductionAmount() {
		// Returns a primitive double summed from the two null-safe getters. Coupon 20.0 with
		// rights null gives 20.0, and both null gives 0.0.
		return getCouponDeductionAmount() + getRightsAmount();
	}

	public Double getAmount() {
		// Returned raw. Unlike the two deduction amounts, amount, buyAmount, depositAmount,
		// freeAmount and needPayAmout can come back null.
		return amount;
	}

	public Long getApprovalId() {
		return approvalId;
	}

	public Double getBuyAmount() {
		return buyAmount;
	}

	public Integer getCardType() {
		return cardType;
	}

	public Long getContractId() {
		return contractId;
	}

	public Double getCouponDeductionAmount() {
		// Null maps to 0d so the sum in getAllDeductionAmount never unboxes a null. The stored
		// field stays null.
		if(couponDeductionAmount==null){
			return 0d;
		}else{
			return couponDeductionAmount;
		}
	}

	public Long getCouponInstanceId() {
		return couponInstanceId;
	}

	public Double getDepositAmount() {
		return depositAmount;
	}

	public Double getFreeAmount() {
		return freeAmount;
	}

	public String getName() {
		return name;
	}

	public Double getNeedPayAmout() {
		return needPayAmout;
	}

	public String getNotes() {
		return notes;
	}

	public Long getOriginalObjectId() {
		return originalObjectId;
	}

	public Double getRightsAmount() {
		// Follows the same null-to-0d rule as getCouponDeductionAmount.
		if(rightsAmount==null){
			return 0d;
		}else{
			return rightsAmount;
		}
	}

	public Long getRightsOrderInstanceId() {
		return rightsOrderInstanceId;
	}

	public Integer getSaleType() {
		return saleType;
	}

	public Integer getStatus() {
		 // Returns the raw status code. statusDesc is a separate field and is not derived from it.
		 return status;

	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public boolean isSelected() {
		return selected;
	}

	/**
	 * Declared among the methods rather than with the other fields; like them, it starts null and
	 * getActivatedMode returns it raw.
	 */
	public Integer activatedMode;//----激活模式

	public void setActivatedMode(Integer activatedMode) {
		this.activatedMode = activatedMode;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setApprovalId(Long approvalId) {
		this.approvalId = approvalId;
	}

	public void setBuyAmount(Double buyAmount) {
		this.buyAmount = buyAmount;
	}

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public void setCouponDeductionAmount(Double couponDeductionAmount) {
		this.couponDeductionAmount = couponDeductionAmount;
	}

	public void setCouponInstanceId(Long couponInstanceId) {
		this.couponInstanceId = couponInstanceId;
	}

	public void setDepositAmount(Double depositAmount) {
		this.depositAmount = depositAmount;
	}

	public void setFreeAmount(Double freeAmount) {
		this.freeAmount = freeAmount;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setNeedPayAmout(Double needPayAmout) {
		this.needPayAmout = needPayAmout;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setOriginalObjectId(Long originalObjectId) {
		this.originalObjectId = originalObjectId;
	}

	public void setRightsAmount(Double rightsAmount) {
		this.rightsAmount = rightsAmount;
	}

	public void setRightsOrderInstanceId(Long rightsOrderInstanceId) {
		this.rightsOrderInstanceId = rightsOrderInstanceId;
	}

	public void setSaleType(Integer saleType) {
		this.saleType = saleType;
	}

	/**
	 * Changes only this entry's flag; nothing here clears the flag on other entries.
	 */
	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

}
