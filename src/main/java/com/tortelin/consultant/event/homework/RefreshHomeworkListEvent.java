package com.tortelin.consultant.event.homework;

/**
 * @Description 通知作业列表刷新状态
 */

public class RefreshHomeworkListEvent {
}
