/*
 * Holds one trainer's entry for a trainee: ids, trainer name and type, join and follow-up
 * timestamps, the latest follow-up content, a primary flag, and an optional course. As a
 * Parcelable, writeToParcel emits ten fields in a fixed order, and both the Parcel constructor
 * used by CREATOR and readFromParcel read them back in that same order. getTrainerType and
 * getCourseName replace null with 0 and an empty string, while getPrimary returns its Boolean as
 * stored.
 */
package com.tortelin.consultant.domain.admin;

import android.os.Parcel;
import android.os.Parcelable;

public class FollowupTrainerInfo implements Parcelable {

	public Long traineeId;
	public Long trainerId;
	public String trainerName;
	public Long joinTs;
	public Long followupTs;
	public String followupContent;
	public Boolean primary;
	public Integer trainerType;

	/**
	 * Fills only the display fields, trainer name, type and course name; the ids, timestamps,
	 * content and primary flag stay null.
	 */
	public FollowupTrainerInfo(String trainerName,Integer trainerType,String courseName) {
		this.trainerName = trainerName;
		this.trainerType = trainerType;
		// courseName is declared further down the class; its place in the source does not affect
		// this assignment.
		this.courseName = courseName;
	}

	/**
	 * Sets only the trainer name; getTrainerType then reports 0 and getCourseName an empty string
	 * because both fields are null.
	 */
	public FollowupTrainerInfo(String trainerName) {
		this.trainerName = trainerName;
	}

	public Long getTraineeId() {
		return traineeId;
	}

	public Long getTrainerId() {
		return trainerId;
	}

	public String getTrainerName() {
		return trainerName;
	}

	public Long getJoinTs() {
		return joinTs;
	}

	public Long getFollowupTs() {
		return followupTs;
	}

	public String getFollowupContent() {
		return followupContent;
	}

	public Boolean getPrimary() {
		return primary;
	}

	public Integer getTrainerType() {
		return trainerType == null ? 0 : trainerType;
	}

	public void setTraineeId(Long traineeId) {
		this.traineeId = traineeId;
	}

	public void setTrainerId(Long trainerId) {
		this.trainerId = trainerId;
	}

	public void setTrainerName(String trainerName) {
		this.trainerName = trainerName;
	}

	public void setJoinTs(Long joinTs) {
		this.joinTs = joinTs;
	}

	public void setFollowupTs(Long followupTs) {
		this.followupTs = followupTs;
	}

	public void setFollowupContent(String followupContent) {
		this.followupContent = followupContent;
	}

	public void setPrimary(Boolean primary) {
		this.primary = primary;
	}

	public void setTrainerType(Integer trainerType) {
		this.trainerType = trainerType;
	}

	public Long courseId;
	public String courseName;

	public FollowupTrainerInfo() {

	}

	public Long getCourseId() {
		return courseId;
	}

	public String getCourseName() {
		return courseName == null ? "" : courseName;
	}

	public void setCourseId(Long courseId) {
		this.courseId = courseId;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Overwrites this instance's fields from a parcel in the same order as the Parcel constructor,
	 * so both readers and writeToParcel must be changed together.
	 */
	public void readFromParcel(Parcel in) {
		traineeId = (Long) in.readValue(Long.class.getClassLoader());
		trainerId = (Long) in.readValue(Long.class.getClassLoader());
		trainerName = in.readString();
		joinTs = (Long) in.readValue(Long.class.getClassLoader());
		followupTs = (Long) in.readValue(Long.class.getClassLoader());
		followupContent = in.readString();
		primary = (Boolean) in.readValue(Boolean.class.getClassLoader());
		trainerType = (Integer) in.readValue(Integer.class.getClassLoader());
		courseId = (Long) in.readValue(Long.class.getClassLoader());
		courseName = in.readString();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(traineeId);
		dest.writeValue(trainerId);
		dest.writeString(trainerName);
		dest.writeValue(joinTs);
		dest.writeValue(followupTs);
		dest.writeString(followupContent);
		dest.writeValue(primary);
		dest.writeValue(trainerType);
		dest.writeValue(courseId);
		dest.writeString(courseName);
	}

	public static final Creator<FollowupTrainerInfo> CREATOR = new Creator<FollowupTrainerInfo>() {
		public FollowupTrainerInfo createFromParcel(Parcel in) {
			return new FollowupTrainerInfo(in);
		}

		public FollowupTrainerInfo[] newArray(int size) {
			return new FollowupTrainerInfo[size];
		}
	};

	/**
	 * Mirrors readFromParcel step for step for a new instance; a field added to writeToParcel must
	 * be read at the same position here and in readFromParcel.
	 */
	public FollowupTrainerInfo(Parcel in) {
		traineeId = (Long) in.readValue(Long.class.getClassLoader());
		trainerId = (Long) in.readValue(Long.class.getClassLoader());
		trainerName = in.readString();
		joinTs = (Long) in.readValue(Long.class.getClassLoader());
		followupTs = (Long) in.readValue(Long.class.getClassLoader());
		followupContent = in.readString();
		primary = (Boolean) in.readValue(Boolean.class.getClassLoader());
		trainerType = (Integer) in.readValue(Integer.class.getClassLoader());
		courseId = (Long) in.readValue(Long.class.getClassLoader());
		courseName = in.readString();
	}

}
