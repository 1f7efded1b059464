/*
 * Holds the identifiers returned after a verification: lists of contract and deposit ids, a single
 * order id and a verification history id. Nothing sets defaults, so each field stays null unless
 * it is assigned, and callers should check the lists for null before iterating them.
 */
package com.tortelin.consultant.domain.thirdGroup;

import java.util.List;

public class VerifyGroupResult {
    public List<Long> contractIds;
    public List<Long> depositIds;
    public Long installmentMerchandiseOrderId;
    public Long verificationHistoryId;

    public List<Long> getContractIds() {
        return contractIds;
    }

    public List<Long> getDepositIds() {
        return depositIds;
    }

    public Long getInstallmentMerchandiseOrderId() {
        return installmentMerchandiseOrderId;
    }

    public Long getVerificationHistoryId() {
        return verificationHistoryId;
    }

    public void setContractIds(List<Long> contractIds) {
        this.contractIds = contractIds;
    }

    public void setDepositIds(List<Long> depositIds) {
        this.depositIds = depositIds;
    }

    public void setInstallmentMerchandiseOrderId(Long installmentMerchandiseOrderId) {
        this.installmentMerchandiseOrderId = installmentMerchandiseOrderId;
    }

    public void setVerificationHistoryId(Long verificationHistoryId) {
        this.verificationHistoryId = verificationHistoryId;
    }
}
