/*
 * Summarises one trainee's consumption of studio courses, a count and an amount alongside the
 * trainee's identity and photo, and passes it between Android components as a Parcelable. The
 * Parcel constructor reads fields in the same order writeToParcel writes them, so the two must
 * change together.
 */
package com.tortelin.consultant.domain.studio;

import android.os.Parcel;
import android.os.Parcelable;

public class TraineeStudioCourseConsume implements Parcelable {

    public Long traineeId;
    public String traineeName;
    public String photo;
    public Integer count;
    public Double amount;

    public TraineeStudioCourseConsume(){

    }

    /**
     * Reads traineeId, traineeName, photo, count and amount in writeToParcel's order; readValue
     * and readString return null for values written as null.
     */
    public TraineeStudioCourseConsume(Parcel in) {
        traineeId = (Long) in.readValue(Long.class.getClassLoader());
        traineeName = in.readString();
        photo = in.readString();
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        amount = (Double) in.readValue(Double.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Double getAmount() {
        return amount;
    }

    public Integer getCount() {
        return count;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public String getTraineeName() {
        return traineeName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    /**
     * writeValue records a type tag, so null count or amount is read back as null, not zero.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(traineeId);
        dest.writeString(traineeName);
        dest.writeString(photo);
        dest.writeValue(count);
        dest.writeValue(amount);
    }

    /**
     * Required by the Parcelable contract; newArray returns an array of nulls for the framework to
     * fill.
     */
    public static final Creator<TraineeStudioCourseConsume> CREATOR = new Creator<TraineeStudioCourseConsume>() {
        @Override
        public TraineeStudioCourseConsume createFromParcel(Parcel in) {
            return new TraineeStudioCourseConsume(in);
        }

        @Override
        public TraineeStudioCourseConsume[] newArray(int size) {
            return new TraineeStudioCourseConsume[size];
        }
    };
}
