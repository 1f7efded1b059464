/*
 * Holds a filled-in questionnaire, its basic and risk sections as QuestionAndAnswer lists with
 * their titles, plus an id, a creation timestamp and a signature URL string, and carries it
 * between Android components as a Parcelable. Each answer entry is written through its own
 * writeToParcel, so its nested child entries travel too.
 */
package com.tortelin.consultant.domain.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class SubmitQuestionnaire implements Parcelable {

  public List<QuestionAndAnswer> basicQuestions;
  public String basicTitle;
  public Long createTs;
  public Long id;
  public List<QuestionAndAnswer> riskQuestions;
  public String riskTitle;
  public String signUrl;

  public SubmitQuestionnaire() {
  }

  /**
   * Reads id, createTs, basicQuestions, riskQuestions, signUrl, basicTitle, riskTitle; this
   * differs from the field declaration order, so a new field must be added at the same position
   * here and in writeToParcel.
   */
  public SubmitQuestionnaire(Parcel in) {
    // readValue pairs with writeValue so a null id or timestamp round-trips as null.
    id = (Long) in.readValue(Long.class.getClassLoader());
    createTs = (Long) in.readValue(Long.class.getClassLoader());
    basicQuestions = in.createTypedArrayList(QuestionAndAnswer.CREATOR);
    riskQuestions = in.createTypedArrayList(QuestionAndAnswer.CREATOR);
    signUrl = in.readString();
    basicTitle = in.readString();
    riskTitle = in.readString();
  }

  /**
   * Replaces null with an empty list that is stored in the field, so items added through the
   * returned list stay in this object; getRiskQuestions works the same way.
   */
  public List<QuestionAndAnswer> getBasicQuestions() {
    if (basicQuestions == null) {
      basicQuestions = new ArrayList<>();
    }
    return basicQuestions;
  }

  public String getBasicTitle() {
    return basicTitle;
  }

  public Long getCreateTs() {
    return createTs;
  }

  public Long getId() {
    return id;
  }

  public List<QuestionAndAnswer> getRiskQuestions() {
    if (riskQuestions == null) {
      riskQuestions = new ArrayList<>();
    }
    return riskQuestions;
  }

  public String getRiskTitle() {
    return riskTitle;
  }

  public String getSignUrl() {
    return signUrl;
  }

  public void setBasicQuestions(List<QuestionAndAnswer> basicQuestions) {
    this.basicQuestions = basicQuestions;
  }

  public void setBasicTitle(String basicTitle) {
    this.basicTitle = basicTitle;
  }

  public void setCreateTs(Long createTs) {
    this.createTs = createTs;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setRiskQuestions(List<QuestionAndAnswer> riskQuestions) {
    this.riskQuestions = riskQuestions;
  }

  public void setRiskTitle(String riskTitle) {
    this.riskTitle = riskTitle;
  }

  public void setSignUrl(String signUrl) {
    this.signUrl = signUrl;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeValue(createTs);
    dest.writeTypedList(basicQuestions);
    dest.writeTypedList(riskQuestions);
    dest.writeString(signUrl);
    dest.writeString(basicTitle);
    dest.writeString(riskTitle);
  }

  public static final Creator<SubmitQuestionnaire> CREATOR = new Creator<SubmitQuestionnaire>() {
    @Override
    public SubmitQuestionnaire createFromParcel(Parcel in) {
      return new SubmitQuestionnaire(in);
    }

    @Override
    public SubmitQuestionnaire[] newArray(int size) {
      return new SubmitQuestionnaire[size];
    }
  };
}
