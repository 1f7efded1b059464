/*
 * Date range given as two strings plus a list of Integer weekdays; the class stores them as given,
 * without parsing the dates or checking the weekday values or their order.
 */
package com.tortelin.consultant.domain.ground.order;

import java.util.List;

public class GroundLockDateRuleDTO {

	public String startDate;

	public String endDate;

	public List<Integer> weekdays;

	public String getEndDate() {
		return endDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public List<Integer> getWeekdays() {
		return weekdays;
	}

	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public void setWeekdays(List<Integer> weekdays) {
		this.weekdays = weekdays;
	}
}
