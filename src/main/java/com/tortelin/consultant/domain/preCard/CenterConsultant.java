/*
 * Describes one consultant on a center's team (identity, contact, photo, join times, invitation
 * status and group) and lets it travel between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor follow one shared field order. CREATOR hands that constructor to the
 * platform for rebuilding objects and arrays.
 */
package com.tortelin.consultant.domain.preCard;

import android.os.Parcel;
import android.os.Parcelable;

public class CenterConsultant implements Parcelable {
	public Long id;									//会员ID
	public String name;		 				//用户姓名
	public String phone;		 				//手机号
	public String photo;							//头像URL
	public Long centerId;				 		//体验中心Id
	public String addTime;		 			//用户添加进团队时间
	public String joinTime;					//用户加入团队时间
	/**
	 * The status is kept twice: the numeric code here and display text in inviteStatusStr. Each is
	 * parcelled on its own, and nothing in this class keeps the two in step.
	 */
	public Integer inviteStatus;		 		//用户加入团队状态
	public String inviteStatusStr;				//用户加入团队状态
	public String group;						//用户组名
	public Boolean isCaptain;					//是否是组长

	public CenterConsultant() {}

	/**
	 * Must mirror writeToParcel field for field. Long, Integer and Boolean fields use readValue so
	 * that nulls written by writeValue are restored as null instead of breaking the stream.
	 */
	public CenterConsultant(Parcel in) {
		this.id = (Long) in.readValue(Long.class.getClassLoader());
		this.name = in.readString();
		this.phone = in.readString();
		this.photo = in.readString();
		this.centerId = (Long) in.readValue(Long.class.getClassLoader());
		this.addTime = in.readString();
		this.joinTime = in.readString();
		this.inviteStatus = (Integer) in.readValue(Integer.class.getClassLoader());
		this.inviteStatusStr = in.readString();
		this.group = in.readString();
		// Because isCaptain is read with readValue, it can come back as null as well as true or
		// false. Callers of getCaptain must check for null before unboxing.
		this.isCaptain = (Boolean) in.readValue(Boolean.class.getClassLoader());
	}

	public static final Creator<CenterConsultant> CREATOR = new Creator<CenterConsultant>() {
		public CenterConsultant createFromParcel(Parcel source) {
			return new CenterConsultant(source);
		}
		public CenterConsultant[] newArray(int size) {
			return new CenterConsultant[size];
		}
	};

	/**
	 * Zero means no file descriptors are carried in the parcelled contents.
	 */
	@Override
	public int describeContents() { return 0; }
	
	/**
	 * Writes the eleven fields in constructor order; the flags argument is ignored. Any change
	 * here needs the same change in the Parcel constructor.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(this.id);
		dest.writeString(this.name);
		dest.writeString(this.phone);
		dest.writeString(this.photo);
		dest.writeValue(this.centerId);
		dest.writeString(this.addTime);
		dest.writeString(this.joinTime);
		dest.writeValue(this.inviteStatus);
		dest.writeString(this.inviteStatusStr);
		dest.writeString(this.group);
		dest.writeValue(this.isCaptain);
	}

	public String getAddTime() {
		return addTime;
	}

	/**
	 * The accessors drop the "is" prefix, so getCaptain and setCaptain read and write the
	 * isCaptain field.
	 */
	public Boolean getCaptain() {
		return isCaptain;
	}

	public Long getCenterId() {
		return centerId;
	}

	public String getGroup() {
		return group;
	}

	public Long getId() {
		return id;
	}

	public Integer getInviteStatus() {
		return inviteStatus;
	}

	public String getInviteStatusStr() {
		return inviteStatusStr;
	}

	public String getJoinTime() {
		return joinTime;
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

	public void setAddTime(String addTime) {
		this.addTime = addTime;
	}

	public void setCaptain(Boolean captain) {
		isCaptain = captain;
	}

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setInviteStatus(Integer inviteStatus) {
		this.inviteStatus = inviteStatus;
	}

	public void setInviteStatusStr(String inviteStatusStr) {
		this.inviteStatusStr = inviteStatusStr;
	}

	public void setJoinTime(String joinTime) {
		this.joinTime = joinTime;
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
}
