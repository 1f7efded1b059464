/*
 * Models one questionnaire question of any type. It holds the text and type code, legacy string
 * choices, richer Choice options that may carry child questions, fill-in blanks, a hint, a
 * required flag and a fill-in answer. Nested questions appear both in each Choice's child list and
 * in childListV2, and both recurse through the same Parcel code. Several getters create empty
 * lists or a seeded answer on first access and store them, so reading can change what is later
 * written to a Parcel.
 */
package com.tortelin.consultant.domain.admin.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Question implements Parcelable {

	/**
	 * Starts empty, but setChoices and the Parcel constructor can replace it with null, and
	 * getChoices has no fallback.
	 */
	public List<String> choices = new ArrayList<>();
	/**
	 * Defaults to FALSE, but the Parcel constructor assigns whatever was written, which may be
	 * null.
	 */
	public Boolean isOptionWithChild = Boolean.FALSE;//选项是否带子问题


	public Integer questionType;
	public Long id;
	public String question;
	public List<Choice> choicesV2 = new ArrayList<>(); //选项
	public List<BlankFilling> blankFillings;//空位
	public Boolean showOtherChoice;
	public QuestionHint questionHintV2;//提示
	public Boolean required;//是否必须问题
	public Integer mountOption; //选项挂载
	public List<Question> childListV2;//选项挂载的对应二级目录问题


	public QuestionAndAnswer questionAndAnswer;//填空题
	/**
	 * Created on first call from the current id, text and type, then kept; later setId or
	 * setQuestion calls do not update it. Example: if a question with id 5 is read here before its
	 * text is set, the answer's question stays null.
	 */
	public QuestionAndAnswer getQuestionAndAnswer() {
		if (questionAndAnswer==null){
			questionAndAnswer=new QuestionAndAnswer();
			questionAndAnswer.setId(getId());
			questionAndAnswer.setQuestion(getQuestion());
			questionAndAnswer.setQuestionType(getQuestionType());
		}
		return questionAndAnswer;
	}

	public void setQuestionAndAnswer(QuestionAndAnswer questionAndAnswer) {
		this.questionAndAnswer = questionAndAnswer;
	}


	/**
	 * Lazily swaps null for a new empty list and stores it, so after one call writeToParcel writes
	 * an empty list instead of null.
	 */
	public List<BlankFilling> getBlankFillings() {
		if (blankFillings==null){
			blankFillings=new ArrayList<>();
		}
		return blankFillings;
	}

	public List<Question> getChildListV2() {
		if (childListV2==null){
			childListV2=new ArrayList<>();
		}
		return childListV2;
	}

	public List<String> getChoices() {
		return choices;
	}

	public List<Choice> getChoicesV2() {
		if (choicesV2==null){
			choicesV2=new ArrayList<>();
		}
		return choicesV2;
	}

	public Long getId() {
		return id;
	}

	public Integer getMountOption() {
		return mountOption;
	}

	public Boolean getOptionWithChild() {
		return isOptionWithChild;
	}

	public String getQuestion() {
		return question;
	}

	public QuestionHint getQuestionHintV2() {
		return questionHintV2;
	}

	public Integer getQuestionType() {
		return questionType;
	}

	/**
	 * Maps null to false, so callers can unbox the result without a null check.
	 */
	public Boolean getRequired() {
		return required == null ? false : required;
	}

	public Boolean getShowOtherChoice() {
		return showOtherChoice;
	}

	public void setBlankFillings(List<BlankFilling> blankFillings) {
		this.blankFillings = blankFillings;
	}

	public void setChildListV2(List<Question> childListV2) {
		this.childListV2 = childListV2;
	}

	public void setChoices(List<String> choices) {
		this.choices = choices;
	}

	public void setChoicesV2(List<Choice> choicesV2) {
		this.choicesV2 = choicesV2;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMountOption(Integer mountOption) {
		this.mountOption = mountOption;
	}

	public void setOptionWithChild(Boolean optionWithChild) {
		isOptionWithChild = optionWithChild;
	}

	public void setQuestion(String question) {
		this.question = question;
	}

	public void setQuestionHintV2(QuestionHint questionHintV2) {
		this.questionHintV2 = questionHintV2;
	}

	public void setQuestionType(Integer questionType) {
		this.questionType = questionType;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}

	public void setShowOtherChoice(Boolean showOtherChoice) {
		this.showOtherChoice = showOtherChoice;
	}


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes thirteen values in fixed order, and the Parcel constructor reads them in the same
		// order. A field added on only one side shifts every later read. Boxed fields go through
		// writeValue so that null is kept.
		dest.writeValue(this.id);
		dest.writeString(this.question);
		dest.writeValue(this.questionType);
		dest.writeStringList(this.choices);
		dest.writeTypedList(this.choicesV2);
		dest.writeTypedList(this.blankFillings);
		dest.writeValue(this.isOptionWithChild);
		dest.writeValue(this.showOtherChoice);
		dest.writeParcelable(this.questionHintV2, flags);
		dest.writeValue(this.required);
		dest.writeValue(this.mountOption);
		dest.writeTypedList(this.childListV2);
		dest.writeParcelable(this.questionAndAnswer, flags);
	}

	public Question() {
	}

	/**
	 * Leaves id, blanks, child questions and the answer unset; questionType is autoboxed from the
	 * int.
	 */
	public Question(String question, int questionType, List<String> choices) {
		this.question = question;
		this.questionType = questionType;
		this.choices = choices;
	}
	//填空题
	public Question(String question, int questionType, List<String> choices, QuestionAndAnswer questionAndAnswer) {
		this.question = question;
		this.questionType = questionType;
		this.choices = choices;
		this.questionAndAnswer = questionAndAnswer;
	}

	public Question(Parcel in) {
		this.id = (Long) in.readValue(Long.class.getClassLoader());
		this.question = in.readString();
		this.questionType = (Integer) in.readValue(Integer.class.getClassLoader());
		this.choices = in.createStringArrayList();
		this.choicesV2 = in.createTypedArrayList(Choice.CREATOR);
		this.blankFillings = in.createTypedArrayList(BlankFilling.CREATOR);
		this.isOptionWithChild = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.showOtherChoice = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.questionHintV2 = in.readParcelable(QuestionHint.class.getClassLoader());
		this.required = (Boolean) in.readValue(Boolean.class.getClassLoader());
		this.mountOption = (Integer) in.readValue(Integer.class.getClassLoader());
		// Recursive: each child question is rebuilt through this same constructor, so the nesting
		// read back is as deep as the nesting written.
		this.childListV2 = in.createTypedArrayList(Question.CREATOR);
		this.questionAndAnswer = in.readParcelable(QuestionAndAnswer.class.getClassLoader());
	}

	public static final Creator<Question> CREATOR = new Creator<Question>() {
		@Override
		public Question createFromParcel(Parcel source) {
			return new Question(source);
		}

		@Override
		public Question[] newArray(int size) {
			return new Question[size];
		}
	};
}
