/*
 * Amount summary used as GroundMainOrderDetailVO.amountInfo: total, contract deduction, discount,
 * payable and paid amounts as BigDecimal, plus a pay time stored as text. All fields are public
 * and null until set.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;

public class GroundOrderAmountVO {

	/**
	 * No method computes payableAmount from the others or compares paidAmount with it, so callers
	 * must keep them consistent.
	 */
	public BigDecimal totalAmount;

	public BigDecimal contractDeduction;

	public BigDecimal discountAmount;

	public BigDecimal payableAmount;

	public BigDecimal paidAmount;

	/**
	 * A String, not a date type, so nothing here parses or validates it.
	 */
	public String payTime;

	public BigDecimal getContractDeduction() {
		return contractDeduction;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public String getPayTime() {
		return payTime;
	}

	public BigDecimal getPayableAmount() {
		return payableAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setContractDeduction(BigDecimal contractDeduction) {
		this.contractDeduction = contractDeduction;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setPayTime(String payTime) {
		this.payTime = payTime;
	}

	public void setPayableAmount(BigDecimal payableAmount) {
		this.payableAmount = payableAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
}
