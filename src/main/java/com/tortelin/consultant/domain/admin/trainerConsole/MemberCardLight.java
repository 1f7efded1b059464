/*
 * Carries a summary of one member card as a mutable record with public fields and one-line getters
 * and setters that neither check nor convert anything. Every field starts null, so callers reading
 * numbers such as amount or remains must handle null before unboxing.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

public class MemberCardLight {
	public Long contractId;
	public String cardNumber;
	public String icCardNumber;
	public Integer cardType;
	public String cardName;
	/**
	 * status and statusStr are set separately, and nothing derives the text from the code, so they
	 * can disagree if only one is updated.
	 */
	public Integer status;
	public String statusStr;
	public Long createTime;
	public Long endDate;
	public String unit;
	/**
	 * A plain count paired with unit; the class does no arithmetic on it and accepts any Integer,
	 * including null or a negative value.
	 */
	public Integer remains;
	public Double amount;

	public Double getAmount() {
		return amount;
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

	public Long getContractId() {
		return contractId;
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

	public Integer getRemains() {
		return remains;
	}

	public Integer getStatus() {
		return status;
	}

	public String getStatusStr() {
		return statusStr;
	}

	public String getUnit() {
		return unit;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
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

	public void setContractId(Long contractId) {
		this.contractId = contractId;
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

	public void setRemains(Integer remains) {
		this.remains = remains;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}
}
