/*
 * Holds one record of a change to a trainee's score as a plain bean, with public fields plus
 * getters and setters. The only logic is in two getters that swap in defaults for null. Because
 * the fields are public, code that reads them directly gets the raw nulls instead of those
 * defaults.
 */
package com.tortelin.consultant.domain.points;

public class TraineeScoreLight {
	public Long traineeId;
	public Long centerId;
	public String source;
	public String comment;
	public Long operatorId;
	public String operatorName;
	/**
	 * Unlike expireDate, which is a Long, the record time is kept as text, and nothing here parses
	 * it.
	 */
	public String recordTime;
	public Integer sourceInt;
	public Integer changeValue; // 变动积分
	public Integer scoreAfterChange; // 剩余积分
	public Long expireDate; // 到期时间

	public Long getCenterId() {
		return centerId;
	}

	public Integer getChangeValue() {
		return changeValue;
	}

	public String getComment() {
		return comment;
	}

	public Long getExpireDate() {
		return expireDate;
	}

	public Long getOperatorId() {
		return operatorId;
	}

	public String getOperatorName() {
		// A missing operator name reads as "--", so display code gets a placeholder instead of
		// null. The field itself stays null.
		if (operatorName == null) {
			return "--";
		}
		return operatorName;
	}

	public String getRecordTime() {
		return recordTime;
	}

	public Integer getScoreAfterChange() {
		return scoreAfterChange;
	}

	public String getSource() {
		// A null source comes back as an empty string. getSourceInt, by contrast, returns its null
		// unchanged.
		if (source == null) {
			return "";
		}
		return source;
	}

	public Integer getSourceInt() {
		return sourceInt;
	}

	public Long getTraineeId() {
		return traineeId;
	}

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public void setChangeValue(Integer changeValue) {
		this.changeValue = changeValue;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setExpireDate(Long expireDate) {
		this.expireDate = expireDate;
	}

	public void setOperatorId(Long operatorId) {
		this.operatorId = operatorId;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	public void setRecordTime(String recordTime) {
		this.recordTime = recordTime;
	}

	public void setScoreAfterChange(Integer scoreAfterChange) {
		this.scoreAfterChange = scoreAfterChange;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setSourceInt(Integer sourceInt) {
		this.sourceInt = sourceInt;
	}

	public void setTraineeId(Long traineeId) {
		this.traineeId = traineeId;
	}
}
