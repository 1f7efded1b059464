/*
 * Reports one clash found by a lock or unlock operation, pairing the requested site and time range
 * with the existing booking or lock it collides with. The request side is kept in the request*
 * fields and the existing side in the conflict* fields, so each side can be shown by site id, name
 * and times. Start and end times are kept as strings and the date as a yyyyMMdd integer, and
 * nothing here parses, compares or checks them.
 */
package com.tortelin.consultant.domain.ground;

/**
 * 锁定/解锁操作返回的冲突信息对象, 包含请求和冲突对象的关联数据
 */
public class AthleticGroundLockConflictDetail {

	/**
	 * Kept as text, so ordering against requestEndTime needs parsing by the caller.
	 */
	public String conflictEndTime;// 预约结束时间
	/**
	 * Id of the existing record being compared against; conflictRefId links to a further object
	 * that record belongs to.
	 */
	public Long conflictId;// 参与对比的预约／锁定ID
	public Long conflictRefId;// 冲突预约的关联对象ID
	public Long conflictSiteId;// 冲突场地ID
	public String conflictSiteName;// 冲突场地名称
	public String conflictStartTime;// 预约开始时间
	/**
	 * Free-form string, not an enum, so any value set by the producer passes through unchanged.
	 */
	public String conflictType;// 预约操作类型
	/**
	 * Encodes the date as year*10000 + month*100 + day, so numeric order matches calendar order.
	 */
	public Integer planDate;// 冲突的场次日期, yyyyMMdd格式
	/**
	 * String describing how the request relates to the conflicting record; no fixed set of values
	 * is checked here.
	 */
	public String relationType;// 关联类型
	public String requestEndTime;// 冲突请求结束时间
	/**
	 * Can equal conflictSiteId when the clash is on the same site, or differ when linked sites
	 * collide.
	 */
	public Long requestSiteId;// 冲突请求场地ID
	public String requestSiteName;// 冲突请求场地名称
	public String requestStartTime;// 冲突请求开始时间

	public String getConflictEndTime() {
		return conflictEndTime;
	}

	public Long getConflictId() {
		return conflictId;
	}

	public Long getConflictRefId() {
		return conflictRefId;
	}

	public Long getConflictSiteId() {
		return conflictSiteId;
	}

	public String getConflictSiteName() {
		return conflictSiteName;
	}

	public String getConflictStartTime() {
		return conflictStartTime;
	}

	public String getConflictType() {
		return conflictType;
	}

	public Integer getPlanDate() {
		return planDate;
	}

	public String getRelationType() {
		return relationType;
	}

	public String getRequestEndTime() {
		return requestEndTime;
	}

	public Long getRequestSiteId() {
		return requestSiteId;
	}

	public String getRequestSiteName() {
		return requestSiteName;
	}

	public String getRequestStartTime() {
		return requestStartTime;
	}

	public void setConflictEndTime(String conflictEndTime) {
		this.conflictEndTime = conflictEndTime;
	}

	public void setConflictId(Long conflictId) {
		this.conflictId = conflictId;
	}

	public void setConflictRefId(Long conflictRefId) {
		this.conflictRefId = conflictRefId;
	}

	public void setConflictSiteId(Long conflictSiteId) {
		this.conflictSiteId = conflictSiteId;
	}

	public void setConflictSiteName(String conflictSiteName) {
		this.conflictSiteName = conflictSiteName;
	}

	public void setConflictStartTime(String conflictStartTime) {
		this.conflictStartTime = conflictStartTime;
	}

	public void setConflictType(String conflictType) {
		this.conflictType = conflictType;
	}

	public void setPlanDate(Integer planDate) {
		this.planDate = planDate;
	}

	public void setRelationType(String relationType) {
		this.relationType = relationType;
	}

	public void setRequestEndTime(String requestEndTime) {
		this.requestEndTime = requestEndTime;
	}

	public void setRequestSiteId(Long requestSiteId) {
		this.requestSiteId = requestSiteId;
	}

	public void setRequestSiteName(String requestSiteName) {
		this.requestSiteName = requestSiteName;
	}

	public void setRequestStartTime(String requestStartTime) {
		this.requestStartTime = requestStartTime;
	}

}
