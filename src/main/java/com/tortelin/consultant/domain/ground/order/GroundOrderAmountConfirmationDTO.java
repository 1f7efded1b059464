/*
 * Input carrying the amounts used to confirm an order's price: total, discount and payable
 * amounts, plus custom deduction and payable values, all BigDecimal and null until set.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;

public class GroundOrderAmountConfirmationDTO {

	public BigDecimal totalAmount;

	public BigDecimal discountAmount;

	public BigDecimal payableAmount;

	/**
	 * Typed as BigDecimal, so fractional values are accepted; nothing here checks it against
	 * totalAmount.
	 */
	public BigDecimal customDeductionCount;

	/**
	 * Held beside payableAmount; this class does not choose between the two.
	 */
	public BigDecimal customPayableAmount;

	public BigDecimal getCustomDeductionCount() {
		return customDeductionCount;
	}

	public BigDecimal getCustomPayableAmount() {
		return customPayableAmount;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public BigDecimal getPayableAmount() {
		return payableAmount;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public void setCustomDeductionCount(BigDecimal customDeductionCount) {
		this.customDeductionCount = customDeductionCount;
	}

	public void setCustomPayableAmount(BigDecimal customPayableAmount) {
		this.customPayableAmount = customPayableAmount;
	}

	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}

	public void setPayableAmount(BigDecimal payableAmount) {
		this.payableAmount = payableAmount;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
}
