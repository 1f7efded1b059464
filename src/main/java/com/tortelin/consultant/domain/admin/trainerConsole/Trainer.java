/*
 * Holds one trainer's id, name, contact, course flags, counts and a nested FollowupTrainerInfo as
 * a mutable record that can be copied field by field or passed through an Android Parcel. Some
 * getters turn a null field into a fixed default, and copy reads through those getters, so a copy
 * can hold a default where its source held null. Writing to and reading from a Parcel depend on
 * one shared field order.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.domain.admin.FollowupTrainerInfo;

import java.util.ArrayList;
import java.util.List;

public class Trainer  implements Parcelable {
    public Long id;
    public String name;

    public Trainer(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public String photo;
    public String phone;
    public boolean groupCourse;
    public boolean personalCourse;
    public boolean trainCourse;

    /**
     * Returns a new list with one copy per element, in the same order; an empty list gives an
     * empty list, and a null list or a null element throws NullPointerException.
     */
    public static List<Trainer> copy(List<Trainer> trainers) {
        List<Trainer> newTrainer = new ArrayList<>();
        for (Trainer trainer : trainers) {
            newTrainer.add(copy(trainer));
        }
        return newTrainer;
    }

    /**
     * Copies id, name, photo, the three course flags, member count, disabled flag and invite
     * status; phone, status, isSelected and lightWithCenterInfo keep their new-object values.
     * Because it reads through the getters, a source with isDisabled and inviteStatus both null
     * yields a copy holding false and 5.
     */
    public static Trainer copy(Trainer trainer) {
        Trainer newTrainer = new Trainer();
        newTrainer.setId(trainer.getId());
        newTrainer.setName(trainer.getName());
        newTrainer.setPhoto(trainer.getPhoto());
        newTrainer.setGroupCourse(trainer.isGroupCourse());
        newTrainer.setPersonalCourse(trainer.isPersonalCourse());
        newTrainer.setTrainCourse(trainer.isTrainCourse());
        newTrainer.setMemberCount(trainer.getMemberCount());
        newTrainer.setDisabled(trainer.getDisabled());
        newTrainer.setInviteStatus(trainer.getInviteStatus());
        return newTrainer;
    }

    public Trainer() {

    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    /**
     * Starts false; the Parcel carries it as a byte, but copy leaves it out.
     */
    public boolean isSelected = false;
    public Integer memberCount;
    public Boolean isDisabled;

    public FollowupTrainerInfo getLightWithCenterInfo() {
        return lightWithCenterInfo;
    }

    public void setLightWithCenterInfo(FollowupTrainerInfo lightWithCenterInfo) {
       this.lightWithCenterInfo=lightWithCenterInfo;
    }

    public FollowupTrainerInfo lightWithCenterInfo;


    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhone() {
        return phone==null?"":phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public boolean isGroupCourse() {
        return groupCourse;
    }

    public void setGroupCourse(boolean groupCourse) {
        this.groupCourse = groupCourse;
    }

    public boolean isPersonalCourse() {
        return personalCourse;
    }

    public void setPersonalCourse(boolean personalCourse) {
        this.personalCourse = personalCourse;
    }

    public boolean isTrainCourse() {
        return trainCourse;
    }

    public void setTrainCourse(boolean trainCourse) {
        this.trainCourse = trainCourse;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }


    /**
     * A null flag reads as false, while the field itself stays null.
     */
    public Boolean getDisabled() {
        return isDisabled ==null?(false):isDisabled;
    }

    public void setDisabled(Boolean disabled) {
        isDisabled = disabled;
    }

    public Integer inviteStatus;

    /**
     * A null status reads as 5, and copy stores that 5 into the new object's field.
     */
    public Integer getInviteStatus() {
        return inviteStatus ==null?5: inviteStatus;
    }

    public void setInviteStatus(Integer inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public Integer getStatus(){
        return status==null?0:status;
    }
    public void setStatus(Integer status){
        this.status=status;
    }

    public Integer status;

    public Trainer(Parcel in) {
        readFromParcel(in);
    }

    /**
     * Writes fields in the order readFromParcel reads them; adding, removing or reordering on one
     * side alone shifts every later value and breaks the casts there. Nullable wrappers go through
     * writeValue so null survives the round trip, and booleans go as single bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(photo);
        dest.writeString(phone);
        dest.writeByte((byte) (groupCourse ? 1 : 0));
        dest.writeByte((byte) (personalCourse ? 1 : 0));
        dest.writeByte((byte) (trainCourse ? 1 : 0));
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeValue(memberCount);
        dest.writeValue(inviteStatus);
        dest.writeValue(status);
        dest.writeValue(isDisabled);
        dest.writeParcelable(lightWithCenterInfo,flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Mirrors the order in writeToParcel; each wrapper is cast from readValue, and each byte means
     * true when non-zero.
     */
    public void readFromParcel(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        photo = in.readString();
        phone = in.readString();
        groupCourse = in.readByte() != 0;
        personalCourse = in.readByte() != 0;
        trainCourse = in.readByte() != 0;
        isSelected = in.readByte() != 0;
        memberCount = (Integer) in.readValue(Integer.class.getClassLoader());
        inviteStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        isDisabled = (Boolean) in.readValue(Boolean.class.getClassLoader());
        lightWithCenterInfo= in.readParcelable(FollowupTrainerInfo.class.getClassLoader());
    }

    /**
     * The Parcelable contract looks this static field up to rebuild Trainer objects and arrays
     * from a Parcel.
     */
    public static final Creator<Trainer> CREATOR = new Creator<Trainer>() {
        @Override
        public Trainer createFromParcel(Parcel source) {
            return new Trainer(source);
        }

        @Override
        public Trainer[] newArray(int size) {
            return new Trainer[size];
        }
    };
}
