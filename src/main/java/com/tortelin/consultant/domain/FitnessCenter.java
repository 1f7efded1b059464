/*
 * Represents a fitness center and its feature switches, and lets Android pass it between
 * components as a Parcelable. writeToParcel writes the fields in a fixed order, and both the
 * Parcel constructor used by CREATOR and readFromParcel read them back in that same order. The
 * three sequences must stay aligned, because a parcel carries no field names and a mismatch shifts
 * every later read. Nullable wrappers go through writeValue and readValue so that null survives,
 * while the three primitive approval flags are stored as one byte each.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

public class FitnessCenter implements Parcelable {
    /**
     * The Parcelable contract requires this object; Android uses it to rebuild instances and typed
     * arrays from a parcel.
     */
    public static final Creator<FitnessCenter> CREATOR = new Creator<FitnessCenter>() {
        @Override
        public FitnessCenter createFromParcel(Parcel in) {
            return new FitnessCenter(in);
        }

        @Override
        public FitnessCenter[] newArray(int size) {
            return new FitnessCenter[size];
        }
    };
    public Long id;
    /**
     * 名字
     */
    public String name;
    /**
     * 地址
     */
    public String address;
    /**
     * 注册员工ID
     */
    public Long registeredBy;
    /**
     * 图片
     */
    public String photo;

    /**
     * May be null; its getter returns it as stored.
     */
    public Boolean allowTrainerAddTraineeCourse;
    /**
     * May be null; getEnableSaleTeamReport reads null as false.
     */
    public Boolean enableSaleTeamReport;
    /**
     * 简介
     */
    public String introduction;
    /**
     * 详细说明
     */
    public String description;
    /**
     * These primitive flags start as false and are parcelled as single bytes.
     */
    public boolean cardApproval;
    public boolean courseApproval;
    public boolean trainApproval;

    /**
     * Leaves every field at its default: wrapper fields are null and the approval flags are false.
     */
    public FitnessCenter() {

    }

    /**
     * Reads in exactly the order writeToParcel writes: id, name, address, registeredBy, photo,
     * allowTrainerAddTraineeCourse, introduction, description, enableSaleTeamReport, then the
     * three approval bytes.
     */
    public FitnessCenter(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        address = in.readString();
        registeredBy = (Long) in.readValue(Long.class.getClassLoader());
        photo = in.readString();
        allowTrainerAddTraineeCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        introduction = in.readString();
        description = in.readString();
        // Read after description to match its position in writeToParcel, not where it is declared
        // in the class.
        enableSaleTeamReport = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Any non-zero byte reads as true; writeToParcel only ever writes 1 or 0.
        cardApproval = in.readByte() != 0x00;
        courseApproval = in.readByte() != 0x00;
        trainApproval = in.readByte() != 0x00;
    }

    public String getAddress() {
        return address;
    }

    public Boolean getAllowTrainerAddTraineeCourse() {
        return allowTrainerAddTraineeCourse;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getEnableSaleTeamReport() {
        // A null flag reads as false, so callers can test the result directly.
        return enableSaleTeamReport == null ? false : enableSaleTeamReport;
    }

    public Long getId() {
        return id;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public Long getRegisteredBy() {
        return registeredBy;
    }

    public boolean isCardApproval() {
        return cardApproval;
    }

    public boolean isCourseApproval() {
        return courseApproval;
    }

    public boolean isTrainApproval() {
        return trainApproval;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAllowTrainerAddTraineeCourse(Boolean allowTrainerAddTraineeCourse) {
        this.allowTrainerAddTraineeCourse = allowTrainerAddTraineeCourse;
    }

    public void setCardApproval(boolean cardApproval) {
        this.cardApproval = cardApproval;
    }

    public void setCourseApproval(boolean courseApproval) {
        this.courseApproval = courseApproval;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnableSaleTeamReport(Boolean enableSaleTeamReport) {
        this.enableSaleTeamReport = enableSaleTeamReport;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRegisteredBy(Long registeredBy) {
        this.registeredBy = registeredBy;
    }

    public void setTrainApproval(boolean trainApproval) {
        this.trainApproval = trainApproval;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Refills an existing instance using the same read sequence as the Parcel constructor. Any
     * change to the field order must be made in both places.
     */
    public void readFromParcel(Parcel in) {
        id = (Long) in.readValue(Long.class.getClassLoader());
        name = in.readString();
        address = in.readString();
        registeredBy = (Long) in.readValue(Long.class.getClassLoader());
        photo = in.readString();
        allowTrainerAddTraineeCourse = (Boolean) in.readValue(Boolean.class.getClassLoader());
        introduction = in.readString();
        description = in.readString();
        enableSaleTeamReport = (Boolean) in.readValue(Boolean.class.getClassLoader());
        cardApproval = in.readByte() != 0x00;
        courseApproval = in.readByte() != 0x00;
        trainApproval = in.readByte() != 0x00;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout. Adding a field means appending its
        // write here and the matching read in both readers, at the same position.
        dest.writeValue(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeValue(registeredBy);
        dest.writeString(photo);
        dest.writeValue(allowTrainerAddTraineeCourse);
        dest.writeString(introduction);
        dest.writeString(description);
        dest.writeValue(enableSaleTeamReport);
        // The primitive booleans have no null state, so a one-byte 1/0 encoding is enough.
        dest.writeByte((byte) (cardApproval ? 0x01 : 0x00));
        dest.writeByte((byte) (courseApproval ? 0x01 : 0x00));
        dest.writeByte((byte) (trainApproval ? 0x01 : 0x00));
    }
}
