/*
 * Holds one consultant's profile, invite status, group and selection flags, and moves it between
 * Android components as a Parcel. writeToParcel writes the fields in a fixed order, and both the
 * Parcel constructor and readFromParcel read them back in that same order, so the three sequences
 * must change together. The nullable wrapper fields (id, isCaptain, memberCount) go through
 * writeValue/readValue so that a null survives the trip. Primitive ints use writeInt, and the two
 * primitive flags are stored as single bytes.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * description:咨询中心招生顾问
 */
public class SaleConsultant implements Parcelable {

    public Long id;//咨询顾问id
    public String name;//咨询顾问名
    public String phone;//手机
    public String photo;//头像
    public int centerId;//中心id
    public String addTime;
    public String joinTime;
    public int inviteStatus;
    public String inviteStatusStr;
    public String group;
    public Boolean isCaptain;//是否是队长
    public boolean isDisabled;//是否禁用
    public boolean isSelected;//是否选中
    public Integer memberCount;

    public String getAddTime() {
        return addTime;
    }

    /**
     * Returns the wrapper, so the result is null when the captain flag was never set; unboxing it
     * into a boolean would then throw NullPointerException.
     */
    public Boolean getCaptain() {
        return isCaptain;
    }

    public int getCenterId() {
        return centerId;
    }

    public String getGroup() {
        return group;
    }

    public Long getId() {
        return id;
    }

    public int getInviteStatus() {
        return inviteStatus;
    }

    public String getInviteStatusStr() {
        return inviteStatusStr;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public Integer getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * Reports the disabled flag; the doubled prefix in the name is kept as it stands and matches
     * setIsDisabled.
     */
    public boolean isIsDisabled() {
        return isDisabled;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Overwrites this instance's fields from source, taking values in exactly the order
     * writeToParcel produced them. It repeats the Parcel constructor's reads, so a field added to
     * one must be added to the other and to writeToParcel at the same position.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Long) source.readValue(Long.class.getClassLoader());
        this.name = source.readString();
        this.phone = source.readString();
        this.photo = source.readString();
        this.centerId = source.readInt();
        this.addTime = source.readString();
        this.joinTime = source.readString();
        this.inviteStatus = source.readInt();
        this.inviteStatusStr = source.readString();
        this.group = source.readString();
        // readValue gives back whatever writeValue stored, so a null isCaptain comes back null
        // rather than false.
        this.isCaptain = (Boolean) source.readValue(Boolean.class.getClassLoader());
        // A byte of 0 means false and any other value means true; for example, isDisabled true is
        // written as 1, and readByte() != 0 turns it back into true.
        this.isDisabled = source.readByte() != 0;
        this.isSelected = source.readByte() != 0;
        this.memberCount = (Integer) source.readValue(Integer.class.getClassLoader());
    }

    public void setAddTime(String addTime) {
        this.addTime = addTime;
    }

    public void setCaptain(Boolean captain) {
        isCaptain = captain;
    }

    public void setCenterId(int centerId) {
        this.centerId = centerId;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setInviteStatusStr(String inviteStatusStr) {
        this.inviteStatusStr = inviteStatusStr;
    }

    public void setIsDisabled(boolean isDisabled) {
        this.isDisabled = isDisabled;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setMemberCount(Integer memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public SaleConsultant() {

    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object that the
        // platform must flag.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order defines the layout: id, name, phone, photo, centerId, addTime, joinTime,
        // inviteStatus, inviteStatusStr, group, isCaptain, isDisabled, isSelected, memberCount.
        dest.writeValue(this.id);
        dest.writeString(this.name);
        dest.writeString(this.phone);
        dest.writeString(this.photo);
        dest.writeInt(this.centerId);
        dest.writeString(this.addTime);
        dest.writeString(this.joinTime);
        dest.writeInt(this.inviteStatus);
        dest.writeString(this.inviteStatusStr);
        dest.writeString(this.group);
        dest.writeValue(this.isCaptain);
        dest.writeByte(this.isDisabled ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSelected ? (byte) 1 : (byte) 0);
        dest.writeValue(this.memberCount);
    }

    /**
     * Rebuilds an instance by reading in writeToParcel's order; any mismatch shifts every later
     * read and yields wrong values or a ClassCastException at a readValue cast.
     */
    public SaleConsultant(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = in.readString();
        this.phone = in.readString();
        this.photo = in.readString();
        this.centerId = in.readInt();
        this.addTime = in.readString();
        this.joinTime = in.readString();
        this.inviteStatus = in.readInt();
        this.inviteStatusStr = in.readString();
        this.group = in.readString();
        this.isCaptain = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isDisabled = in.readByte() != 0;
        this.isSelected = in.readByte() != 0;
        this.memberCount = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Required by Parcelable: createFromParcel delegates to the Parcel constructor, and newArray
     * returns an array of nulls of the requested size.
     */
    public static final Creator<SaleConsultant> CREATOR = new Creator<SaleConsultant>() {
        @Override
        public SaleConsultant createFromParcel(Parcel source) {
            return new SaleConsultant(source);
        }

        @Override
        public SaleConsultant[] newArray(int size) {
            return new SaleConsultant[size];
        }
    };
}
