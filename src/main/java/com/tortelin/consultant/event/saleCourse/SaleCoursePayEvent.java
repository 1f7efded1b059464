package com.tortelin.consultant.event.saleCourse;

/**
 * @Description 通知销售课程购买成功
 */

public class SaleCoursePayEvent {
}
