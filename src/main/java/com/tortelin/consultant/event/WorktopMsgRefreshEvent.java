package com.tortelin.consultant.event;

/**
 * 工作台消息 只有退出贴纸提醒弹出框时才刷新贴纸消息只会变少不会变多，所以用event个消息页的删除消息eventbus进行区分；
 */
public class WorktopMsgRefreshEvent {
}
