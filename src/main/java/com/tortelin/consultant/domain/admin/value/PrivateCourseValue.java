/*
 * Private-course value data that travels between Android components as a Parcelable: a count, a
 * total amount, a list of consume records and a second list used as a trainer ranking.
 * writeToParcel writes the four fields in a fixed order, and both the Parcel constructor and
 * readFromParcel read them back in that same order.
 */
package com.tortelin.consultant.domain.admin.value;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.studio.StudioCourseConsume;

import java.util.ArrayList;
import java.util.List;

/**
 * 私教的实例
 */
public class PrivateCourseValue implements Parcelable{

    public int count;

    public double totalAmount;

    public List<StudioCourseConsume> consumes;

    public List<StudioCourseConsume> trainerConsumesRank;

    public PrivateCourseValue() {
    }

    /**
     * Returns the stored list, first swapping a null for a new empty list; this also covers a list
     * that was read back as null from a parcel.
     */
    public List<StudioCourseConsume> getConsumes() {
        if (consumes == null) {
            consumes = new ArrayList<>();
        }
        return consumes;
    }

    public int getCount() {
        return count;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public List<StudioCourseConsume> getTrainerConsumesRank() {
        if (trainerConsumesRank == null) {
            trainerConsumesRank = new ArrayList<>();
        }
        return trainerConsumesRank;
    }

    /**
     * Overwrites all four fields of an existing instance; the read order must match writeToParcel
     * exactly, or values land in the wrong fields.
     */
    public void readFromParcel(Parcel in) {
        count = in.readInt();
        totalAmount = in.readDouble();
        consumes = in.createTypedArrayList(StudioCourseConsume.CREATOR);
        trainerConsumesRank = in.createTypedArrayList(StudioCourseConsume.CREATOR);
    }

    public PrivateCourseValue(Parcel in) {
        count = in.readInt();
        totalAmount = in.readDouble();
        consumes = in.createTypedArrayList(StudioCourseConsume.CREATOR);
        trainerConsumesRank = in.createTypedArrayList(StudioCourseConsume.CREATOR);
    }

    /**
     * Used by Android to rebuild instances and arrays from a parcel; createFromParcel delegates to
     * the Parcel constructor.
     */
    public static final Creator<PrivateCourseValue> CREATOR = new Creator<PrivateCourseValue>() {
        @Override
        public PrivateCourseValue createFromParcel(Parcel in) {
            return new PrivateCourseValue(in);
        }

        @Override
        public PrivateCourseValue[] newArray(int size) {
            return new PrivateCourseValue[size];
        }
    };

    public void setConsumes(List<StudioCourseConsume> consumes) {
        this.consumes = consumes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTrainerConsumesRank(List<StudioCourseConsume> trainerConsumesRank) {
        this.trainerConsumesRank = trainerConsumesRank;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Typed lists are written element by element through StudioCourseConsume's own parceling; a
     * null list is recorded so that it reads back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(count);
        dest.writeDouble(totalAmount);
        dest.writeTypedList(consumes);
        dest.writeTypedList(trainerConsumesRank);
    }
}
