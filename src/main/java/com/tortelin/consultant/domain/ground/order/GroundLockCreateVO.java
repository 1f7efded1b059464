/*
 * Result holder with two Integer counts and a string group number, each null until set; nothing
 * here relates the two counts to each other.
 */
package com.tortelin.consultant.domain.ground.order;

public class GroundLockCreateVO {

	public Integer lockDateCount;

	public Integer lockInstanceCount;

	public String groupNo;

	public String getGroupNo() {
		return groupNo;
	}

	public Integer getLockDateCount() {
		return lockDateCount;
	}

	public Integer getLockInstanceCount() {
		return lockInstanceCount;
	}

	public void setGroupNo(String groupNo) {
		this.groupNo = groupNo;
	}

	public void setLockDateCount(Integer lockDateCount) {
		this.lockDateCount = lockDateCount;
	}

	public void setLockInstanceCount(Integer lockInstanceCount) {
		this.lockInstanceCount = lockInstanceCount;
	}
}
