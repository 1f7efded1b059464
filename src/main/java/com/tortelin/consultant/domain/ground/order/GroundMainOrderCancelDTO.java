/*
 * Input for cancelling a main order: the order, center and trainee ids, the operating user's id,
 * and a flag, all stored as given.
 */
package com.tortelin.consultant.domain.ground.order;

public class GroundMainOrderCancelDTO {

	public Long mainOrderId;

	public Long centerId;

	public Long traineeId;

	public Long operBy;

	/**
	 * A Boolean, so it can be null as well as true or false; unboxing a null value in a condition
	 * throws NullPointerException.
	 */
	public Boolean cancelByActivity;

	public Boolean getCancelByActivity() {
		return cancelByActivity;
	}

	public Long getCenterId() {
		return centerId;
	}

	public Long getMainOrderId() {
		return mainOrderId;
	}

	public Long getOperBy() {
		return operBy;
	}

	public Long getTraineeId() {
		return traineeId;
	}

	public void setCancelByActivity(Boolean cancelByActivity) {
		this.cancelByActivity = cancelByActivity;
	}

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public void setMainOrderId(Long mainOrderId) {
		this.mainOrderId = mainOrderId;
	}

	public void setOperBy(Long operBy) {
		this.operBy = operBy;
	}

	public void setTraineeId(Long traineeId) {
		this.traineeId = traineeId;
	}
}
