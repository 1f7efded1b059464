/*
 * Describes a trainee group inside a center, with two member lists and a display-only expanded
 * flag, and copies it across a Parcel. Both lists are written as typed lists and rebuilt through
 * the element classes' CREATORs. isExpanded is never parcelled, so a restored group always starts
 * expanded. copy duplicates the scalar fields and the flag but not the lists. The list getters
 * create an empty list on first use and store it, so callers can add to the result.
 */
package com.tortelin.consultant.domain.traineeGroup;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.tortelin.consultant.domain.studio.CenterTraineeLight;
import com.tortelin.consultant.utils.PinyinUtils;

import java.util.ArrayList;
import java.util.List;

public class TraineeCenterGroupVO implements Parcelable {

    public Long id;
    public Long centerId;
    public String groupName;
    public Long trainerId;
    public List<TraineeBase> trainees;
    public List<CenterTraineeLight> members;

    /**
     * Not written to the Parcel. The initializer runs before either constructor body, so the
     * Parcel constructor also yields true, and readFromParcel leaves the current value unchanged.
     */
    public boolean isExpanded = true;

    public TraineeCenterGroupVO() {
    }

    /**
     * The lists are left null, so the copy never shares a list with the original. Calling
     * getTrainees or getMembers on it gives fresh empty lists.
     */
    public TraineeCenterGroupVO copy() {
        TraineeCenterGroupVO group = new TraineeCenterGroupVO();
        group.setId(id);
        group.setCenterId(centerId);
        group.setGroupName(groupName);
        group.setTrainerId(trainerId);
        group.setExpanded(isExpanded);
        return group;
    }

    public Long getCenterId() {
        return centerId;
    }

    public String getGroupName() {
        return groupName == null ? "" : groupName;
    }

    /**
     * A null or empty name returns "" without calling PinyinUtils. Only a non-empty name is passed
     * to getPinyinFirstLetters.
     */
    public String getGroupNameLetter() {
        return TextUtils.isEmpty(groupName) ? "" : PinyinUtils.getPinyinFirstLetters(groupName);
    }

    public Long getId() {
        return id;
    }

    public List<CenterTraineeLight> getMembers() {
        // The new list is stored in the field, so anything added to the returned list stays in the
        // group and is written by writeToParcel.
        if (members == null) {
            members = new ArrayList<>();
        }
        return members;
    }

    public List<TraineeBase> getTrainees() {
        if (trainees == null) {
            trainees = new ArrayList<>();
        }
        return trainees;
    }

    public Long getTrainerId() {
        return trainerId;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order must match writeToParcel: id, center, name, trainer, trainees, members. isExpanded is
     * not read, so it keeps whatever value this instance already had.
     */
    public void readFromParcel(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.groupName = in.readString();
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());

        // createTypedArrayList returns null when writeTypedList was given a null list, so either
        // list field can be null after reading. The getters cover that case.
        this.trainees = in.createTypedArrayList(TraineeBase.CREATOR);

        this.members = in.createTypedArrayList(CenterTraineeLight.CREATOR);
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMembers(List<CenterTraineeLight> members) {
        this.members = members;
    }

    public void setTrainees(List<TraineeBase> trainees) {
        this.trainees = trainees;
    }

    public void setTrainerId(Long trainerId) {
        this.trainerId = trainerId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.centerId);
        dest.writeString(this.groupName);
        dest.writeValue(this.trainerId);
        // Each element is written through its own writeToParcel, in list order. A null list writes
        // a marker that reads back as null.
        dest.writeTypedList(this.trainees);
        dest.writeTypedList(this.members);
    }

    /**
     * Same sequence as readFromParcel. isExpanded keeps its initializer value of true.
     */
    public TraineeCenterGroupVO(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.groupName = in.readString();
        this.trainerId = (Long) in.readValue(Long.class.getClassLoader());
        this.trainees = in.createTypedArrayList(TraineeBase.CREATOR);
        this.members = in.createTypedArrayList(CenterTraineeLight.CREATOR);
    }

    public static final Parcelable.Creator<TraineeCenterGroupVO> CREATOR = new Parcelable.Creator<TraineeCenterGroupVO>() {
        @Override
        public TraineeCenterGroupVO createFromParcel(Parcel source) {
            return new TraineeCenterGroupVO(source);
        }

        @Override
        public TraineeCenterGroupVO[] newArray(int size) {
            return new TraineeCenterGroupVO[size];
        }
    };
}
