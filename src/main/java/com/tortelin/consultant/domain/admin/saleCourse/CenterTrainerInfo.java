/*
 * Carries one trainer's settings at a venue: identity, device binding, per-product sales
 * permissions, commission ratio, ordering and status. They are exposed as public fields plus
 * matching getters and setters. It has no behaviour of its own, and unlike its Parcelable
 * neighbours it does not implement Parcelable, so it cannot be written with writeParcelable. Most
 * fields are object types, so an absent value stays null. Only isPartTime and ratio are
 * primitives, and they read false and 0.0 when never set.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

public class CenterTrainerInfo {
	public Long centerId;
	public String deviceId;//场馆设备Id
	public String deviceName;//场馆设备Name
	/**
	 * Unlike the neighbouring permission flags, which are Boolean, this one is a String, so
	 * callers must compare its text instead of testing it as true or false.
	 */
	public String enableReservation;//配置字段，教练是否被预约
	public Boolean enableSellCard;//配置字段，教练是否可以卖卡
	public Boolean enableSellPrivateCourse;//配置字段，是否可以卖私教课
	public Boolean enableSellTrainingCourse;//配置字段，是否可以卖培训课
	public Boolean groupCourse;//配置字段，是否可以卖团课
	public Integer inviteStatus;//邀请状态
	public Integer level;//教练等级
	public String name;//教练名
	public Boolean personalCourse;//配置字段，是否可以卖课
	public String photo;//证件照
	/**
	 * The field is named isPartTime, but its accessors are isPartTime() and setPartTime().
	 * JavaBeans introspection therefore names the property partTime, while direct field access
	 * uses isPartTime, and code that maps by name has to account for which one it uses.
	 */
	public boolean isPartTime;//是否兼职
	/**
	 * Primitive double, so an unset ratio is 0.0 and cannot be told apart from an explicit zero.
	 * No rounding or range check is applied on get or set.
	 */
	public double ratio;//分成比例
	public Integer sortIndex;//排序字段
	public Integer status;//状态值
	public Boolean trainCourse;//配置字段，是否可以卖健身咨询课
	public Long trainerId;//员工 id
	public Integer type;//员工类型

    public Long getCenterId() {
		return centerId;
	}
	public String getDeviceId() {
		return deviceId;
	}
	public String getDeviceName() {
		return deviceName;
	}
	public String getEnableReservation() {
		return enableReservation;
	}
	public Boolean getEnableSellCard() {
		return enableSellCard;
	}
	public Boolean getEnableSellPrivateCourse() {
		return enableSellPrivateCourse;
	}
	public Boolean getEnableSellTrainingCourse() {
		return enableSellTrainingCourse;
	}
	public Boolean getGroupCourse() {
		return groupCourse;
	}
	public Integer getInviteStatus() {
		return inviteStatus;
	}
	public Integer getLevel() {
		return level;
	}

	public String getName() {
		return name;
	}
	public Boolean getPersonalCourse() {
		return personalCourse;
	}
	public String getPhoto() {
		return photo;
	}
	public double getRatio() {
		return ratio;
	}
	public Integer getSortIndex() {
		return sortIndex;
	}
	public Integer getStatus() {
		return status;
	}
	public Boolean getTrainCourse() {
		return trainCourse;
	}
	public Long getTrainerId() {
		return trainerId;
	}
	public Integer getType() {
		return type;
	}
	public boolean isPartTime() {
		return isPartTime;
	}
	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}
	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	public void setEnableReservation(String enableReservation) {
		this.enableReservation = enableReservation;
	}
	public void setEnableSellCard(Boolean enableSellCard) {
		this.enableSellCard = enableSellCard;
	}
	public void setEnableSellPrivateCourse(Boolean enableSellPrivateCourse) {
		this.enableSellPrivateCourse = enableSellPrivateCourse;
	}
	public void setEnableSellTrainingCourse(Boolean enableSellTrainingCourse) {
		this.enableSellTrainingCourse = enableSellTrainingCourse;
	}
	public void setGroupCourse(Boolean groupCourse) {
		this.groupCourse = groupCourse;
	}
	public void setInviteStatus(Integer inviteStatus) {
		this.inviteStatus = inviteStatus;
	}
	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setName(String name) {
		this.name = name;
	}
	public void setPartTime(boolean isPartTime) {
		this.isPartTime = isPartTime;
	}
	public void setPersonalCourse(Boolean personalCourse) {
		this.personalCourse = personalCourse;
	}
	public void setPhoto(String photo) {
		this.photo = photo;
	}
	public void setRatio(double ratio) {
		this.ratio = ratio;
	}
	public void setSortIndex(Integer sortIndex) {
		this.sortIndex = sortIndex;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setTrainCourse(Boolean trainCourse) {
		this.trainCourse = trainCourse;
	}
	public void setTrainerId(Long trainerId) {
		this.trainerId = trainerId;
	}
	public void setType(Integer type) {
		this.type = type;
	}
}
