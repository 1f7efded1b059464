/*
 * Plain holder for a questionnaire definition, split into a basic group and a risk group, each
 * with a title and a list of `Question`, plus free text for the basic group. Getters return the
 * fields unchanged, so any of them may be null. Unlike `SubmitQuestionnaire`, it is not Parcelable
 * and does not create empty lists on demand.
 */
package com.tortelin.consultant.domain.admin.questionnaire;

import java.util.List;

public class Questionnaire {
    public String basicTitle;
    public List<Question> basicQuestions;
    public String riskTitle;
    public List<Question> riskQuestions;
    public String basicContent;

    public String getBasicContent() {
        return basicContent;
    }

    public List<Question> getBasicQuestions() {
        return basicQuestions;
    }

    public String getBasicTitle() {
        return basicTitle;
    }

    public List<Question> getRiskQuestions() {
        return riskQuestions;
    }

    public String getRiskTitle() {
        return riskTitle;
    }

    public void setBasicContent(String basicContent) {
        this.basicContent = basicContent;
    }

    public void setBasicQuestions(List<Question> basicQuestions) {
        this.basicQuestions = basicQuestions;
    }

    public void setBasicTitle(String basicTitle) {
        this.basicTitle = basicTitle;
    }

    public void setRiskQuestions(List<Question> riskQuestions) {
        this.riskQuestions = riskQuestions;
    }

    public void setRiskTitle(String riskTitle) {
        this.riskTitle = riskTitle;
    }
}
