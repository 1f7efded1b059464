/*
 * Describes one fill-in field of a question: its name, hint, a data-type string and a required
 * flag. It carries these across Parcels. The strings use writeString and the nullable Boolean uses
 * writeValue, and the Parcel constructor reads them back in the same order.
 */
package com.tortelin.consultant.domain.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

public class BlankFilling implements Parcelable {

	public String name;
	public String hint;
	public String dataType;//填空题类型
	/**
	 * Stays nullable. getRequired returns null as is, unlike Question.getRequired.
	 */
	public Boolean required; //是否必填

	public BlankFilling() {
	}

	public String getDataType() {
		return dataType;
	}

	public String getHint() {
		return hint;
	}

	public String getName() {
		return name;
	}

	public Boolean getRequired() {
		return required;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setHint(String hint) {
		this.hint = hint;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setRequired(Boolean required) {
		this.required = required;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.name);
		dest.writeString(this.hint);
		dest.writeString(this.dataType);
		// writeValue keeps null distinct from false for the boxed flag.
		dest.writeValue(this.required);
	}

	public BlankFilling(Parcel in) {
		this.name = in.readString();
		this.hint = in.readString();
		this.dataType = in.readString();
		this.required = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	public static final Parcelable.Creator<BlankFilling> CREATOR = new Parcelable.Creator<BlankFilling>() {
		@Override
		public BlankFilling createFromParcel(Parcel source) {
			return new BlankFilling(source);
		}

		@Override
		public BlankFilling[] newArray(int size) {
			return new BlankFilling[size];
		}
	};
}
