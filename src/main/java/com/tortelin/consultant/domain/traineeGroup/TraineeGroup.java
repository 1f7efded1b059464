/*
 * A named group that holds trainee ids, copied across a Parcel in the order group id, name, id
 * list. The id list is created on first use by its getter and is always a fresh list after
 * reading.
 */
package com.tortelin.consultant.domain.traineeGroup;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class TraineeGroup implements Parcelable {
    public String groupName;//分组名称
    public Long groupId;
    public List<Long> traineeIds;//学员列表

    public TraineeGroup() {
    }

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Replaces null with a stored empty list, so callers can add ids to it directly.
     */
    public List<Long> getTraineeIds() {
        if (traineeIds == null) {
            traineeIds = new ArrayList<>();
        }
        return traineeIds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A new list is allocated before readList fills it. A null list written by writeList therefore
     * comes back as an empty list, not null.
     */
    public void readFromParcel(Parcel in) {
        this.groupId = (Long) in.readValue(Long.class.getClassLoader());
        this.groupName = in.readString();
        this.traineeIds = new ArrayList<Long>();
        in.readList(this.traineeIds, Long.class.getClassLoader());
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setTraineeIds(List<Long> traineeIds) {
        this.traineeIds = traineeIds;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.groupId);
        dest.writeString(this.groupName);
        // writeList writes each element with writeValue, so null ids inside the list survive the
        // round trip.
        dest.writeList(this.traineeIds);
    }

    public TraineeGroup(Parcel in) {
        this.groupId = (Long) in.readValue(Long.class.getClassLoader());
        this.groupName = in.readString();
        this.traineeIds = new ArrayList<Long>();
        in.readList(this.traineeIds, Long.class.getClassLoader());
    }

    public static final Parcelable.Creator<TraineeGroup> CREATOR = new Parcelable.Creator<TraineeGroup>() {
        @Override
        public TraineeGroup createFromParcel(Parcel source) {
            return new TraineeGroup(source);
        }

        @Override
        public TraineeGroup[] newArray(int size) {
            return new TraineeGroup[size];
        }
    };
}
