package com.tortelin.consultant.event;

/**
 * 提交审批表单成功
 */
public class SubmitApprovalEvent {
}
