package com.tortelin.consultant.event;

/**
 * Bundles a phone string with a member type code and a trainee id, so one object carries all
 * three; every field is public and can be changed by direct access or by a setter.
 */
public class CallPhoneEvent {
    public String phone;
    /**
     * Stored exactly as passed; neither the constructor nor the setter checks its range.
     */
    public int memberType;
    public long traineeId;

    public CallPhoneEvent(String phone, int memberType, long traineeId) {
        this.phone = phone;
        this.memberType = memberType;
        this.traineeId = traineeId;
    }

    public int getMemberType() {
        return memberType;
    }

    public String getPhone() {
        return phone;
    }

    public long getTraineeId() {
        return traineeId;
    }

    public void setMemberType(int memberType) {
        this.memberType = memberType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTraineeId(long traineeId) {
        this.traineeId = traineeId;
    }
}
