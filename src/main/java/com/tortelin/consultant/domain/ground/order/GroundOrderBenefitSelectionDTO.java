/*
 * Carries a chosen coupon instance id and contract id; either may be null, and nothing here checks
 * whether one or both are set.
 */
package com.tortelin.consultant.domain.ground.order;

public class GroundOrderBenefitSelectionDTO {

	public Long couponInsId;

	public Long contractId;

	public Long getContractId() {
		return contractId;
	}

	public Long getCouponInsId() {
		return couponInsId;
	}

	public void setContractId(Long contractId) {
		this.contractId = contractId;
	}

	public void setCouponInsId(Long couponInsId) {
		this.couponInsId = couponInsId;
	}
}
