/*
 * Holds a contract id plus int type and logType codes, with the same fields and constructor as
 * NewApprovalEvent, so receivers tell the two apart only by class.
 */
package com.tortelin.consultant.event.admin;

public class NewCourseApprovalEvent {

    public long contractId;
    public int type;
    public int logType;

    /**
     * All three values must be supplied at once, since there is no no-argument form.
     */
    public NewCourseApprovalEvent(long contractId, int type, int logType) {
        this.contractId = contractId;
        this.type = type;
        this.logType = logType;
    }

    public long getContractId() {
        return contractId;
    }

    public int getLogType() {
        return logType;
    }

    public int getType() {
        return type;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }

    public void setType(int type) {
        this.type = type;
    }
}
