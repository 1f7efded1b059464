/*
 * Holds one contact person linked to a trainee, with the relation type, relation subtype and an
 * emergency-contact flag. Some getters substitute defaults when a field is null: country code,
 * relation subtype and sex. The class implements Android's Parcelable so instances can be passed
 * through a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order, and CREATOR rebuilds objects through that constructor.
 */
package com.tortelin.consultant.domain.emergencyContact;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.SexEnum;

public class TraineeRelationLinker implements Parcelable {
    public Long traineeId;
    public Long linkerId;//联系人id
    public String linkerName;//联系人姓名
    public String phone;//手机号
    public String countryCode; //国家区号，默认+86
    public Integer sex;//性别
    public String photo;//照片
    public String source;//来源标签
    public Integer relationType;//关系类型
    public Integer relationSubType;//与会员自定义关系
    public String relationSubTypeStr;//关系名称
    public boolean isEmergencyContact;//是否添加为紧急联系人

    public TraineeRelationLinker() {
    }

    public String getCountryCode() {
        // A null or empty code falls back to "+86" on read only. The field itself stays unset, so
        // writeToParcel still writes the raw value.
        if (countryCode == null || countryCode.length() == 0) {
            return "+86";
        }
        return countryCode;
    }

    /**
     * Joins the code and the number with one space. For example, countryCode null and phone "123"
     * gives "+86 123". A null phone gives "+86 " with a trailing space.
     */
    public String getFullPhone() {
        return getCountryCode() + " " + (phone == null ? "" : phone);
    }

    public Long getLinkerId() {
        return linkerId;
    }

    public String getLinkerName() {
        return linkerName;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoto() {
        return photo;
    }

    public Integer getRelationSubType() {
        // A null subtype reads as 1, while the setter still stores null as given.
        return relationSubType == null ? 1 : relationSubType;
    }

    public String getRelationSubTypeStr() {
        return relationSubTypeStr;
    }

    public Integer getRelationType() {
        return relationType;
    }

    public Integer getSex() {
        // A null sex reads as the index of SexEnum.Man, so callers never get null from this
        // getter.
        return sex == null ? SexEnum.Man.getIndex() : sex;
    }

    public String getSource() {
        return source;
    }

    public Long getTraineeId() {
        return traineeId;
    }

    public boolean isEmergencyContact() {
        return isEmergencyContact;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setEmergencyContact(boolean emergencyContact) {
        isEmergencyContact = emergencyContact;
    }

    public void setLinkerId(Long linkerId) {
        this.linkerId = linkerId;
    }

    public void setLinkerName(String linkerName) {
        this.linkerName = linkerName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRelationSubType(Integer relationSubType) {
        this.relationSubType = relationSubType;
    }

    public void setRelationSubTypeStr(String relationSubTypeStr) {
        this.relationSubTypeStr = relationSubTypeStr;
    }

    public void setRelationType(Integer relationType) {
        this.relationType = relationType;
    }

    public void setSex(Integer sex) {
        this.sex = sex;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTraineeId(Long traineeId) {
        this.traineeId = traineeId;
    }


    /**
     * The Parcelable contract looks up this static field by name. It only forwards to the Parcel
     * constructor and allocates arrays.
     */
    public static final Parcelable.Creator<TraineeRelationLinker> CREATOR = new Parcelable.Creator<TraineeRelationLinker>() {
        @Override
        public TraineeRelationLinker createFromParcel(Parcel source) {
            return new TraineeRelationLinker(source);
        }

        @Override
        public TraineeRelationLinker[] newArray(int size) {
            return new TraineeRelationLinker[size];
        }
    };

    /**
     * Boxed numbers go through writeValue so that a null survives the round trip. The boolean is
     * written as a byte, 1 or 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.traineeId);
        dest.writeValue(this.linkerId);
        dest.writeString(this.linkerName);
        dest.writeString(this.phone);
        dest.writeString(this.countryCode);
        dest.writeString(this.photo);
        dest.writeString(this.source);
        dest.writeValue(this.sex);
        dest.writeValue(this.relationType);
        dest.writeValue(this.relationSubType);
        dest.writeString(this.relationSubTypeStr);
        dest.writeByte(this.isEmergencyContact ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads must follow exactly the order of writeToParcel. Swapping any two lines here or there
     * shifts every later field onto the wrong value.
     */
    public TraineeRelationLinker(Parcel in) {
        this.traineeId = (Long) in.readValue(Long.class.getClassLoader());
        this.linkerId = (Long) in.readValue(Long.class.getClassLoader());
        this.linkerName = in.readString();
        this.phone = in.readString();
        this.countryCode = in.readString();
        this.photo = in.readString();
        this.source = in.readString();
        this.sex = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relationType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relationSubType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.relationSubTypeStr = in.readString();
        // Any non-zero byte reads back as true, matching the 1 written for true.
        this.isEmergencyContact = in.readByte() != 0;
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

}
