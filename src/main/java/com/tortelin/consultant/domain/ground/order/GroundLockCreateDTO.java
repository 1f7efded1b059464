/*
 * Input bundle for a lock request: a ground id, lock type, operator name and note, plus one
 * GroundLockDateRuleDTO and a list of GroundLockSlotDTO entries. No validation happens here, and
 * every field, including both nested parts, stays null unless set.
 */
package com.tortelin.consultant.domain.ground.order;

import java.util.List;

public class GroundLockCreateDTO {

	public Long groundId;

	public Integer lockType;

	public String operatorName;

	public String note;

	public GroundLockDateRuleDTO dateRule;

	public List<GroundLockSlotDTO> slots;

	public GroundLockDateRuleDTO getDateRule() {
		return dateRule;
	}

	public Long getGroundId() {
		return groundId;
	}

	public Integer getLockType() {
		return lockType;
	}

	public String getNote() {
		return note;
	}

	public String getOperatorName() {
		return operatorName;
	}

	public List<GroundLockSlotDTO> getSlots() {
		return slots;
	}

	public void setDateRule(GroundLockDateRuleDTO dateRule) {
		this.dateRule = dateRule;
	}

	public void setGroundId(Long groundId) {
		this.groundId = groundId;
	}

	public void setLockType(Integer lockType) {
		this.lockType = lockType;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}

	/**
	 * Keeps the caller's list reference, so later changes to that list show through getSlots.
	 */
	public void setSlots(List<GroundLockSlotDTO> slots) {
		this.slots = slots;
	}
}
