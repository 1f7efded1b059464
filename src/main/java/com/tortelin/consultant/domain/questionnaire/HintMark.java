/*
 * A heading and value pair of strings that can be passed in a Parcel. Both are written and read
 * back in the same order, so either may be null.
 */
package com.tortelin.consultant.domain.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

public class HintMark implements Parcelable {

	public String headMark;	//标题
	public String markVal;		//值

	public HintMark(){}

	public String getHeadMark() {
		return headMark;
	}

	public String getMarkVal() {
		return markVal;
	}

	public void setHeadMark(String headMark) {
		this.headMark = headMark;
	}

	public void setMarkVal(String markVal) {
		this.markVal = markVal;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order must match the Parcel constructor: heading first, then value.
		dest.writeString(this.headMark);
		dest.writeString(this.markVal);
	}

	public HintMark(Parcel in) {
		this.headMark = in.readString();
		this.markVal = in.readString();
	}

	public static final Creator<HintMark> CREATOR = new Creator<HintMark>() {
		@Override
		public HintMark createFromParcel(Parcel source) {
			return new HintMark(source);
		}

		@Override
		public HintMark[] newArray(int size) {
			return new HintMark[size];
		}
	};
}
