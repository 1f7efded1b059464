/*
 * Holds one trainee's profile as nullable boxed values and copies it across an Android Parcel.
 * writeToParcel writes ten fields in a fixed order, and both the Parcel constructor and
 * readFromParcel read them back in that same order, so all three must change together. Every
 * getter returns its field as stored except getTraineeName, which turns null into an empty string.
 * clone gives a field-by-field copy through Object.clone.
 */
package com.tortelin.consultant.domain.traineeGroup;

import android.os.Parcel;
import android.os.Parcelable;

public class TraineeBase implements Parcelable, Cloneable {
    //头像地址
    public String traineePhoto;
    //姓名
    public String traineeName;
    //id
    public Long traineeId;
    //手机号
    public String traineePhone;
    //性别
    public Integer sex;
    //生日
    public Long birthday;
    //归属顾问
    public String consultantName;

    public String notes;//备注

    public Integer accountType;//账户类型

    /**
     * Boxed so that "unknown" can stay null. Its accessors are named getMember and setMember, not
     * after the field.
     */
    public Boolean isMember;

    public TraineeBase() {
    }


    public Integer getAccountType() {
        return accountType;
    }

    public Long getBirthday() {
        return birthday;
    }

    public String getConsultantName() {
        return consultantName;
    }

    public Boolean getMember() {
        return isMember;
    }

    public String getNotes() {
        return notes;
    }

    public Integer getSex() {
        return sex;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    /**
     * Only the returned value is defaulted: the field itself stays null, and writeToParcel still
     * writes null.
     */
    public String getTraineeName() {
        return traineeName == null ? "" : traineeName;
    }

    public String getTraineePhone() {
        return traineePhone;
    }

    public String getTraineePhoto() {
        return traineePhoto;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills an existing instance instead of making a new one. Reads must follow writeToParcel
     * exactly: id, name, photo, phone, sex, birthday, consultant, notes, account type, membership.
     * If one step is moved, every later field gets the wrong data, and the casts on readValue can
     * throw ClassCastException.
     */
    public void readFromParcel(Parcel in) {
        // readValue is used instead of readLong because writeValue stores a type tag, so a null
        // Long comes back as null and not as 0.
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeName = in.readString();
        this.traineePhoto = in.readString();
        this.traineePhone = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.birthday = (Long) in.readValue(Long.class.getClassLoader());
        this.consultantName = in.readString();
        this.notes = in.readString();
        this.accountType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public void setAccountType(Integer accountType) {
        this.accountType = accountType;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public void setConsultantName(String consultantName) {
        this.consultantName = consultantName;
    }

    public void setMember(Boolean member) {
        isMember = member;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public void setTraineePhone(String traineePhone) {
        this.traineePhone = traineePhone;
    }

    public void setTraineePhoto(String traineePhoto) {
        this.traineePhoto = traineePhoto;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue keeps null boxed fields separate from 0 or false. writeString accepts null
        // strings and they read back as null.
        dest.writeValue(this.traineeId);
        dest.writeString(this.traineeName);
        dest.writeString(this.traineePhoto);
        dest.writeString(this.traineePhone);
        dest.writeValue(this.sex);
        dest.writeValue(this.birthday);
        dest.writeString(this.consultantName);
        dest.writeString(this.notes);
        dest.writeValue(this.accountType);
        dest.writeValue(this.isMember);
    }

    /**
     * Same read sequence as readFromParcel. CREATOR builds every unparcelled instance through this
     * constructor.
     */
    public TraineeBase(Parcel in) {
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeName = in.readString();
        this.traineePhoto = in.readString();
        this.traineePhone = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.birthday = (Long) in.readValue(Long.class.getClassLoader());
        this.consultantName = in.readString();
        this.notes = in.readString();
        this.accountType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Parcelable requires this creator so typed lists in other classes can rebuild entries.
     * newArray only allocates empty slots.
     */
    public static final Parcelable.Creator<TraineeBase> CREATOR = new Parcelable.Creator<TraineeBase>() {
        @Override
        public TraineeBase createFromParcel(Parcel source) {
            return new TraineeBase(source);
        }

        @Override
        public TraineeBase[] newArray(int size) {
            return new TraineeBase[size];
        }
    };

    /**
     * The copy is shallow, but every field here is a String or a boxed primitive, so it shares
     * nothing that can be changed in place. The class implements Cloneable, so super.clone does
     * not throw here.
     */
    @Override
    public TraineeBase clone() throws CloneNotSupportedException {
        return (TraineeBase) super.clone();
    }
}
