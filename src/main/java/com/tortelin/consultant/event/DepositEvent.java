/*
 * Pairs a Deposit with a boolean isAdd that the constructor stores as passed; nothing in the class
 * ties the flag to the contents of the deposit.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.chart.Deposit;

public class DepositEvent {

    public boolean isAdd;

    public Deposit deposit;

    public DepositEvent(Deposit deposit, boolean isAdd) {
        this.deposit = deposit;
        this.isAdd = isAdd;
    }

    public Deposit getDeposit() {
        return deposit;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setDeposit(Deposit deposit) {
        this.deposit = deposit;
    }
}
