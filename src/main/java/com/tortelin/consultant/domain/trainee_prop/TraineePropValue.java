/*
 * One allowed value of a property, made of an id and a display name. It is parcelled as id, then
 * name. TraineeProp rebuilds its values list through this class's CREATOR.
 */
package com.tortelin.consultant.domain.trainee_prop;

import android.os.Parcel;
import android.os.Parcelable;

public class TraineePropValue implements Parcelable {
    public Long id;

    public String name;

    public TraineePropValue() {
    }


    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance in the same id-then-name order that writeToParcel uses.
     */
    public void readFromParcel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps a null id as null rather than turning it into 0.
        dest.writeValue(this.id);
        dest.writeString(this.name);
    }

    public TraineePropValue(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
    }

    public static final Parcelable.Creator<TraineePropValue> CREATOR = new Parcelable.Creator<TraineePropValue>() {
        @Override
        public TraineePropValue createFromParcel(Parcel source) {
            return new TraineePropValue(source);
        }

        @Override
        public TraineePropValue[] newArray(int size) {
            return new TraineePropValue[size];
        }
    };
}
