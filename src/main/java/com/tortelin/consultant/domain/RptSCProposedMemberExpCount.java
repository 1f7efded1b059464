/*
 * A plain data holder with six public fields: a date string, a center id and name, a proposed
 * member id and name, and notes. They are set all at once by the constructor and read or changed
 * through getters and setters. There is no no-argument constructor, so every instance is built
 * with all six values supplied.
 */
package com.tortelin.consultant.domain;

public class RptSCProposedMemberExpCount {
	
	public String date;
	
	public Long centerId;
	
	public String centerName;
	
	public Long proposedMemberId;
	
	public String proposedMemberName;
	
	public String notes;

	
	/**
	 * Copies each argument into its field with no null checks or parsing. The date stays a String
	 * and the ids are boxed Long values that may be null.
	 */
	public RptSCProposedMemberExpCount(String date, Long centerId,
			String centerName, Long proposedMemberId,
			String proposedMemberName, String notes) {
		super();
		this.date = date;
		this.centerId = centerId;
		this.centerName = centerName;
		this.proposedMemberId = proposedMemberId;
		this.proposedMemberName = proposedMemberName;
		this.notes = notes;
	}

	public Long getCenterId() {
		return centerId;
	}

	public String getCenterName() {
		return centerName;
	}

	public String getDate() {
		return date;
	}

	public String getNotes() {
		return notes;
	}

	public Long getProposedMemberId() {
		return proposedMemberId;
	}

	public String getProposedMemberName() {
		return proposedMemberName;
	}

	public void setCenterId(Long centerId) {
		this.centerId = centerId;
	}

	public void setCenterName(String centerName) {
		this.centerName = centerName;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setProposedMemberId(Long proposedMemberId) {
		this.proposedMemberId = proposedMemberId;
	}

	public void setProposedMemberName(String proposedMemberName) {
		this.proposedMemberName = proposedMemberName;
	}

}
