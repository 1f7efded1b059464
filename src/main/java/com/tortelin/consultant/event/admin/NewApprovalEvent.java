/*
 * Bundles a contract id with two int codes, type and logType, in a mutable holder. All three are
 * set together by the only constructor.
 */
package com.tortelin.consultant.event.admin;

public class NewApprovalEvent {

    public long contractId;
    public int type;
    /**
     * Kept separate from type, and neither code is checked here.
     */
    public int logType;

    public NewApprovalEvent(long contractId, int type, int logType) {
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
