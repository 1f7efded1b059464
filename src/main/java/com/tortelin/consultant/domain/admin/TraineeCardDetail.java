/*
 * Groups a trainee's card contract with its new-card deposit; either part may be null, and the
 * accessors return the held objects themselves.
 */
package com.tortelin.consultant.domain.admin;

public class TraineeCardDetail {
    public TraineeCardContract contract;
    public TraineeCardDeposit newCardDeposit;

    public TraineeCardContract getContract() {
        return contract;
    }

    public TraineeCardDeposit getNewCardDeposit() {
        return newCardDeposit;
    }

    public void setContract(TraineeCardContract contract) {
        this.contract = contract;
    }

    public void setNewCardDeposit(TraineeCardDeposit newCardDeposit) {
        this.newCardDeposit = newCardDeposit;
    }
}
