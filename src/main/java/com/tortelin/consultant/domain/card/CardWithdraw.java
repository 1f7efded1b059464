/*
 * Card refund request body. The getters return the raw fields, so amount and payMethod may be
 * null; the exception is getSellerCommissions, which never returns null.
 */
package com.tortelin.consultant.domain.card;

import com.tortelin.consultant.domain.saleCourse.SellerCommission;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡退款业务参数
 * 
 */
public class CardWithdraw {
	/** 实退 */
	public Double amount;
	public Long cardId;
	public String notes;
	/** 支付方式 */
	public Integer payMethod;
	public List<SellerCommission> sellerCommissions;
	// 会员卡交易关联会员卡合同ID
	public Long valueCardContractId;
	public String withdrawDate;

	/**
	 * Unlike the transfer classes, a null amount comes back as null, not 0d.
	 */
	public Double getAmount() {
		return amount;
	}

	public Long getCardId() {
		return cardId;
	}

	public String getNotes() {
		return notes;
	}

	public Integer getPayMethod() {
		return payMethod;
	}

	public List<SellerCommission> getSellerCommissions() {
		// Creates and stores an empty list on the first call, so commissions that callers add to
		// the returned list are kept in this object.
		if (sellerCommissions==null)
			sellerCommissions = new ArrayList<>();
		return sellerCommissions;
	}

	public Long getValueCardContractId() {
		return valueCardContractId;
	}

	public String getWithdrawDate() {
		return withdrawDate;
	}

	public void setAmount(Double amount) {
		this.amount = amount;
	}

	public void setCardId(Long cardId) {
		this.cardId = cardId;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setPayMethod(Integer payMethod) {
		this.payMethod = payMethod;
	}

	/**
	 * Accepts null, and the next getSellerCommissions call then replaces it with a new empty list.
	 */
	public void setSellerCommissions(List<SellerCommission> sellerCommissions) {
		this.sellerCommissions = sellerCommissions;
	}

	public void setValueCardContractId(Long valueCardContractId) {
		this.valueCardContractId = valueCardContractId;
	}

	public void setWithdrawDate(String withdrawDate) {
		this.withdrawDate = withdrawDate;
	}
}
