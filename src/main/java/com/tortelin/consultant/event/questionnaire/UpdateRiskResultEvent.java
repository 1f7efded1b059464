package com.tortelin.consultant.event.questionnaire;

/**
 * @Description 更新风险等级调查问卷的结果
 */

public class UpdateRiskResultEvent {
}
