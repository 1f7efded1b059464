package com.tortelin.consultant.event;

/**
 * 邀约替补成功，调用后此页面刷新
 */
public class SubstituteEvent {
}
