/*
 * Carries one approval id as a primitive long, set in the constructor; being primitive, it can
 * never be null.
 */
package com.tortelin.consultant.event;

/**
 * 审批被撤销/处理后发出，列表据此移除该审批。
 */
public class RemoveApprovalEvent {

    public long approvalId;

    public RemoveApprovalEvent(long approvalId) {
        this.approvalId = approvalId;
    }

    public long getApprovalId() {
        return approvalId;
    }

    public void setApprovalId(long approvalId) {
        this.approvalId = approvalId;
    }
}
