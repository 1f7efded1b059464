/*
 * Holds one course's consumption figures (course, trainer, count and amount) and lets Android pass
 * it between components as a Parcelable. writeToParcel writes every field in a fixed sequence, and
 * both the Parcel constructor and readFromParcel read them back in that same sequence, so an added
 * field must go into all three at the same position. The count and amount getters never return the
 * raw field: count falls back to 0, and amount goes through Utils.getDecimal.
 */
package com.tortelin.consultant.domain.studio;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.utils.Utils;

public class StudioCourseConsume implements Parcelable {
    /**
     * Used by the Parcelable machinery to rebuild instances; createFromParcel delegates to the
     * Parcel constructor below, and newArray only allocates an array of nulls of the requested
     * size.
     */
    public static final Parcelable.Creator<StudioCourseConsume> CREATOR = new Parcelable.Creator<StudioCourseConsume>() {
        @Override
        public StudioCourseConsume createFromParcel(Parcel source) {
            return new StudioCourseConsume(source);
        }

        @Override
        public StudioCourseConsume[] newArray(int size) {
            return new StudioCourseConsume[size];
        }
    };
    /**
     * Fields are boxed so a missing value stays null; writeValue and readValue carry that null
     * through a parcel unchanged.
     */
    public Long courseId;
    public String courseName;
    public Integer count;
    public Double amount;
    public String trainerName;
    public Long trainerId;
    public String trainerPhoto;

    public StudioCourseConsume() {
    }

    public Double getAmount() {
        // Returns the stored amount passed through Utils.getDecimal with 2 as its first argument,
        // not the raw field.
        return Utils.getDecimal(2, amount);
    }

    public Integer getCount() {
        // A null count reads as 0, which lets StudioCourseConsumeData add counts together without
        // a null check.
        return count == null ? 0 : count;
    }

    public Long getCourseId() {
        return courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public String getTrainerPhoto() {
        return trainerPhoto;
    }

    /**
     * Reads in the same order as writeToParcel and the Parcel constructor, and overwrites every
     * field of an existing object.
     */
    public void readFromParcel(Parcel source) {
        this.courseId = (Long) source.readValue(Long.class.getClassLoader());
        this.courseName = source.readString();
        this.count = (Integer) source.readValue(Integer.class.getClassLoader());
        this.amount = (Double) source.readValue(Double.class.getClassLoader());
        this.trainerName = source.readString();
        this.trainerId = (Long) source.readValue(Long.class.getClassLoader());
        this.trainerPhoto = source.readString();
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setCourseId(Long courseId) {
        this.courseId = courseId;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    public void setTrainerName(String trainerName) {
        this.trainerName = trainerName;
    }

    public void setTrainerPhoto(String trainerPhoto) {
        this.trainerPhoto = trainerPhoto;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel format: Long, Integer and Double go through writeValue, which
        // records a type tag and allows null, while Strings use writeString.
        dest.writeValue(this.courseId);
        dest.writeString(this.courseName);
        dest.writeValue(this.count);
        dest.writeValue(this.amount);
        dest.writeString(this.trainerName);
        dest.writeValue(this.trainerId);
        dest.writeString(this.trainerPhoto);
    }

    /**
     * Must read fields in exactly the order writeToParcel wrote them; a mismatch shifts every
     * later value and can fail on the cast.
     */
    public StudioCourseConsume(Parcel in) {
        this.courseId = (Long) in.readValue(Long.class.getClassLoader());
        this.courseName = in.readString();
        this.count = (Integer) in.readValue(Integer.class.getClassLoader());
        this.amount = (Double) in.readValue(Double.class.getClassLoader());
        this.trainerName = in.readString();
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainerPhoto = in.readString();
    }
}
