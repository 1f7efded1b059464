/*
 * Holds the answers to one question, plus the nested answers to its follow-up questions, so the
 * structure can nest through QuestionAndAnswer. It is parcelled as a string list followed by a
 * typed list.
 */
package com.tortelin.consultant.domain.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 问卷题目的作答内容（QuestionAndAnswer.answersV2）：所选/所填的答案，以及选项下追问的子题作答 childAnswers。
 */
public class Answer implements Parcelable {

    /**
     * Can be null until getAnswers is first called.
     */
    public List<String> answers;
    /**
     * 子题作答
     */
    public List<QuestionAndAnswer> childAnswers;

    public Answer() {
    }

    public List<QuestionAndAnswer> getChildAnswers() {
        // Creates and stores an empty list on first use, so callers can add to the result
        // directly. The first call on a null field changes the object.
        if (childAnswers == null) {
            childAnswers = new ArrayList<>();
        }
        return childAnswers;
    }

    public List<String> getAnswers() {
        if (answers == null) {
            answers = new ArrayList<>();
        }
        return answers;
    }

    public void setAnswers(List<String> answers) {
        this.answers = answers;
    }

    public void setChildAnswers(List<QuestionAndAnswer> childAnswers) {
        this.childAnswers = childAnswers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as size -1 and read back as null. After unparcelling, such a
        // field stays null until its getter fills it.
        dest.writeStringList(this.answers);
        dest.writeTypedList(this.childAnswers);
    }

    protected Answer(Parcel in) {
        this.answers = in.createStringArrayList();
        this.childAnswers = in.createTypedArrayList(QuestionAndAnswer.CREATOR);
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel source) {
            return new Answer(source);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };
}
