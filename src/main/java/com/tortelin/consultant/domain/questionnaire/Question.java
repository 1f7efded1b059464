/*
 * Models a questionnaire question and parcels the whole question tree. It holds text, a type code,
 * plain string choices, and Choice objects that can nest sub-questions. It also holds fill-in
 * fields, a hint, a required flag and child questions. Nested Question lists are written with
 * writeTypedList and rebuilt with this CREATOR, so parcelling recurses to any depth. Several
 * getters create missing lists on first call, and getQuestionAndAnswer builds an answer seeded
 * from the id, text and type.
 */
package com.tortelin.consultant.domain.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Question implements Parcelable {

	public Long id;
	public String question;
	public Integer questionType;

	/**
	 * Starts as an empty list, but the constructors and the Parcel constructor may set it to null.
	 * getChoices returns whatever is stored.
	 */
	public List<String> choices = new ArrayList<>(); //单选/多选的选项

	/**
	 * Also starts empty, and getChoicesV2 puts back an empty list if it has become null.
	 */
	public List<Choice> choicesV2 = new ArrayList<>(); //新的选项

	public List<BlankFilling> blankFillings; //填空题条件

	/**
	 * Starts false but may become null through setOptionWithChild(null) or a parcel carrying null.
	 */
	public Boolean isOptionWithChild = false; //逻辑结构是否有选项包含子题目

	public Boolean showOtherChoice; //是否显示 其他选项
	public QuestionHint questionHintV2; //提示
	/**
	 * getRequired treats null as not required.
	 */
	public Boolean required; //是否必答
	public Integer mountOption; //挂载在父选项上
	public List<Question> childListV2; //子题目
	//新建的问题
	public QuestionAndAnswer questionAndAnswer;

	/**
	 * questionType is a primitive int here, so a question built this way always has a type.
	 */
	public Question(String question, int questionType, List<String> choices, QuestionAndAnswer answer) {
		this.question = question;
		this.questionType = questionType;
		this.choices = choices;
		this.questionAndAnswer = answer;
	}

	public Question(String question, int questionType, List<String> choices) {
		this.question = question;
		this.questionType = questionType;
		this.choices = choices;
	}

	public Question() {
	}

	/**
	 * Creates and keeps an empty list on first call, so the getter never returns null.
	 */
	public List<BlankFilling> getBlankFillings() {
		if(blankFillings == null){
			blankFillings = new ArrayList<>();
		}
		return blankFillings;
	}

	public List<Question> getChildListV2() {
		if (childListV2 == null){
			childListV2 = new ArrayList<>();
		}
		return childListV2;
	}

	public List<String> getChoices() {
		return choices;
	}

	public List<Choice> getChoicesV2() {
		if(choicesV2 == null){
			choicesV2 = new ArrayList<>();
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

	/**
	 * Builds and keeps an answer from the current id, text and type. Later changes to those fields
	 * do not update the stored answer.
	 */
	public QuestionAndAnswer getQuestionAndAnswer() {
		if (questionAndAnswer == null){
			questionAndAnswer = new QuestionAndAnswer();
			questionAndAnswer.setId(getId());
			questionAndAnswer.setQuestion(getQuestion());
			questionAndAnswer.setQuestionType(getQuestionType());
		}
		return questionAndAnswer;
	}

	public QuestionHint getQuestionHintV2() {
		return questionHintV2;
	}

	public Integer getQuestionType() {
		return questionType;
	}

	public Boolean getRequired() {
		// Null counts as false, so a question whose required flag was never set reads as optional.
		return required == null? false : required;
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

	public void setQuestionAndAnswer(QuestionAndAnswer questionAndAnswer) {
		this.questionAndAnswer = questionAndAnswer;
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
		// Boxed fields go through writeValue so null survives. Lists go through writeStringList or
		// writeTypedList, so null lists come back null.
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

	/**
	 * Reads must follow writeToParcel exactly. A new field has to be added at the same position in
	 * both methods.
	 */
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
		// Each child is rebuilt by this same CREATOR, which recurses through nested sub-questions.
		this.childListV2 = in.createTypedArrayList(Question.CREATOR);
		this.questionAndAnswer = in.readParcelable(QuestionAndAnswer.class.getClassLoader());
	}

	public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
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
