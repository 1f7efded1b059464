/*
 * One slot entry: a site id plus start and end times held as strings, with no parsing and no check
 * that start comes before end.
 */
package com.tortelin.consultant.domain.ground.order;

public class GroundLockSlotDTO {

	public Long siteId;

	public String startTime;

	public String endTime;

	public String getEndTime() {
		return endTime;
	}

	public Long getSiteId() {
		return siteId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setSiteId(Long siteId) {
		this.siteId = siteId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
