/*
 * Top-level read model for a main order's detail. Scalar fields hold ids, codes with display
 * strings, times as text and a remark. Nested objects carry the subscriber, the approval record,
 * contract details and the amount summary. Lists hold benefits, refund records and
 * GroundMainOrderDetailSubOrderVO entries, each of which holds its own slices and benefits. All
 * members are public and null until set, and the setters store the passed references as they are.
 */
package com.tortelin.consultant.domain.ground.order;

import java.math.BigDecimal;
import java.util.List;

public class GroundMainOrderDetailVO {

	public Long mainOrderId;

	/**
	 * source and sourceStr, like status and statusStr, are separate fields; nothing here derives
	 * the text from the code.
	 */
	public Integer source;

	public String sourceStr;

	public Integer reserveScene;

	public String reserveTime;

	/**
	 * Only the coupon instance id is stored, not the coupon itself.
	 */
	public Long couponInsId;

	public Integer status;

	public String statusStr;

	public Integer payMethod;

	public Integer payChannel;

	/**
	 * Kept as a string; this class does not compare it to any clock, so no expiry check happens
	 * here.
	 */
	public String payExpiredTime;

	public String remark;

	public GroundOrderSubscriberVO subscriber;

	public GroundMainOrderApprovalVO approvalInfo;

	/**
	 * Typed as ContractInfo, so a ContractInfo1 instance can also be assigned here.
	 */
	public ContractInfo contractInfo;

	/**
	 * Order-level GroundOrderAmountVO, while each entry of subOrders carries its own
	 * originalAmount, contractDeduction and paidAmount; this class does not sum sub-order values
	 * into it.
	 */
	public GroundOrderAmountVO amountInfo;

	/**
	 * contractDeduction also appears inside amountInfo; the two are separate fields, and nothing
	 * here keeps them equal.
	 */
	public BigDecimal contractDeduction;

	public List<GroundOrderBenefitVO> benefitList;

	public List<GroundOrderRefundRecordVO> refundRecords;

	/**
	 * Null until set, so code reading this list should check for null before iterating.
	 */
	public List<GroundMainOrderDetailSubOrderVO> subOrders;

	public GroundOrderAmountVO getAmountInfo() {
		return amountInfo;
	}

	public GroundMainOrderApprovalVO getApprovalInfo() {
		return approvalInfo;
	}

	public List<GroundOrderBenefitVO> getBenefitList() {
		return benefitList;
	}

	public BigDecimal getContractDeduction() {
		return contractDeduction;
	}

	public ContractInfo getContractInfo() {
		return contractInfo;
	}

	public Long getCouponInsId() {
		return couponInsId;
	}

	public Long getMainOrderId() {
		return mainOrderId;
	}

	public Integer getPayChannel() {
		return payChannel;
	}

	public String getPayExpiredTime() {
		return payExpiredTime;
	}

	public Integer getPayMethod() {
		return payMethod;
	}

	public List<GroundOrderRefundRecordVO> getRefundRecords() {
		return refundRecords;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getReserveScene() {
		return reserveScene;
	}

	public String getReserveTime() {
		return reserveTime;
	}

	public Integer getSource() {
		return source;
	}

	public String getSourceStr() {
		return sourceStr;
	}

	public Integer getStatus() {
		return status;
	}

	public String getStatusStr() {
		return statusStr;
	}

	public List<GroundMainOrderDetailSubOrderVO> getSubOrders() {
		return subOrders;
	}

	public GroundOrderSubscriberVO getSubscriber() {
		return subscriber;
	}

	public void setAmountInfo(GroundOrderAmountVO amountInfo) {
		this.amountInfo = amountInfo;
	}

	public void setApprovalInfo(GroundMainOrderApprovalVO approvalInfo) {
		this.approvalInfo = approvalInfo;
	}

	public void setBenefitList(List<GroundOrderBenefitVO> benefitList) {
		this.benefitList = benefitList;
	}

	public void setContractDeduction(BigDecimal contractDeduction) {
		this.contractDeduction = contractDeduction;
	}

	public void setContractInfo(ContractInfo contractInfo) {
		this.contractInfo = contractInfo;
	}

	public void setCouponInsId(Long couponInsId) {
		this.couponInsId = couponInsId;
	}

	public void setMainOrderId(Long mainOrderId) {
		this.mainOrderId = mainOrderId;
	}

	public void setPayChannel(Integer payChannel) {
		this.payChannel = payChannel;
	}

	public void setPayExpiredTime(String payExpiredTime) {
		this.payExpiredTime = payExpiredTime;
	}

	public void setPayMethod(Integer payMethod) {
		this.payMethod = payMethod;
	}

	public void setRefundRecords(List<GroundOrderRefundRecordVO> refundRecords) {
		this.refundRecords = refundRecords;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setReserveScene(Integer reserveScene) {
		this.reserveScene = reserveScene;
	}

	public void setReserveTime(String reserveTime) {
		this.reserveTime = reserveTime;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public void setSourceStr(String sourceStr) {
		this.sourceStr = sourceStr;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setStatusStr(String statusStr) {
		this.statusStr = statusStr;
	}

	public void setSubOrders(List<GroundMainOrderDetailSubOrderVO> subOrders) {
		this.subOrders = subOrders;
	}

	public void setSubscriber(GroundOrderSubscriberVO subscriber) {
		this.subscriber = subscriber;
	}
}
