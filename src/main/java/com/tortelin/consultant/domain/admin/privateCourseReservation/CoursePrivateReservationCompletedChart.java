package com.tortelin.consultant.domain.admin.privateCourseReservation;

/**
 * 单课程完成预约图表统计（PrivateCourseReservationCompletedChart 的列表项）；界面不读取其中的字段。
 */
public class CoursePrivateReservationCompletedChart {
}
