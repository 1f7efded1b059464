/*
 * Holds a trainee's identity and contact fields together with a selection flag, and lets them be
 * passed between Android components by flattening them into a Parcel. writeToParcel and the Parcel
 * constructor must handle the fields in the same order, because a Parcel stores values by position
 * and keeps no field names. CREATOR is the hook the platform calls to rebuild an instance or to
 * allocate an array of them.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterTraineeLight implements Parcelable {

	public Long centerId;
	public Long traineeId;
	public String traineeName;
	public String photo;//小头像
    public String phone;
    public String idType;//身份类型
    public String idNumber;//证件号
    public Boolean isMember;//是否为普通会员
    public Integer sex;//性别

    /**
     * Selection state kept next to the data. It starts false and travels through the Parcel as a
     * single byte, so a selection survives being passed on.
     */
    public boolean selected = false;

	public Long getCenterId() {
		return centerId;
	}
	public String getIdNumber() {
		return idNumber;
	}
	public String getIdType() {
		return idType;
	}
	public Boolean getMember() {
		return isMember;
	}
	public String getPhone() {
		return phone;
	}
	public String getPhoto() {
		return photo;
	}
	public Integer getSex() {
		return sex;
	}
	public Long getTraineeId() {
		return traineeId;
	}
	public String getTraineeName() {
		return traineeName;
	}
	public boolean isSelected() {
		return selected;
	}
	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}
	public void setIdNumber(String idNumber) {
		this.idNumber = idNumber;
	}
	public void setIdType(String idType) {
		this.idType = idType;
	}
	public void setMember(Boolean isMember) {
		this.isMember = isMember;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setSelected(boolean selected) {
		this.selected = selected;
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


	@Override
	public int describeContents() {
		// No field holds a file descriptor, so no special content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The boxed Long, Boolean and Integer fields go through writeValue, which records a type
		// tag so that null survives and reads back as null. The strings use writeString, which
		// also accepts null.
		dest.writeValue(this.centerId);
		dest.writeValue(this.traineeId);
		dest.writeString(this.traineeName);
		dest.writeString(this.photo);
		dest.writeString(this.phone);
		dest.writeString(this.idType);
		dest.writeString(this.idNumber);
		dest.writeValue(this.isMember);
		dest.writeValue(this.sex);
		dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
	}

	public CenterTraineeLight() {}

	public CenterTraineeLight(Parcel in) {
		// These reads must mirror writeToParcel exactly. Swapping two lines in either place shifts
		// every later field and can mis-cast values, for example a Long read where a Boolean is
		// expected.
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
