/*
 * Holds a card deposit's amount and electronic contract URL; both are nullable references, and the
 * accessors read and write them unchanged.
 */
package com.tortelin.consultant.domain.admin;

public class TraineeCardDeposit {
    public Double amount;
    public String electronicContractUrl;

    public Double getAmount() {
        return amount;
    }

    public String getElectronicContractUrl() {
        return electronicContractUrl;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setElectronicContractUrl(String electronicContractUrl) {
        this.electronicContractUrl = electronicContractUrl;
    }
}
