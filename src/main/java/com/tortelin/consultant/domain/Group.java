/*
 * Member group with an id and a name that can be passed between Android components as a
 * Parcelable.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 会员所在分组，随 TraineeInfo 一起 Parcel 传递。
 */
public class Group implements Parcelable {

    public Long id;
    /**
     * 分组名称
     */
    public String name;

    public Group() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type, so a null id survives the round trip. The
        // Parcel constructor must read the fields in this same order, id then name.
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    protected Group(Parcel in) {
        // readValue returns null for an id written as null; the cast to Long relies on writeValue
        // having stored a Long.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Creator<Group> CREATOR = new Creator<Group>() {
        @Override
        public Group createFromParcel(Parcel source) {
            return new Group(source);
        }

        @Override
        public Group[] newArray(int size) {
            return new Group[size];
        }
    };
}
