/*
 * Holds one classroom's identity, centre, name, status and an optional availability-check result,
 * and lets Android pass it between components as a Parcel. writeToParcel and the Parcel
 * constructor must stay in the same field order: id, name, centerId, status, then a presence byte,
 * then the four availability fields written inline. getAvailableCheck creates an empty check on
 * first call when none is set, so calling it before writing changes what is parceled.
 */
package com.tortelin.consultant.domain.trainingTrainer;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterClassRoom implements Parcelable {

    /**
     * May be null. Its fields are written inline by this class because ClassRoomAvailableCheckRes
     * does not implement Parcelable.
     */
    public ClassRoomAvailableCheckRes availableCheck;
    public Long centerId;
    public Integer id;
    public String name;
    public Integer status;

    /**
     * Creates and stores an empty check when none is set, so callers never get null. As a side
     * effect, a later writeToParcel sees a non-null check, writes the flag as 1 and sends four
     * empty fields instead of just a 0 byte.
     */
    public ClassRoomAvailableCheckRes getAvailableCheck() {
        if (availableCheck == null) {
            availableCheck = new ClassRoomAvailableCheckRes();
        }
        return availableCheck;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public void setAvailableCheck(ClassRoomAvailableCheckRes availableCheck) {
        this.availableCheck = availableCheck;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Boxed fields go through writeValue, which tags each value with its type so a null
        // survives the round trip. The order here must match the constructor's reads exactly.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeValue(this.centerId);
        dest.writeValue(this.status);
        // The presence byte tells the reader whether four more values follow. For example, a null
        // check writes only 0 and the reader skips the block.
        dest.writeByte(this.availableCheck != null ? (byte) 1 : (byte) 0);
        if (this.availableCheck != null) {
            dest.writeString(this.availableCheck.courseName);
            // The primitive boolean is stored as 1 or 0 and read back as nonzero.
            dest.writeByte(this.availableCheck.employ ? (byte) 1 : (byte) 0);
            dest.writeValue(this.availableCheck.roomId);
            dest.writeString(this.availableCheck.trainerName);
        }
    }

    public CenterClassRoom() {
    }

    /**
     * Reads in the exact order writeToParcel wrote. Swapping any two reads shifts every later
     * value into the wrong field.
     */
    public CenterClassRoom(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.name = in.readString();
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.status = (Integer) in.readValue(Integer.class.getClassLoader());
        // availableCheck is filled only when the flag is nonzero; otherwise it stays null until
        // the getter creates an empty one.
        if (in.readByte() != 0) {
            this.availableCheck = new ClassRoomAvailableCheckRes();
            this.availableCheck.courseName = in.readString();
            this.availableCheck.employ = in.readByte() != 0;
            this.availableCheck.roomId = (Integer) in.readValue(Integer.class.getClassLoader());
            this.availableCheck.trainerName = in.readString();
        }
    }

    /**
     * Android needs this to rebuild instances; TrainingCourseAndRoom uses it to rebuild its room
     * list.
     */
    public static final Creator<CenterClassRoom> CREATOR = new Creator<CenterClassRoom>() {
        @Override
        public CenterClassRoom createFromParcel(Parcel source) {
            return new CenterClassRoom(source);
        }

        @Override
        public CenterClassRoom[] newArray(int size) {
            return new CenterClassRoom[size];
        }
    };
}
