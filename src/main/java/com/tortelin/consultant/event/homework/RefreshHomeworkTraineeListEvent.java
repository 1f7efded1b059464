package com.tortelin.consultant.event.homework;

/**
 * @Description 通知作业学员列表刷新
 */

public class RefreshHomeworkTraineeListEvent {
}
