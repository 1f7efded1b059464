/*
 * One option of a choice question, optionally carrying its own child questions, parcelled together
 * with that whole subtree.
 */
package com.tortelin.consultant.domain.admin.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Choice implements Parcelable {

    /**
     * choice : pizza
     * childList : []
     */

    public String choice;
    public List<Question> childList;  //选项带子问题

    /**
     * Lazily replaces a null list with an empty one and stores it, so callers may add to the
     * returned list directly.
     */
    public List<Question> getChildList() {
        if (childList == null) {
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

    public Choice(String choice) {
        this.choice = choice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.choice);
        // Writes the field, not the getter, so a null list is written as null and comes back null
        // from createTypedArrayList. Nesting recurses through Question.CREATOR, whose questions
        // can hold more Choices.
        dest.writeTypedList(childList);
    }

    public Choice() {
    }

    public Choice(Parcel in) {
        this.choice = in.readString();
        this.childList = in.createTypedArrayList(Question.CREATOR);
    }

    public static final Creator<Choice> CREATOR = new Creator<Choice>() {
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
