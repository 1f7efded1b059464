package com.tortelin.consultant.event;

/**
 * 有新回访时 更新回访记录
 */
public class UpdateFollowUpEvent {
}
