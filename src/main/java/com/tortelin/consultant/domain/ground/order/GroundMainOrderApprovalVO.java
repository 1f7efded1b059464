/*
 * Read model for one approval record on a main order, held in
 * GroundMainOrderDetailVO.approvalInfo. It pairs an Integer approvalStatus with a display string
 * and adds the operator's id and name plus times stored as strings; all fields are public and null
 * until set.
 */
package com.tortelin.consultant.domain.ground.order;

public class GroundMainOrderApprovalVO {

	public Long id;

	/**
	 * approvalStatus and approvalStatusStr are set separately; this class never derives the string
	 * from the number, so code that changes one must set the other too.
	 */
	public Integer approvalStatus;

	public String approvalStatusStr;

	public Long operatorId;

	public String operatorName;

	public String operationRemark;

	/**
	 * Times are plain strings with no format enforced here.
	 */
	public String applyTime;

	public String operateTime;

	public String applyReason;

	public String getApplyReason() {
		return applyReason;
	}

	public String getApplyTime() {
		return applyTime;
	}

	public Integer getApprovalStatus() {
		return approvalStatus;
	}

	public String getApprovalStatusStr() {
		return approvalStatusStr;
	}

	public Long getId() {
		return id;
	}

	public String getOperateTime() {
		return operateTime;
	}

	public String getOperationRemark() {
		return operationRemark;
	}

	public Long getOperatorId() {
		return operatorId;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public void setApplyReason(String applyReason) {
		this.applyReason = applyReason;
	}

	public void setApplyTime(String applyTime) {
		this.applyTime = applyTime;
	}

	public void setApprovalStatus(Integer approvalStatus) {
		this.approvalStatus = approvalStatus;
	}

	public void setApprovalStatusStr(String approvalStatusStr) {
		this.approvalStatusStr = approvalStatusStr;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOperateTime(String operateTime) {
		this.operateTime = operateTime;
	}

	public void setOperationRemark(String operationRemark) {
		this.operationRemark = operationRemark;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
}
