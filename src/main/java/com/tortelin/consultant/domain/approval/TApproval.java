/*
 * Describes one approval setting for a center: the approver by accountId and staffType, the
 * approvalType, the limit fields, and whether substitute approval is allowed. The fields are
 * public with plain accessors. Only status and canSubstituteApprove start with values, and no
 * setter checks its input.
 */
package com.tortelin.consultant.domain.approval;

public class TApproval {
	public Long id;
	
	public Long centerId;
	
	public String name;

	public String img;
	
	public Integer staffType;
	
	/**
	 * The four limit fields below are plain Integers with no default, so each is null until set.
	 * Nothing in this class compares them with one another, for example minAmountLimit with
	 * maxFreeAmountLimit.
	 */
	public Integer approvalType;
	
	/*减免天数限制*/
	public Integer maxFreeDayLimit;
	
	/*减免次数限制*/
	public Integer maxFreeCountLimit;
	
	/*减免金额限制*/
	public Integer maxFreeAmountLimit;
	
	/*最小金额限制*/
	public Integer minAmountLimit;
	
	public Long accountId;
	
	/**
	 * This starts at 1; setStatus can replace it with any Integer, including null.
	 */
	public Integer status = 1;
	
	/**
	 * This boxed Boolean reads false until it is set, but setCanSubstituteApprove(null) leaves
	 * getCanSubstituteApprove returning null.
	 */
	public Boolean canSubstituteApprove = false;

	public Long getAccountId() {
		return accountId;
	}

	public Integer getApprovalType() {
		return approvalType;
	}
	
	public Boolean getCanSubstituteApprove() { return canSubstituteApprove; }
	
	public Long getCenterId() {
		return centerId;
	}

	public Long getId() {
		return id;
	}

	public String getImg() {
		return img;
	}

	public Integer getMaxFreeAmountLimit() {
		return maxFreeAmountLimit;
	}

	public Integer getMaxFreeCountLimit() {
		return maxFreeCountLimit;
	}

	public Integer getMaxFreeDayLimit() {
		return maxFreeDayLimit;
	}

	public Integer getMinAmountLimit() {
		return minAmountLimit;
	}

	public String getName() {
		return name;
	}

	public Integer getStaffType() {
		return staffType;
	}

	public Integer getStatus() {
		return status;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}

	public void setApprovalType(Integer approvalType) {
		this.approvalType = approvalType;
	}
	
	public void setCanSubstituteApprove(Boolean canSubstituteApprove) {this.canSubstituteApprove = canSubstituteApprove; }

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public void setMaxFreeAmountLimit(Integer maxFreeAmountLimit) {
		this.maxFreeAmountLimit = maxFreeAmountLimit;
	}

	public void setMaxFreeCountLimit(Integer maxFreeCountLimit) {
		this.maxFreeCountLimit = maxFreeCountLimit;
	}

	public void setMaxFreeDayLimit(Integer maxFreeDayLimit) {
		this.maxFreeDayLimit = maxFreeDayLimit;
	}

	public void setMinAmountLimit(Integer minAmountLimit) {
		this.minAmountLimit = minAmountLimit;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStaffType(Integer staffType) {
		this.staffType = staffType;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}
	
}
