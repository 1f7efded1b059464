/*
 * Wraps one row of a multi-type list. The row's type comes from the MultiItemEntity interface,
 * which the adapter uses to pick a layout. Each constructor sets itemType plus the single payload
 * that type needs: a section title, a Question, an image URL, a QuestionAndAnswer or a
 * QuestionHint. The other payload fields stay null, and the whole item, nulls included, is
 * parcelled in a fixed order.
 */
package com.tortelin.consultant.domain.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.QuestionType;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MultipleQuestionItem implements MultiItemEntity, Parcelable {

	public String section;	//标题
	public String url;
	/**
	 * Shares one number space with QuestionType values, because question rows take the question's
	 * own type.
	 */
	public int itemType;
	public Question question;
	public QuestionHint questionHint;	//提示文本
	public QuestionAndAnswer questionAndAnswer;

	/**
	 * Leaves every payload null, for rows that carry only a type.
	 */
	public MultipleQuestionItem(int itemType){
		this.itemType = itemType;
	}

	public MultipleQuestionItem(String section, int itemType) {
		this.itemType = itemType;
		this.section = section;
	}

	/**
	 * The question must have a non-null type, because the Integer is unboxed into itemType.
	 */
	public MultipleQuestionItem(Question question) {
		this.itemType = question.getQuestionType();
		this.question = question;
	}

	@Override
	public int getItemType() {
		return itemType;
	}

	public Question getQuestion() {
		return question;
	}

	public QuestionAndAnswer getQuestionAndAnswer() {
		return questionAndAnswer;
	}

	public QuestionHint getQuestionHint() {
		return questionHint;
	}

	public String getSection() {
		return section;
	}

	public void setQuestion(Question question) {
		this.question = question;
	}

	public String getUrl() {
		return url;
	}

	public void setQuestionAndAnswer(QuestionAndAnswer questionAndAnswer) {
		this.questionAndAnswer = questionAndAnswer;
	}

	public void setQuestionHint(QuestionHint questionHint) {
		this.questionHint = questionHint;
	}

	public void setSection(String section) {
		this.section = section;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * This single-String constructor makes an IMAGE row. The (String, int) constructor instead
	 * makes a section row.
	 */
	public MultipleQuestionItem(String url){
		this.itemType = QuestionType.IMAGE.getValue();
		this.url = url;
	}

	public MultipleQuestionItem(QuestionAndAnswer questionAndAnswer){
		this.itemType = QuestionType.TRUE_FALSE_INPUT.getValue();
		this.questionAndAnswer = questionAndAnswer;
	}

	public MultipleQuestionItem(QuestionHint questionHint){
		this.itemType = QuestionType.QUESTION_HINT.getValue();
		this.questionHint = questionHint;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must match the Parcel constructor: type, question, url, answer, section, hint.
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

	public static final Parcelable.Creator<MultipleQuestionItem> CREATOR = new Parcelable.Creator<MultipleQuestionItem>() {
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
