/*
 * Carries the id, name and photo of the consultant who takes over a trainee's follow-up, and
 * passes them through a Parcel. writeToParcel writes ID with writeValue so a null survives, then
 * writes name and photo, and the Parcel constructor reads them back in that order.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description:    继续跟进新人的咨询顾问信息
 */
public class SubstituteTraineeInfo implements Parcelable {

    public Long ID;//咨询顾问id
    public String name;
    public String photo;

    public Long getID() {
        return ID;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public SubstituteTraineeInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.ID);
        dest.writeString(this.name);
        dest.writeString(this.photo);
    }

    /**
     * Reads must mirror writeToParcel's order; reordering either side swaps name and photo or
     * breaks the Long cast.
     */
    public SubstituteTraineeInfo(Parcel in) {
        this.ID = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.photo = in.readString();
    }

    public static final Creator<SubstituteTraineeInfo> CREATOR = new Creator<SubstituteTraineeInfo>() {
        @Override
        public SubstituteTraineeInfo createFromParcel(Parcel source) {
            return new SubstituteTraineeInfo(source);
        }

        @Override
        public SubstituteTraineeInfo[] newArray(int size) {
            return new SubstituteTraineeInfo[size];
        }
    };
}
