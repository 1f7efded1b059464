/*
 * One option of a question, holding its text and the sub-questions shown under it. The option is
 * parcelled together with its nested Question list.
 */
package com.tortelin.consultant.domain.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Choice implements Parcelable {

	public String choice; //单选/多选的选项

	/**
	 * Each Question holds its own Choice list in turn, so parcelling recurses through the whole
	 * tree.
	 */
	public List<Question> childList;

	public Choice(String choice) {
		this.choice = choice;
	}

	public Choice() {
	}

	/**
	 * Creates and keeps an empty list when none is set, so callers can add children without a null
	 * check.
	 */
	public List<Question> getChildList() {
		if(childList == null){
			childList = new ArrayList<>();
		}
		return childList;
	}

	public String getChoice() {
		return choice;
	}

	public void setChildList(List<Question> childList) {
		this.childList = childList;
	}

	public void setChoice(String choice) {
		this.choice = choice;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.choice);
		// writeTypedList writes a null list as a marker that createTypedArrayList reads back as
		// null. A list that was never fetched therefore stays null after parcelling.
		dest.writeTypedList(this.childList);
	}

	public Choice(Parcel in) {
		this.choice = in.readString();
		this.childList = in.createTypedArrayList(Question.CREATOR);
	}

	public static final Parcelable.Creator<Choice> CREATOR = new Parcelable.Creator<Choice>() {
		@Override
		public Choice createFromParcel(Parcel source) {
			return new Choice(source);
		}

		@Override
		public Choice[] newArray(int size) {
			return new Choice[size];
		}
	};
}
