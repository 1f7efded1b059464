/*
 * Holds one question with its answers in two forms, a deprecated plain string list and an Answer
 * object, plus nested child entries of the same type, and carries them between Android components
 * as a Parcelable. The question-and-list constructor fills both answer forms. The getters for
 * answersV2 and childAnswers create and keep an empty value on first use, and getContent and
 * getQuestion turn null or empty text into "". The Parcel constructor must read fields in exactly
 * the order writeToParcel writes them, or every later field is misread.
 */
package com.tortelin.consultant.domain.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionAndAnswer implements Parcelable {

  @Deprecated
  public List<String> answers;
  /** 回答 V2 */
  public Answer answersV2;

  public String content;
  public String question;

  public Long id;

  public Integer questionType;

  /** 回答 */
  public List<QuestionAndAnswer> childAnswers;

  public QuestionAndAnswer() {}

  /**
   * The list is stored in the deprecated field and also handed to the lazily created Answer, so
   * both getAnswers and getAnswers2 see it.
   */
  public QuestionAndAnswer(String question, List<String> answers) {
    this.question = question;
    this.answers = answers;

    getAnswersV2().setAnswers(answers);
  }

  /**
   * Child entries are rebuilt recursively through CREATOR, so a whole tree of nested answers
   * survives the round trip.
   */
  public QuestionAndAnswer(Parcel in) {
    // readValue and writeValue are used for the boxed id and questionType so that a null survives
    // the round trip.
    id = (Long) in.readValue(Long.class.getClassLoader());
    question = in.readString();
    answers = in.createStringArrayList();
    content = in.readString();
    questionType = (Integer) in.readValue(Integer.class.getClassLoader());

    answersV2 = in.readParcelable(Answer.class.getClassLoader());
    childAnswers = in.createTypedArrayList(QuestionAndAnswer.CREATOR);
  }

  public static final Creator<QuestionAndAnswer> CREATOR = new Creator<QuestionAndAnswer>() {
    @Override
    public QuestionAndAnswer createFromParcel(Parcel in) {
      return new QuestionAndAnswer(in);
    }

    @Override
    public QuestionAndAnswer[] newArray(int size) {
      return new QuestionAndAnswer[size];
    }
  };

  /**
   * Reads from the Answer object only, creating an empty one if none is set; the deprecated list
   * is ignored here.
   */
  public List<String> getAnswers() {
    return getAnswersV2().getAnswers();
  }

  /**
   * Prefers the deprecated list when it holds at least one entry; a null or empty list falls
   * through to the Answer object. For example, with answers = ["A"] this returns ["A"] even if
   * answersV2 holds something else.
   */
  public List<String> getAnswers2() {
    if (answers != null && answers.size() > 0) {
      return answers;
    }
    return getAnswers();
  }

  public Answer getAnswersV2() {
    if (answersV2 == null) {
      answersV2 = new Answer();
    }
    return answersV2;
  }

  public List<QuestionAndAnswer> getChildAnswers() {
    if (childAnswers == null) {
      childAnswers = new ArrayList<>();
    }
    return childAnswers;
  }

  public String getContent() {
    return TextUtils.isEmpty(content) ? "" : content;
  }

  public Long getId() {
    return id;
  }

  public String getQuestion() {
    return TextUtils.isEmpty(question) ? "" : question;
  }

  public Integer getQuestionType() {
    return questionType;
  }

  /**
   * Writes only into the Answer object and leaves the deprecated list as it was, so getAnswers2
   * still returns that old list if it is non-empty.
   */
  public void setAnswers(List<String> answers) {
    getAnswersV2().setAnswers(answers);
  }

  /** 初始化 Answers */
  public void setAnswers2(List<String> answers) {
    this.answers = answers;
  }

  public void setAnswersV2(Answer answersV2) {
    this.answersV2 = answersV2;
  }

  public void setChildAnswers(List<QuestionAndAnswer> childAnswers) {
    this.childAnswers = childAnswers;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setQuestion(String question) {
    this.question = question;
  }

  public void setQuestionType(Integer questionType) {
    this.questionType = questionType;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeValue(id);
    dest.writeString(question);
    dest.writeStringList(answers);
    dest.writeString(content);
    dest.writeValue(questionType);

    dest.writeParcelable(answersV2, flags);
    dest.writeTypedList(childAnswers);
  }
}
