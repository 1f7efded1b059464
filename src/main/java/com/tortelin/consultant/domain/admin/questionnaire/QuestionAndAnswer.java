/*
 * Models one questionnaire question with its answers and nested child entries, and moves it
 * between components as an Android Parcelable. Answers live in two places: the deprecated
 * `answers` list and an `Answer` object held in `answersV2`. `getAnswers` and `setAnswers` go only
 * through `answersV2`, which `getAnswersV2` creates on demand. `getAnswers2` reads the legacy list
 * first. The Parcel constructor must read fields in exactly the order `writeToParcel` writes them.
 */
package com.tortelin.consultant.domain.admin.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class QuestionAndAnswer implements Parcelable {
    public Long id;
    public String question;
    /**
     * Legacy answer store. Only the two-argument constructor, `setAnswers2` and parcelling write
     * it, and only `getAnswers2` reads it.
     */
    @Deprecated
    public List<String> answers;
    /**
     * Nested entries of this same type, so a question can hold a tree of sub-questions of any
     * depth.
     */
    public List<QuestionAndAnswer> childAnswers;
    public String content;
    public Integer questionType;
    public Answer answersV2;

    public QuestionAndAnswer() {
    }

    public QuestionAndAnswer(String question, List<String> answers) {
        this.question = question;
        this.answers = answers;
        // The same list goes into both stores, so `getAnswers` and `getAnswers2` agree for an
        // object built this way.
        getAnswersV2().setAnswers(answers);
    }

    public List<String> getAnswers() {
        return getAnswersV2().getAnswers();
    }

    /**
     * Prefers the legacy list when it has at least one element. For example, `answers = ["yes"]`
     * returns `["yes"]`, while a null or empty `answers` falls back to whatever `answersV2` holds.
     */
    public List<String> getAnswers2() {
        if (answers != null && answers.size() > 0) {
            return answers;
        } else {
            return getAnswers();
        }
    }

    /**
     * Creates an empty `Answer` on first access, so callers never see null. `writeToParcel` reads
     * the field directly, so it writes null if this getter was never called.
     */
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
        // Null and empty both come back as an empty string, so views can display the value without
        // a null check.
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
     * Writes only into `answersV2` and leaves the legacy `answers` list unchanged; `setAnswers2`
     * does the reverse.
     */
    public void setAnswers(List<String> answers) {
        getAnswersV2().setAnswers(answers);
    }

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
        // The write order here is the contract with the Parcel constructor below; reordering or
        // inserting a field on one side only corrupts every field after it.
        dest.writeValue(this.id);
        dest.writeString(this.question);
        dest.writeStringList(this.answers);
        dest.writeString(this.content);
        dest.writeValue(this.questionType);
        dest.writeParcelable(this.answersV2, flags);
        // `writeTypedList` records a null list differently from an empty one, so a null
        // `childAnswers` comes back as null rather than empty.
        dest.writeTypedList(this.childAnswers);
    }

    public QuestionAndAnswer(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.question = in.readString();
        this.answers = in.createStringArrayList();
        this.content = in.readString();
        this.questionType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.answersV2 = in.readParcelable(Answer.class.getClassLoader());
        // Children are rebuilt with this class's own `CREATOR`, so the parcel recurses through the
        // whole child tree.
        this.childAnswers = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<QuestionAndAnswer> CREATOR = new Creator<QuestionAndAnswer>() {
        @Override
        public QuestionAndAnswer createFromParcel(Parcel source) {
            return new QuestionAndAnswer(source);
        }

        @Override
        public QuestionAndAnswer[] newArray(int size) {
            return new QuestionAndAnswer[size];
        }
    };
}
