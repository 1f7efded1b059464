/*
 * Describes a request to add trainer scheduling: trainer ids, start and end date strings, a list
 * of weekly entries, a cycle time and a training flag. It travels between Android components as a
 * Parcelable. writeToParcel sets the field order, and both the Parcel constructor and
 * readFromParcel must read in that same order. readFromParcel refills an existing object, while
 * the constructor builds a new one. The list getters create and store empty lists on demand.
 */
package com.tortelin.consultant.domain.admin.scheudling;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class AddTrainerScheduling implements Parcelable {

    public List<Long> trainerIds;
    public String startDate;
    public String endDate;
    public List<TrainerSchedulingWeek> weeks;
    /**
     * The defaults of 15 and false apply only to objects made with the no-arg constructor. An
     * unparceled object takes whatever value was written, including null, because writeValue keeps
     * null.
     */
    public Integer cycleTime=15;
    public Boolean isTraining=false;

    public Integer getCycleTime() {
        return cycleTime;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }


    /**
     * A missing list is replaced with an empty list kept in the field, so added ids stay on this
     * object.
     */
    public List<Long> getTrainerIds() {
        if(trainerIds==null){
            trainerIds=new ArrayList<>();
        }
        return trainerIds;
    }

    public Boolean getTraining() {
        return isTraining;
    }

    /**
     * Same lazy rule as getTrainerIds; this also covers a weeks field set to null through setWeeks
     * or direct access.
     */
    public List<TrainerSchedulingWeek> getWeeks() {
        if(weeks==null){
            weeks=new ArrayList<>();
        }
        return weeks;
    }

    /**
     * Repeats the constructor's read sequence on an existing instance. Any change to writeToParcel
     * must be mirrored here and in AddTrainerScheduling(Parcel).
     */
    public void readFromParcel(Parcel source){
        trainerIds = new ArrayList<>();
        source.readList(trainerIds, Long.class.getClassLoader());
        this.startDate = source.readString();
        this.endDate = source.readString();
        this.weeks = source.createTypedArrayList(TrainerSchedulingWeek.CREATOR);
        this.cycleTime = (Integer) source.readValue(Integer.class.getClassLoader());
        this.isTraining = (Boolean) source.readValue(Boolean.class.getClassLoader());
    }

    public void setCycleTime(Integer cycleTime) {
        this.cycleTime = cycleTime;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setTrainerIds(List<Long> trainerIds) {
        this.trainerIds = trainerIds;
    }

    public void setTraining(Boolean training) {
        isTraining = training;
    }

    public void setWeeks(List<TrainerSchedulingWeek> weeks) {
        this.weeks = weeks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order matters: trainerIds, startDate, endDate, weeks, cycleTime, isTraining. weeks uses
        // the typed-list calls, which pair with TrainerSchedulingWeek.CREATOR on the reading side.
        dest.writeList(this.trainerIds);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeTypedList(this.weeks);
        dest.writeValue(this.cycleTime);
        dest.writeValue(this.isTraining);
    }

    public AddTrainerScheduling() {
    }

    public AddTrainerScheduling(Parcel in) {
        this.trainerIds = new ArrayList<Long>();
        in.readList(this.trainerIds, Long.class.getClassLoader());
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.weeks = in.createTypedArrayList(TrainerSchedulingWeek.CREATOR);
        this.cycleTime = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isTraining = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Creates instances through the Parcel constructor. newArray returns an array of null slots.
     */
    public static final Parcelable.Creator<AddTrainerScheduling> CREATOR = new Parcelable.Creator<AddTrainerScheduling>() {
        @Override
        public AddTrainerScheduling createFromParcel(Parcel source) {
            return new AddTrainerScheduling(source);
        }

        @Override
        public AddTrainerScheduling[] newArray(int size) {
            return new AddTrainerScheduling[size];
        }
    };
}
