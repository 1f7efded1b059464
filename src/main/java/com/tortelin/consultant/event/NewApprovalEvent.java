/*
 * Carries a contract id along with two int codes, type and logType.
 */
package com.tortelin.consultant.event;

public class NewApprovalEvent {

    public int type;
    public long contractId;
    public int logType;

    /**
     * The arguments come in the order contractId, type, logType, which differs from the order the
     * fields are declared in; swapping the two int codes at a call site compiles without error.
     */
    public NewApprovalEvent(long contractId , int type , int logType) {
        this.contractId = contractId;
        this.type = type;
        this.logType = logType;
    }

    public long getContractId() {
        return contractId;
    }

    public int getType() {
        return type;
    }

    public void setContractId(long contractId) {
        this.contractId = contractId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getLogType() {
        return logType;
    }

    public void setLogType(int logType) {
        this.logType = logType;
    }
}
