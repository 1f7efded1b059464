/*
 * Groups three lists of ApprovalLight in public fields whose getters and setters store and return
 * the same list references without copying; every list stays null until it is set.
 */
package com.tortelin.consultant.domain.approval;

import java.util.List;

public class MyApprovalList {
	public List<ApprovalLight> approvalingList;
	public List<ApprovalLight> approvaledList;
	/**
	 * This list is set on its own, and nothing here keeps it in step with the two lists above.
	 */
	public List<ApprovalLight> approvals;
	
	public List<ApprovalLight> getApprovaledList() {
		return approvaledList;
	}
	public List<ApprovalLight> getApprovalingList() {
		return approvalingList;
	}
	public List<ApprovalLight> getApprovals() {
		return approvals;
	}
	public void setApprovaledList(List<ApprovalLight> approvaledList) {
		this.approvaledList = approvaledList;
	}
	public void setApprovalingList(List<ApprovalLight> approvalingList) {
		this.approvalingList = approvalingList;
	}
	public void setApprovals(List<ApprovalLight> approvals) {
		this.approvals = approvals;
	}
}
