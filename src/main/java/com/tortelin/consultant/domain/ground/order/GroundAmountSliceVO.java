/*
 * Holds one slice of an amount breakdown: two string bounds, four BigDecimal amounts and an
 * Integer status, all public and null until set. GroundMainOrderDetailSubOrderVO keeps a list of
 * these for each sub-order.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;

public class GroundAmountSliceVO {

	/**
	 * Kept as text; nothing here parses it or checks that it comes before sliceEnd.
	 */
	public String sliceStart;

	public String sliceEnd;

	/**
	 * No arithmetic here ties the four amounts together, so payableAmount is whatever the caller
	 * sets, not a value derived from the others.
	 */
	public BigDecimal totalAmount;

	public BigDecimal contractDeduction;

	public BigDecimal discountAmount;

	public BigDecimal payableAmount;

	public Integer status;

	public BigDecimal getContractDeduction() {
		return contractDeduction;
	}

	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}

	public BigDecimal getPayableAmount() {
		return payableAmount;
	}

	public String getSliceEnd() {
		return sliceEnd;
	}

	public String getSliceStart() {
		return sliceStart;
	}

	public Integer getStatus() {
		return status;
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

	public void setPayableAmount(BigDecimal payableAmount) {
		this.payableAmount = payableAmount;
	}

	public void setSliceEnd(String sliceEnd) {
		this.sliceEnd = sliceEnd;
	}

	public void setSliceStart(String sliceStart) {
		this.sliceStart = sliceStart;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
}
