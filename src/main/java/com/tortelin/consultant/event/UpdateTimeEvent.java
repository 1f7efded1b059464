package com.tortelin.consultant.event;

/**
 * 待审批合同--提交审批后刷新详情和动态
 */
public class UpdateTimeEvent {
}
