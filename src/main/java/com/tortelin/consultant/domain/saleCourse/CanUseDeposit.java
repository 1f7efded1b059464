/*
 * Holds the member deposits usable for one sale. The getter creates and stores an empty list when
 * none was set, so getDeposits never returns null.
 */
package com.tortelin.consultant.domain.saleCourse;

import com.tortelin.consultant.domain.chart.Deposit;

import java.util.ArrayList;
import java.util.List;

/**
 * 本次售课可使用的会员定金。
 */
public class CanUseDeposit {

    /**
     * 可用定金
     */
    public List<Deposit> deposits;

    public List<Deposit> getDeposits() {
        if (deposits == null) {
            deposits = new ArrayList<>();
        }
        return deposits;
    }

    public void setDeposits(List<Deposit> deposits) {
        this.deposits = deposits;
    }
}
