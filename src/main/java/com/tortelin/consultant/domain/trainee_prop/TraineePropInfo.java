/*
 * Pairs a property id with a chosen value and title, and can also carry the full TraineeProp. The
 * two-argument constructor sets only the id and the value. When parcelled, the nested TraineeProp
 * is written with writeParcelable, which stores its class name before its data so readParcelable
 * can find that class's CREATOR. A null nested property round-trips as null.
 */
package com.tortelin.consultant.domain.trainee_prop;

import android.os.Parcel;
import android.os.Parcelable;

public class TraineePropInfo implements Parcelable {

    public Long propId;
    public String value;

    public String title;

    public TraineeProp traineeProp;

    public TraineePropInfo() {
    }

    /**
     * title and traineeProp stay null until they are set.
     */
    public TraineePropInfo(Long propId, String value) {
        this.propId = propId;
        this.value = value;
    }

    public Long getPropId() {
        return propId;
    }

    public String getTitle() {
        return title;
    }

    public TraineeProp getTraineeProp() {
        return traineeProp;
    }

    public String getValue() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void readFromParcel(Parcel in) {
        this.propId = (Long) in.readValue(Long.class.getClassLoader());
        this.value = in.readString();
        this.title = in.readString();
        // The TraineeProp class loader is used to resolve the class name stored by
        // writeParcelable. The result is null if null was written.
        this.traineeProp = in.readParcelable(TraineeProp.class.getClassLoader());
    }

    public void setPropId(Long propId) {
        this.propId = propId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTraineeProp(TraineeProp traineeProp) {
        this.traineeProp = traineeProp;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.propId);
        dest.writeString(this.value);
        dest.writeString(this.title);
        // flags are passed on to the nested TraineeProp's writeToParcel. Its fields follow this
        // object's three leading fields in the same stream.
        dest.writeParcelable(this.traineeProp, flags);
    }

    public TraineePropInfo(Parcel in) {
        this.propId = (Long) in.readValue(Long.class.getClassLoader());
        this.value = in.readString();
        this.title = in.readString();
        this.traineeProp = in.readParcelable(TraineeProp.class.getClassLoader());
    }

    public static final Parcelable.Creator<TraineePropInfo> CREATOR = new Parcelable.Creator<TraineePropInfo>() {
        @Override
        public TraineePropInfo createFromParcel(Parcel source) {
            return new TraineePropInfo(source);
        }

        @Override
        public TraineePropInfo[] newArray(int size) {
            return new TraineePropInfo[size];
        }
    };
}
