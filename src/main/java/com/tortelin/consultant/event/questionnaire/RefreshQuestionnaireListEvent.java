package com.tortelin.consultant.event.questionnaire;

/**
 * @Description 通知调查问卷列表刷新
 */

public class RefreshQuestionnaireListEvent {
}
