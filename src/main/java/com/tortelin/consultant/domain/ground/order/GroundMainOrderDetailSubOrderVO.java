/*
 * Read model for one sub-order inside GroundMainOrderDetailVO.subOrders. It combines ground and
 * site ids and names, rent and status codes each paired with a display string, and start and end
 * times as text. It also holds three BigDecimal amounts and three nested lists: amount slices,
 * sharers and benefits. Every field is public and null until set, and the setters keep the given
 * list references rather than copies.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;
import java.util.List;

public class GroundMainOrderDetailSubOrderVO {

	public Long subOrderId;

	/**
	 * A second sub-order id held alongside subOrderId; the class sets no relation between the two,
	 * and either may be null.
	 */
	public Long sourceSubOrderId;

	public Long groundId;

	public String groundName;

	public Long siteId;

	public String siteName;

	/**
	 * rentType and rentTypeStr are independent fields; nothing here maps the code to its text, so
	 * both must be filled.
	 */
	public Integer rentType;

	public String rentTypeStr;

	public Integer siteType;

	/**
	 * Stored as strings with no parsing, so the caller must do any ordering or overlap check
	 * between startTime and endTime.
	 */
	public String startTime;

	public String endTime;

	public Integer rentCount;

	/**
	 * As with rentType, status and statusStr are filled separately and can disagree if only one is
	 * updated.
	 */
	public Integer status;

	public String statusStr;

	/**
	 * No arithmetic here relates originalAmount, contractDeduction and paidAmount. Compare
	 * BigDecimal values with compareTo, because equals also compares scale, so 1.0 and 1.00 count
	 * as different.
	 */
	public BigDecimal originalAmount;

	public BigDecimal contractDeduction;

	public BigDecimal paidAmount;

	/**
	 * List of GroundAmountSliceVO entries, each with its own bounds, amounts and status; the list
	 * is null until set, since no default empty list is created.
	 */
	public List<GroundAmountSliceVO> amountSliceList;

	public List<GroundSubOrderSharerVO> sharers;

	public List<GroundOrderBenefitVO> benefitList;

	public List<GroundAmountSliceVO> getAmountSliceList() {
		return amountSliceList;
	}

	public List<GroundOrderBenefitVO> getBenefitList() {
		return benefitList;
	}

	public BigDecimal getContractDeduction() {
		return contractDeduction;
	}

	public String getEndTime() {
		return endTime;
	}

	public Long getGroundId() {
		return groundId;
	}

	public String getGroundName() {
		return groundName;
	}

	public BigDecimal getOriginalAmount() {
		return originalAmount;
	}

	public BigDecimal getPaidAmount() {
		return paidAmount;
	}

	public Integer getRentCount() {
		return rentCount;
	}

	public Integer getRentType() {
		return rentType;
	}

	public String getRentTypeStr() {
		return rentTypeStr;
	}

	public List<GroundSubOrderSharerVO> getSharers() {
		return sharers;
	}

	public Long getSiteId() {
		return siteId;
	}

	public String getSiteName() {
		return siteName;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public Long getSourceSubOrderId() {
		return sourceSubOrderId;
	}

	public String getStartTime() {
		return startTime;
	}

	public Integer getStatus() {
		return status;
	}

	public String getStatusStr() {
		return statusStr;
	}

	public Long getSubOrderId() {
		return subOrderId;
	}

	public void setAmountSliceList(List<GroundAmountSliceVO> amountSliceList) {
		this.amountSliceList = amountSliceList;
	}

	public void setBenefitList(List<GroundOrderBenefitVO> benefitList) {
		this.benefitList = benefitList;
	}

	public void setContractDeduction(BigDecimal contractDeduction) {
		this.contractDeduction = contractDeduction;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setGroundId(Long groundId) {
		this.groundId = groundId;
	}

	public void setGroundName(String groundName) {
		this.groundName = groundName;
	}

	public void setOriginalAmount(BigDecimal originalAmount) {
		this.originalAmount = originalAmount;
	}

	public void setPaidAmount(BigDecimal paidAmount) {
		this.paidAmount = paidAmount;
	}

	public void setRentCount(Integer rentCount) {
		this.rentCount = rentCount;
	}

	public void setRentType(Integer rentType) {
		this.rentType = rentType;
	}

	public void setRentTypeStr(String rentTypeStr) {
		this.rentTypeStr = rentTypeStr;
	}

	public void setSharers(List<GroundSubOrderSharerVO> sharers) {
		this.sharers = sharers;
	}

	public void setSiteId(Long siteId) {
		this.siteId = siteId;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setSourceSubOrderId(Long sourceSubOrderId) {
		this.sourceSubOrderId = sourceSubOrderId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public void setSubOrderId(Long subOrderId) {
		this.subOrderId = subOrderId;
	}
}
