/*
 * Holds the filter values for a trainee search, and its getters hand back -1 for any of the three
 * ids that is null. copy builds a new condition through those getters. reset puts the ids back to
 * -1 and clears the keyword, the new-buy flag and the course name.
 */
package com.tortelin.consultant.domain.admin.trainerConsole;

public class PersonalMembersSearchCondition {

	public Long trainerId;
	public Long courseTrainerId;
	public String keyword;
	public Long courseId;
	public String courseName;
	public String trainerName;
	public String courseTrainerName;
	public Integer xDaysForNewBuy;
	public boolean isFilterNewBuy;

	/**
	 * Reading the ids through the getters turns null into -1, so the copy holds -1L wherever the
	 * source held null. courseName, trainerName and courseTrainerName are not copied and stay
	 * null. A null source throws NullPointerException.
	 */
	public static PersonalMembersSearchCondition copy(PersonalMembersSearchCondition source) {
		PersonalMembersSearchCondition copy = new PersonalMembersSearchCondition();
		copy.setTrainerId(source.getTrainerId());
		copy.setCourseTrainerId(source.getCourseTrainerId());
		copy.setKeyword(source.getKeyword());
		copy.setCourseId(source.getCourseId());
		copy.setxDaysForNewBuy(source.getxDaysForNewBuy());
		copy.setFilterNewBuy(source.isFilterNewBuy());
		return copy;
	}

	public Long getCourseId() {
		// Returns -1 when courseId is null and the stored value otherwise. For example, a new
		// condition gives -1 here while the field itself stays null.
		return courseId == null ? -1 : courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public Long getCourseTrainerId() {
		return courseTrainerId == null ? -1 : courseTrainerId;
	}

	public String getCourseTrainerName() {
		return courseTrainerName;
	}

	public String getKeyword() {
		return keyword;
	}

	public Long getTrainerId() {
		return trainerId == null ? -1: trainerId;
	}

	public String getTrainerName() {
		return trainerName;
	}

	public Integer getxDaysForNewBuy() {
		return xDaysForNewBuy;
	}

	public boolean isFilterNewBuy() {
		return isFilterNewBuy;
	}

	/**
	 * Sets the ids to -1L, the same value the getters report for null, so through the getters a
	 * reset condition looks like one that was never set. xDaysForNewBuy, trainerName and
	 * courseTrainerName keep their values.
	 */
	public void reset() {
		trainerId = -1l;
		this.courseId = -1l;
		courseTrainerId = -1l;
		keyword = "";
		this.isFilterNewBuy = false;
		setCourseName(null);
	}

	public void setCourseId(Long courseId) {
		this.courseId = courseId;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public void setCourseTrainerId(Long courseTrainerId) {
		this.courseTrainerId = courseTrainerId;
	}

	public void setCourseTrainerName(String courseTrainerName) {
		this.courseTrainerName = courseTrainerName;
	}

	public void setFilterNewBuy(boolean filterNewBuy) {
		isFilterNewBuy = filterNewBuy;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setTrainerId(Long trainerId) {
		this.trainerId = trainerId;
	}

	public void setTrainerName(String trainerName) {
		this.trainerName = trainerName;
	}

	public void setxDaysForNewBuy(Integer xDaysForNewBuy) {
		this.xDaysForNewBuy = xDaysForNewBuy;
	}
}
