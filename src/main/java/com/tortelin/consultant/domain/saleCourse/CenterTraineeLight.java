/*
 * Carries a trainee's identity and contact details for one center, plus a UI selection flag, and
 * moves them between Android components as a Parcelable. The object is either built empty and
 * filled through setters, or rebuilt from a Parcel by CREATOR, which calls the Parcel constructor.
 * writeToParcel and that constructor share one fixed field order starting with centerId. Any new
 * field must be added at the same position in both.
 */
package com.tortelin.consultant.domain.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterTraineeLight implements Parcelable {

    /**
     * Boxed Long, so an unset center stays null. It is the first value in the parcel layout.
     */
    public Long centerId ;
    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Long traineeId;
    public String traineeName;
    public String photo;
    public String phone;
    public String idType;
    public String idNumber;
    /**
     * Exposed through getMember and setMember rather than isMember-style accessors. Being a
     * Boolean it can be null, so check it before unboxing.
     */
    public Boolean isMember;
    public Integer sex;

    /**
     * Primitive, so it is never null and starts false. It is parcelled as a single byte: 1 for
     * true, 0 for false.
     */
    public boolean selected = false;

    public CenterTraineeLight() {
    }

    public Long getTraineeId() {
        return this.traineeId;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }

    public String getTraineeName() {
        return this.traineeName;
    }

    public void setTraineeName(String traineeName) {
        this.traineeName = traineeName;
    }

    public String getPhoto() {
        return this.photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getIdType() {
        return this.idType;
    }

    public void setIdType(String idType) {
        this.idType = idType;
    }

    public String getIdNumber() {
        return this.idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    public Boolean getMember() {
        return this.isMember;
    }

    public void setMember(Boolean member) {
        this.isMember = member;
    }

    public Integer getSex() {
        return this.sex;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.centerId);
        dest.writeValue(this.traineeId);
        dest.writeString(this.traineeName);
        dest.writeString(this.photo);
        dest.writeString(this.phone);
        dest.writeString(this.idType);
        dest.writeString(this.idNumber);
        dest.writeValue(this.isMember);
        dest.writeValue(this.sex);
        // A byte is used because the field is a primitive boolean. The constructor turns any
        // non-zero byte back into true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the exact write order: centerId, traineeId, the five strings, isMember, sex, then
     * the selected byte.
     */
    public CenterTraineeLight(Parcel in) {
        this.centerId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.traineeName = in.readString();
        this.photo = in.readString();
        this.phone = in.readString();
        this.idType = in.readString();
        this.idNumber = in.readString();
        this.isMember = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.selected = in.readByte() != 0;
    }

    public static final Creator<CenterTraineeLight> CREATOR = new Creator<CenterTraineeLight>() {
        @Override
        public CenterTraineeLight createFromParcel(Parcel source) {
            return new CenterTraineeLight(source);
        }

        @Override
        public CenterTraineeLight[] newArray(int size) {
            return new CenterTraineeLight[size];
        }
    };
}
