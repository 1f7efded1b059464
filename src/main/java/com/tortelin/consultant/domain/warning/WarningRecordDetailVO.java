/*
 * Holds one detail row of a warning record (a trainee's ids, name, phone, photo and check-in time)
 * and carries it across Android Parcels. writeToParcel writes the seven fields in a fixed order.
 * The Parcel constructor and readFromParcel read them back in that same order, so all three must
 * change together. The check-in time, name and phone getters turn missing text into an empty
 * string. The id getters and getTraineePhoto return raw values that may be null.
 */
package com.tortelin.consultant.domain.warning;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class WarningRecordDetailVO implements Parcelable {

    public Long id;
    public Long recordId;
    public Long traineeId;
    public String traineeName;
    public String traineePhone;
    public String traineePhoto;
    public String checkInTime;

    /**
     * Only null becomes ""; an empty string is returned as is. getTraineeName differs because it
     * uses TextUtils.isEmpty.
     */
    public String getCheckInTime() {
        return checkInTime == null ? "" : checkInTime;
    }

    public WarningRecordDetailVO() {
    }

    public WarningRecordDetailVO(Parcel in) {
        // The Long fields use readValue because writeValue records a type tag, so a null id
        // survives the round trip where readLong could not carry it.
        id = (Long) in.readValue(Long.class.getClassLoader());
        recordId = (Long) in.readValue(Long.class.getClassLoader());
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        traineeName = in.readString();
        traineePhone = in.readString();
        traineePhoto = in.readString();
        checkInTime = in.readString();
    }

    /**
     * Used by Parcel to rebuild instances. WarningRecordVO also passes it to createTypedArrayList
     * to read its detailList.
     */
    public static final Creator<WarningRecordDetailVO> CREATOR = new Creator<WarningRecordDetailVO>() {
        @Override
        public WarningRecordDetailVO createFromParcel(Parcel in) {
            return new WarningRecordDetailVO(in);
        }

        @Override
        public WarningRecordDetailVO[] newArray(int size) {
            return new WarningRecordDetailVO[size];
        }
    };

    public Long getId() {
        return id;
    }

    public Long getRecordId() {
        return recordId;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        // TextUtils.isEmpty treats both null and "" as empty, so callers get a non-null string.
        return TextUtils.isEmpty(traineeName) ? "" : traineeName;
    }

    public String getTraineePhone() {
        return TextUtils.isEmpty(traineePhone) ? "" : traineePhone;
    }

    public String getTraineePhoto() {
        // Unlike the text getters, this returns null when no photo was set.
        return traineePhoto;
    }

    public void setCheckInTime(String checkInTime) {
        this.checkInTime = checkInTime;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setRecordId(Long recordId) {
        this.recordId = recordId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhone(String traineePhone) {
        this.traineePhone = traineePhone;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(recordId);
        dest.writeValue(traineeId);
        dest.writeString(traineeName);
        dest.writeString(traineePhone);
        dest.writeString(traineePhoto);
        dest.writeString(checkInTime);
    }

    /**
     * Refills an existing instance from src. Field order must match writeToParcel exactly, or
     * values land in the wrong fields and the Long casts throw ClassCastException.
     */
    public void readFromParcel(Parcel src) {
        id = (Long) src.readValue(Long.class.getClassLoader());
        recordId = (Long) src.readValue(Long.class.getClassLoader());
        traineeId = (Long) src.readValue(Long.class.getClassLoader());
        traineeName = src.readString();
        traineePhone = src.readString();
        traineePhoto = src.readString();
        checkInTime = src.readString();
    }
}
