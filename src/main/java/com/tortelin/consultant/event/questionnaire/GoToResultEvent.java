/*
 * Carries one submitted questionnaire, given at construction and reachable both as a public field
 * and through the getter and setter.
 */
package com.tortelin.consultant.event.questionnaire;

import com.tortelin.consultant.domain.questionnaire.SubmitQuestionnaire;

public class GoToResultEvent {
    public SubmitQuestionnaire submitQuestionnaire;

    /**
     * Stores the reference as passed; null is accepted without a check.
     */
    public GoToResultEvent(SubmitQuestionnaire submitQuestionnaire) {
        this.submitQuestionnaire = submitQuestionnaire;
    }

    public SubmitQuestionnaire getSubmitQuestionnaire() {
        return submitQuestionnaire;
    }

    public void setSubmitQuestionnaire(SubmitQuestionnaire submitQuestionnaire) {
        this.submitQuestionnaire = submitQuestionnaire;
    }
}
