/*
 * Carries one card contract with more detail than MemberCardLight. It repeats every field of that
 * class and adds the trainee and card ids, price, usage counters, child center name, start date,
 * last check-in time, remarks and a sale type. All fields are public, and each accessor only reads
 * or writes its own field, so no value is checked or computed here.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

/**
 * Declares no superclass and shares no code with MemberCardLight, so turning one into the other
 * means copying each field by hand.
 */
public class MembershipCardContractLight {
	public Long contractId;
	public String cardNumber;
	public Long traineeId;
	public String icCardNumber;
	public Long cardId;
	public String cardName;
	public Integer cardType;
	public Integer status;
	public Long createTime;
	public Long endDate;
	/**
	 * amount and price are separate Double fields; neither setter touches the other, and either
	 * may be null.
	 */
	public Double amount;
	public String unit;
	/**
	 * remains, availableCount, checkInUsedCount and subCenterCheckInUsedCount are independent
	 * Integers. No code here makes them add up to a total or stops them from going negative.
	 */
	public Integer remains;
	public String statusStr;

	public Double price;
	public Integer availableCount;
	public Integer checkInUsedCount;
	public Integer subCenterCheckInUsedCount;
	public String childCenterName;
	/**
	 * startDate and endDate are stored as given; nothing ensures that the start comes before the
	 * end.
	 */
	public Long startDate;
	public Long lastCheckInTime;
	public String remarks;
	/**
	 * Kept as free text rather than an enum, so any string is accepted, including null.
	 */
	public String courseSaleType;

	public Double getAmount() {
		return amount;
	}

	public Integer getAvailableCount() {
		return availableCount;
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

	public Integer getCardType() {
		return cardType;
	}

	public Integer getCheckInUsedCount() {
		return checkInUsedCount;
	}

	public String getChildCenterName() {
		return childCenterName;
	}

	public Long getContractId() {
		return contractId;
	}

	public String getCourseSaleType() {
		return courseSaleType;
	}

	public Long getCreateTime() {
		return createTime;
	}

	public Long getEndDate() {
		return endDate;
	}

	public String getIcCardNumber() {
		return icCardNumber;
	}

	public Long getLastCheckInTime() {
		return lastCheckInTime;
	}

	public Double getPrice() {
		return price;
	}

	public Integer getRemains() {
		return remains;
	}

	public String getRemarks() {
		return remarks;
	}

	public Long getStartDate() {
		return startDate;
	}

	public Integer getStatus() {
		return status;
	}

	public String getStatusStr() {
		return statusStr;
	}

	public Integer getSubCenterCheckInUsedCount() {
		return subCenterCheckInUsedCount;
	}

	public Long getTraineeId() {
		return traineeId;
	}

	public String getUnit() {
		return unit;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setAvailableCount(Integer availableCount) {
		this.availableCount = availableCount;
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

	public void setCardType(Integer cardType) {
		this.cardType = cardType;
	}

	public void setCheckInUsedCount(Integer checkInUsedCount) {
		this.checkInUsedCount = checkInUsedCount;
	}

	public void setChildCenterName(String childCenterName) {
		this.childCenterName = childCenterName;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public void setCourseSaleType(String courseSaleType) {
		this.courseSaleType = courseSaleType;
	}

	public void setCreateTime(Long createTime) {
		this.createTime = createTime;
	}

	public void setEndDate(Long endDate) {
		this.endDate = endDate;
	}

	public void setIcCardNumber(String icCardNumber) {
		this.icCardNumber = icCardNumber;
	}

	public void setLastCheckInTime(Long lastCheckInTime) {
		this.lastCheckInTime = lastCheckInTime;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setRemains(Integer remains) {
		this.remains = remains;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	public void setStartDate(Long startDate) {
		this.startDate = startDate;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public void setSubCenterCheckInUsedCount(Integer subCenterCheckInUsedCount) {
		this.subCenterCheckInUsedCount = subCenterCheckInUsedCount;
	}

	public void setTraineeId(Long traineeId) {
		this.traineeId = traineeId;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
