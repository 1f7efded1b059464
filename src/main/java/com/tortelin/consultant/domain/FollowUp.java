/*
 * Records one follow-up on a customer: who was followed up and by whom, when it happened, its type
 * and call outcome, notes, content, photos, how the customer was brought in, a call-back flag and
 * a service type. It is a Parcelable, so writeToParcel and the Parcel constructor must walk the
 * fields in one shared order, which differs from the order they are declared in. The notes,
 * dial-reservation and service-type getters normalize their values so readers see a default
 * instead of null or zero. The other getters pass values through.
 */
package com.tortelin.consultant.domain;

import android.os.Parcel;
import android.os.Parcelable;

import com.tortelin.consultant.enums.TraineeFollowupFromType;
import com.tortelin.consultant.frame.utils.StringUtils;

import java.util.List;

public class FollowUp implements Parcelable {
	/**
	 * A nullable Long, parcelled with writeValue so that null survives the round trip.
	 */
	public Long id;
	/**
	 * 客户ID
	 */
	public Long traineeId;
	/**
	 * 客户姓名
	 */
	public String traineeName;
	/**
	 * 操作者ID
	 */
	public Long operatorId;
	/**
	 * 操作者名称
	 */
	public String operatorName;
	/**
	 * 操作时间
	 */
	public long modifiedTs;
	/**
	 * 操作时间
	 */
	public String modifiedTime;
	/**
	 * 类型
	 */
	public Integer type;
	/**
	 * 类型名称
	 */
	public String typeStr;
	/**
	 * 通话状态
	 */
	public Integer dialStatus;
	/**
	 * 记录
	 */
	public String notes;
	/**
	 * 内容
	 */
	public String content;
	/**
	 * 创建时间
	 */
	public Long createdTs;
	/**
	 * 图片
	 */
	public String photo;
	/**
	 * 加粉引入方式枚举
	 */
	public TraineeFollowupFromType followupFromType;
	/**
	 * 加粉引入方式描述
	 */
	public String followupFromTypeStr;
	/**
	 * 预约回电
	 */
	public Boolean dialReserve;
	/**
	 * 服务类型
	 */
	public Integer serviceType;
	/**
	 * 描述图片
	 */
	public List<String> photos;

	/**
	 * Leaves every wrapper field null and modifiedTs at 0.
	 */
	public FollowUp() {

	}

	/**
	 * Reads fields in the order writeToParcel writes them, so photo and the from-type come right
	 * after operatorName rather than where they are declared.
	 */
	public FollowUp(Parcel in) {
		id = (Long) in.readValue(Long.class.getClassLoader());
		traineeId = (Long) in.readValue(Long.class.getClassLoader());
		traineeName = in.readString();
		operatorId = (Long) in.readValue(Long.class.getClassLoader());
		operatorName = in.readString();
		photo = in.readString();
		// The enum travels as its ordinal, with -1 standing for null.
		int tmpFollowupFromType = in.readInt();
		// The ordinal is used as an index into values(), so writer and reader must share the same
		// constant order. For example, ordinal 2 restores the third constant, and an out-of-range
		// ordinal throws ArrayIndexOutOfBoundsException.
		this.followupFromType = tmpFollowupFromType == -1 ? null : TraineeFollowupFromType.values()[tmpFollowupFromType];
		followupFromTypeStr = in.readString();
		// Written with writeLong, so it is read back as a primitive and cannot carry null.
		modifiedTs = in.readLong();
		modifiedTime = in.readString();
		type = (Integer) in.readValue(Integer.class.getClassLoader());
		typeStr = in.readString();
		dialStatus = (Integer) in.readValue(Integer.class.getClassLoader());
		notes = in.readString();
		content = in.readString();
		createdTs = (Long) in.readValue(Long.class.getClassLoader());
		dialReserve = (Boolean) in.readValue(Boolean.class.getClassLoader());
		serviceType = (Integer) in.readValue(Integer.class.getClassLoader());
		// Returns null if a null list was written, so photos can come back as null rather than an
		// empty list.
		photos = in.createStringArrayList();
	}

