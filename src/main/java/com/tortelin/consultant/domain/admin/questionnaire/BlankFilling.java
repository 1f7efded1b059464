/*
 * Describes one blank in a fill-in question (its name, a hint, a content check type and whether it
 * must be filled) and carries these across a Parcel. Question keeps a list of these and parcels
 * them as a typed list through CREATOR.
 */
package com.tortelin.consultant.domain.admin.questionnaire;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 填空
 */
public class BlankFilling implements Parcelable {
    public String name;//	String	空位名称
    public String hint;//	String	空位提示
    public String dataType;//	String//内容校验类型 手机号: phone 邮箱: email  日期: date
    /**
     * Boxed, so null, true and false are three distinct states; nothing here maps null to false,
     * unlike Question.getRequired.
     */
    public Boolean required;//	Boolean	空位本身是否必给项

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

    public static final Creator<BlankFilling> CREATOR = new Creator<BlankFilling>() {
        @Override
        public BlankFilling createFromParcel(Parcel source) {
            return new BlankFilling(source);
        }

        @Override
        public BlankFilling[] newArray(int size) {
            return new BlankFilling[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.hint);
        dest.writeString(this.dataType);
        // The three strings go through writeString and the Boolean through writeValue, and both
        // keep null. The Parcel constructor must read them back in this same order.
        dest.writeValue(this.required);
    }

    public BlankFilling() {
    }

    public BlankFilling(Parcel in) {
        this.name = in.readString();
        this.hint = in.readString();
        this.dataType = in.readString();
        this.required = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }
}
