/*
 * Holds the full record of one lock on a ground: who made it, when it applies, why, its state, and
 * the sites it covers. A lock can point to an earlier version of itself through originalLockInfo,
 * and hasAdjustedRecord flags whether such adjustments exist. The date is kept twice, as a
 * yyyyMMdd integer and as a yyyy-MM-dd string, and the two forms are set separately with no
 * syncing. Every field is public with a plain getter and setter, and nothing is validated.
 */
package com.tortelin.consultant.domain.ground;

import java.util.List;

/**
 * <p>Description: 锁定详情对象<／p>
 *
 */
public class AthleticGroundLockDetail {

	public Long centerId;// 中心ID
	/**
	 * Typed as Object, so whatever form the producer supplies (number, string or date object) is
	 * kept as is; readers must check its type before use.
	 */
	public Object createTime;// 创建时间
	public String endTime;// 结束时间
	public Long groundId;// 场地（场馆）ID
	public String groundName;// 场地（场馆）NAME
	/**
	 * Stored separately from originalLockInfo; this class does not derive one from the other.
	 */
	public Boolean hasAdjustedRecord;// 是否有调整记录
	public Long lockId;// 锁定ID
	/**
	 * Numeric lock type; lockTypeStr holds its display name, set on its own.
	 */
	public Integer lockType;// 锁定类型
	public String lockTypeStr;// 锁定类型数据名称
	public String note;// 备注
	public Long operId;// 操作人ID
	public String operName;// 操作人name
	/**
	 * Same type as this class, so a chain of earlier versions can nest; each link can itself carry
	 * another originalLockInfo.
	 */
	public AthleticGroundLockDetail originalLockInfo;// 原始锁定对象
	/**
	 * Integer form year*10000 + month*100 + day; planDateStr holds the same date with dashes and
	 * must be updated alongside it.
	 */
	public Integer planDate;// 锁定日期(yyyyMMdd)
	public String planDateStr;// 锁定日期String(yyyy-MM-dd)
	public String reason;// 原因
	/**
	 * Sites covered by this lock; the getter returns the stored list, so edits to it change this
	 * object.
	 */
	public List<AthleticGroundLockSite> sites;
	public String startTime;// 开始时间
	public Integer status;// 锁定状态
	/**
	 * Object for the same reason as createTime: the stored form is whatever was passed in.
	 */
	public Object updateTime;// 更新时间

	public Long getCenterId() {
		return centerId;
	}

	public Object getCreateTime() {
		return createTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public Long getGroundId() {
		return groundId;
	}

	public String getGroundName() {
		return groundName;
	}

	public Boolean getHasAdjustedRecord() {
		return hasAdjustedRecord;
	}

	public Long getLockId() {
		return lockId;
	}

	public Integer getLockType() {
		return lockType;
	}

	public String getLockTypeStr() {
		return lockTypeStr;
	}

	public String getNote() {
		return note;
	}

	public Long getOperId() {
		return operId;
	}

	public String getOperName() {
		return operName;
	}

	public AthleticGroundLockDetail getOriginalLockInfo() {
		return originalLockInfo;
	}

	public Integer getPlanDate() {
		return planDate;
	}

	public String getPlanDateStr() {
		return planDateStr;
	}

	public String getReason() {
		return reason;
	}

	public List<AthleticGroundLockSite> getSites() {
		return sites;
	}

	public String getStartTime() {
		return startTime;
	}

	public Integer getStatus() {
		return status;
	}

	public Object getUpdateTime() {
		return updateTime;
	}

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public void setCreateTime(Object createTime) {
		this.createTime = createTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setGroundId(Long groundId) {
		this.groundId = groundId;
	}

	public void setGroundName(String groundName) {
		this.groundName = groundName;
	}

	public void setHasAdjustedRecord(Boolean hasAdjustedRecord) {
		this.hasAdjustedRecord = hasAdjustedRecord;
	}

	public void setLockId(Long lockId) {
		this.lockId = lockId;
	}

	public void setLockType(Integer lockType) {
		this.lockType = lockType;
	}

	public void setLockTypeStr(String lockTypeStr) {
		this.lockTypeStr = lockTypeStr;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setOperId(Long operId) {
		this.operId = operId;
	}

	public void setOperName(String operName) {
		this.operName = operName;
	}

	public void setOriginalLockInfo(AthleticGroundLockDetail originalLockInfo) {
		this.originalLockInfo = originalLockInfo;
	}

	public void setPlanDate(Integer planDate) {
		this.planDate = planDate;
	}

	public void setPlanDateStr(String planDateStr) {
		this.planDateStr = planDateStr;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public void setSites(List<AthleticGroundLockSite> sites) {
		this.sites = sites;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setUpdateTime(Object updateTime) {
		this.updateTime = updateTime;
	}

}