	public String getContent() {
		return content;
	}

	public Long getCreatedTs() {
		return createdTs;
	}

	public Boolean getDialReserve() {
		// A null value reads as false.
		return dialReserve == null ? false : dialReserve;
	}

	public Integer getDialStatus() {
		return dialStatus;
	}

	public TraineeFollowupFromType getFollowupFromType() {
		return followupFromType;
	}

	public String getFollowupFromTypeStr() {
		return followupFromTypeStr;
	}

	public Long getId() {
		return id;
	}

	public String getModifiedTime() {
		return modifiedTime;
	}

	public long getModifiedTs() {
		return modifiedTs;
	}

	public String getNotes() {
		// Returns an empty string when StringUtils.isEmpty reports the notes as empty; otherwise
		// it returns the notes as stored.
		return StringUtils.isEmpty(notes) ? "" : notes;
	}

	public Long getOperatorId() {
		return operatorId;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public String getPhoto() {
		return photo;
	}

	public List<String> getPhotos() {
		return photos;
	}

	public Integer getServiceType() {
		// Treats 0 the same as null, so an unset service type is reported as null. For example, 0
		// gives null and 3 gives 3.
		return this.serviceType == null || this.serviceType == 0 ? null : this.serviceType;
	}

	public Long getTraineeId() {
		return traineeId;
	}

	public String getTraineeName() {
		return traineeName;
	}

	public Integer getType() {
		return type;
	}

	public String getTypeStr() {
		return typeStr;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreatedTs(Long createdTs) {
		this.createdTs = createdTs;
	}

	public void setDialReserve(Boolean dialReserve) {
		this.dialReserve = dialReserve;
	}

	public void setDialStatus(Integer dialStatus) {
		this.dialStatus = dialStatus;
	}

	public void setFollowupFromType(TraineeFollowupFromType followupFromType) {
		this.followupFromType = followupFromType;
	}

	public void setFollowupFromTypeStr(String followupFromTypeStr) {
		this.followupFromTypeStr = followupFromTypeStr;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setModifiedTime(String modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	public void setModifiedTs(long modifiedTs) {
		this.modifiedTs = modifiedTs;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setPhoto(String photo) {
		this.photo = photo;
	}

	public void setPhotos(List<String> photos) {
		this.photos = photos;
	}

	public void setServiceType(Integer serviceType) {
		this.serviceType = serviceType;
	}

	public void setTraineeId(Long traineeId) {
		this.traineeId = traineeId;
	}

	public void setTraineeName(String traineeName) {
		this.traineeName = traineeName;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public void setTypeStr(String typeStr) {
		this.typeStr = typeStr;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Defines the parcel layout. Every write here needs a matching read at the same position
		// in the Parcel constructor.
		dest.writeValue(id);
		dest.writeValue(traineeId);
		dest.writeString(traineeName);
		dest.writeValue(operatorId);
		dest.writeString(operatorName);
		dest.writeString(photo);
		// Writes the ordinal, or -1 for null, which the constructor maps back to the enum or to
		// null.
		dest.writeInt(this.followupFromType == null ? -1 : this.followupFromType.ordinal());
		dest.writeString(followupFromTypeStr);
		dest.writeLong(modifiedTs);
		dest.writeString(modifiedTime);
		dest.writeValue(type);
		dest.writeString(typeStr);
		dest.writeValue(dialStatus);
		dest.writeString(notes);
		dest.writeString(content);
		dest.writeValue(createdTs);
		dest.writeValue(dialReserve);
		dest.writeValue(serviceType);
		// Written last, so it is read last with createStringArrayList.
		dest.writeStringList(photos);
	}

	/**
	 * Android uses this to rebuild FollowUp objects and arrays from a parcel through the Parcel
	 * constructor.
	 */
	public static final Parcelable.Creator<FollowUp> CREATOR = new Parcelable.Creator<FollowUp>() {

		@Override
		public FollowUp[] newArray(int size) {
			return new FollowUp[size];
		}

		@Override
		public FollowUp createFromParcel(Parcel source) {
			return new FollowUp(source);
		}
	};
}
