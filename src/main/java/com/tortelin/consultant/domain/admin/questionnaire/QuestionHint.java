/*
 * Holds a hint text and its list of `HintMark` entries, and moves them across Android Parcels. The
 * hint is written first and the marks second, and the Parcel constructor reads them back in that
 * same order.
 */
package com.tortelin.consultant.domain.admin.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class QuestionHint implements Parcelable {
    public String hint;
    public List<HintMark> marks;

    public String getHint() {
        return hint;
    }

    /**
     * Creates an empty list on first access. A hint that never had marks therefore gets a list
     * callers can add to, and it parcels as empty, not null, once this getter has run.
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
        dest.writeString(this.hint);
        dest.writeTypedList(this.marks);
    }

    public QuestionHint() {
    }

    public QuestionHint(Parcel in) {
        this.hint = in.readString();
        // Marks are rebuilt through `HintMark.CREATOR`, the Creator declared in that class.
        this.marks = in.createTypedArrayList(HintMark.CREATOR);
    }

    public static final Creator<QuestionHint> CREATOR = new Creator<QuestionHint>() {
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
