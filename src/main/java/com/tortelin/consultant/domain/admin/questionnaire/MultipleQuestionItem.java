/*
 * Wraps one row of a questionnaire list for a multi-type list adapter. getItemType tells the
 * adapter which layout to use, and the payload is one of a Question, an image URL, a hint, a
 * fill-in answer or a section header. Each payload constructor picks the item type from its
 * argument, which keeps the type and the filled payload field matched. All payload fields also
 * pass through a Parcel.
 */
package com.tortelin.consultant.domain.admin.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.QuestionType;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleQuestionItem implements MultiItemEntity, Parcelable {

    /**
     * Must match one of the adapter's view types. Items built from payloads take this value from
     * QuestionType or from the question itself.
     */
    public int itemType;
    public Question question;
    public String url;//图片地址
    public QuestionHint questionHint;//问题提示

    public QuestionHint getQuestionHint() {
        return questionHint;
    }

    public void setQuestionHint(QuestionHint questionHint) {
        this.questionHint = questionHint;
    }

    public QuestionAndAnswer questionAndAnswer;//填空题
    public QuestionAndAnswer getQuestionAndAnswer() {
        return questionAndAnswer;
    }

    public void setQuestionAndAnswer(QuestionAndAnswer questionAndAnswer) {
        this.questionAndAnswer = questionAndAnswer;
    }

    public String section;//自定义分组

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public MultipleQuestionItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * An image row: the type is fixed to QuestionType.IMAGE and only url is set.
     */
    public MultipleQuestionItem(String url) {
        this.itemType = QuestionType.IMAGE.getValue();
        this.url = url;
    }

    public MultipleQuestionItem(String section, int itemType) {
        this.itemType = itemType;
        this.section = section;
    }

    /**
     * The row type mirrors the question's own type, so each question kind can get its own view. A
     * Question whose type is null throws NullPointerException here on unboxing.
     */
    public MultipleQuestionItem(Question question) {
        this.itemType = question.getQuestionType();  //赋值type
        this.question = question;

    }

    public MultipleQuestionItem(QuestionHint questionHint) {
        this.itemType = QuestionType.QUESTION_HINT.getValue();  //赋值type
        this.questionHint = questionHint;
    }

    /**
     * Fill-in answers always become TRUE_FALSE_INPUT rows; the answer object's own fields are not
     * consulted.
     */
    public MultipleQuestionItem(QuestionAndAnswer questionAndAnswer) {
        this.itemType = QuestionType.TRUE_FALSE_INPUT.getValue();  //赋值type
        this.questionAndAnswer = questionAndAnswer;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is itemType, question, url, questionAndAnswer, section, questionHint,
        // and the Parcel constructor reads in the same order. writeParcelable records the class
        // name, so a null payload reads back as null.
        dest.writeInt(this.itemType);
        dest.writeParcelable(this.question, flags);
        dest.writeString(this.url);
        dest.writeParcelable(this.questionAndAnswer, flags);
        dest.writeString(this.section);
        dest.writeParcelable(this.questionHint, flags);
    }

    public MultipleQuestionItem(Parcel in) {
        this.itemType = in.readInt();
        this.question = in.readParcelable(Question.class.getClassLoader());
        this.url = in.readString();
        this.questionAndAnswer = in.readParcelable(QuestionAndAnswer.class.getClassLoader());
        this.section = in.readString();
        this.questionHint = in.readParcelable(QuestionHint.class.getClassLoader());
    }

    public static final Creator<MultipleQuestionItem> CREATOR = new Creator<MultipleQuestionItem>() {
        @Override
        public MultipleQuestionItem createFromParcel(Parcel source) {
            return new MultipleQuestionItem(source);
        }

        @Override
        public MultipleQuestionItem[] newArray(int size) {
            return new MultipleQuestionItem[size];
        }
    };
}
