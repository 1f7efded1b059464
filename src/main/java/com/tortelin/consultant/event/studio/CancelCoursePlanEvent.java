package com.tortelin.consultant.event.studio;

/**
 * @Description 取消课程计划，通知调用的页面刷新状态
 */

public class CancelCoursePlanEvent {
}
