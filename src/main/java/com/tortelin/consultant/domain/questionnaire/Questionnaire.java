/*
 * Plain holder for a questionnaire split into a basic and a risk section, each with a title and a
 * list of Question items, plus a content text for the basic section. Its getters return values as
 * stored, so a missing list comes back as null.
 */
package com.tortelin.consultant.domain.questionnaire;

import java.util.List;

public class Questionnaire {

  public String basicContent;
  public List<Question> basicQuestions;
  public String basicTitle;
  public List<Question> riskQuestions;
  public String riskTitle;

  public Questionnaire() {
  }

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
