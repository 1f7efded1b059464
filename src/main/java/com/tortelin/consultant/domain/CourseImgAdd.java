/*
 * Parcelable record holding an id, two URLs, an int type code and a selection flag. writeToParcel
 * and the Parcel constructor must handle the fields in the same order (id, fUrl, vUrl, selection
 * byte, type), and CREATOR rebuilds each instance through that constructor.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class CourseImgAdd implements Parcelable {
    public Long fId;
    public String fUrl;
    public String vUrl;
    public int fType;
    public boolean isSelected;//是否选中

    public CourseImgAdd() {
    }

    public Long getfId() {
        return fId;
    }

    public int getfType() {
        return fType;
    }

    public String getfUrl() {
        return fUrl;
    }

    public String getvUrl() {
        return vUrl;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setfId(Long fId) {
        this.fId = fId;
    }

    public void setfType(int fType) {
        this.fType = fType;
    }

    public void setfUrl(String fUrl) {
        this.fUrl = fUrl;
    }

    public void setvUrl(String vUrl) {
        this.vUrl = vUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue lets a null id survive the trip and come back as null, which a plain long
        // writer could not do.
        dest.writeValue(this.fId);
        dest.writeString(this.fUrl);
        dest.writeString(this.vUrl);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeInt(this.fType);
    }

    /**
     * Reads must follow the exact order of writeToParcel; moving one read shifts every later field
     * and can cast a value into the wrong type.
     */
    public CourseImgAdd(Parcel in) {
        this.fId = (Long) in.readValue(Long.class.getClassLoader());
        this.fUrl = in.readString();
        this.vUrl = in.readString();
        this.isSelected = in.readByte() != 0;
        this.fType = in.readInt();
    }

    public static final Creator<CourseImgAdd> CREATOR = new Creator<CourseImgAdd>() {
        @Override
        public CourseImgAdd createFromParcel(Parcel source) {
            return new CourseImgAdd(source);
        }

        @Override
        public CourseImgAdd[] newArray(int size) {
            return new CourseImgAdd[size];
        }
    };
}
