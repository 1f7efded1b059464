/*
 * Groups a reservation setting with a list of training themes and carries both through Parcel. The
 * setting travels as a nested Parcelable and the themes as a list, written in that order and read
 * back in that order by both the Parcel constructor and readFromParcel.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CenterTrainerPersonalSetting implements Parcelable {

    public ReservationSetting reservationSetting;
    public List<TrainTheme> trainThemes;

    public ReservationSetting getReservationSetting() {
        return reservationSetting;
    }

    public List<TrainTheme> getTrainThemes() {
        // Lazily creates an empty list, so callers can add to the returned list and have it kept
        // here.
        if (trainThemes == null) trainThemes = new ArrayList<>();
        return trainThemes;
    }

    public void setReservationSetting(ReservationSetting reservationSetting) {
        this.reservationSetting = reservationSetting;
    }

    public void setTrainThemes(List<TrainTheme> trainThemes) {
        this.trainThemes = trainThemes;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class so it can be rebuilt; a null setting reads back as
        // null.
        dest.writeParcelable(this.reservationSetting, flags);
        // A null list arrives as an empty list, since the reader always creates one.
        dest.writeList(this.trainThemes);
    }

    /**
     * Refills an existing instance with the same steps as the Parcel constructor, replacing both
     * fields.
     */
    public void readFromParcel(Parcel source) {
        this.reservationSetting = source.readParcelable(ReservationSetting.class.getClassLoader());
        this.trainThemes = new ArrayList<TrainTheme>();
        source.readList(this.trainThemes, TrainTheme.class.getClassLoader());
    }

    public CenterTrainerPersonalSetting() {
    }

    public CenterTrainerPersonalSetting(Parcel in) {
        this.reservationSetting = in.readParcelable(ReservationSetting.class.getClassLoader());
        this.trainThemes = new ArrayList<TrainTheme>();
        in.readList(this.trainThemes, TrainTheme.class.getClassLoader());
    }

    public static final Creator<CenterTrainerPersonalSetting> CREATOR = new Creator<CenterTrainerPersonalSetting>() {
        @Override
        public CenterTrainerPersonalSetting createFromParcel(Parcel source) {
            return new CenterTrainerPersonalSetting(source);
        }

        @Override
        public CenterTrainerPersonalSetting[] newArray(int size) {
            return new CenterTrainerPersonalSetting[size];
        }
    };
}
