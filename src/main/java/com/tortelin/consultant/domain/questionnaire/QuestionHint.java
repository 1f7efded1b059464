/*
 * Pairs a hint text with a list of HintMark items and carries them between Android components as a
 * Parcelable, writing the hint before the marks and reading them back in the same order.
 */
package com.tortelin.consultant.domain.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QuestionHint implements Parcelable {

  public String hint;
  public List<HintMark> marks;

  public QuestionHint() {
  }

  public QuestionHint(Parcel in) {
    hint = in.readString();
    marks = in.createTypedArrayList(HintMark.CREATOR);
  }

  public String getHint() {
    return hint;
  }

  /**
   * Creates and stores an empty list when none is set, so callers can add marks without a null
   * check and the added marks stay in this object.
   */
  public List<HintMark> getMarks() {
    if (marks == null) {
      marks = new ArrayList<>();
    }
    return marks;
  }

  public void setHint(String hint) {
    this.hint = hint;
  }

  public void setMarks(List<HintMark> marks) {
    this.marks = marks;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(hint);
    dest.writeTypedList(marks);
  }

  public static final Parcelable.Creator<QuestionHint> CREATOR = new Parcelable.Creator<QuestionHint>() {
    @Override
    public QuestionHint createFromParcel(Parcel source) {
      return new QuestionHint(source);
    }

    @Override
    public QuestionHint[] newArray(int size) {
      return new QuestionHint[size];
    }
  };
}
