/*
 * Lists the occupied time of one site on one date, with the owning ground's id and name and the
 * site's type. The time ranges are held as a list of time slot entries, and the class only stores
 * what it is given, without sorting or merging them.
 */
package com.tortelin.consultant.domain.ground;

import java.util.List;

/**
 * <p>Description: 占用场地列表对象<／p>
 *
 */
public class AthleticGroundOccupation {

	/**
	 * Id of the ground or group the site belongs to, paired with groundName.
	 */
	public Long groundId;// 组ID
	public String groundName;// 场地或场馆名称
	/**
	 * Date of the occupation as an Integer; the format is not fixed by this class.
	 */
	public Integer planDate;// 日期
	public Long siteId;// 场地ID
	public String siteName;// 场地名称(A1/18#)
	public Integer siteType;// 场地类型
	/**
	 * Returned as the stored list, not a copy, so changes through the getter change this object.
	 */
	public List<AthleticGroundTimeSlot> timeSlots;

	public Long getGroundId() {
		return groundId;
	}

	public String getGroundName() {
		return groundName;
	}

	public Integer getPlanDate() {
		return planDate;
	}

	public Long getSiteId() {
		return siteId;
	}

	public String getSiteName() {
		return siteName;
	}

	public Integer getSiteType() {
		return siteType;
	}

	public List<AthleticGroundTimeSlot> getTimeSlots() {
		return timeSlots;
	}

	public void setGroundId(Long groundId) {
		this.groundId = groundId;
	}

	public void setGroundName(String groundName) {
		this.groundName = groundName;
	}

	public void setPlanDate(Integer planDate) {
		this.planDate = planDate;
	}

	public void setSiteId(Long siteId) {
		this.siteId = siteId;
	}

	public void setSiteName(String siteName) {
		this.siteName = siteName;
	}

	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}

	public void setTimeSlots(List<AthleticGroundTimeSlot> timeSlots) {
		this.timeSlots = timeSlots;
	}

}
