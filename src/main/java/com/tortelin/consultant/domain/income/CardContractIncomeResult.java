/*
 * Adds income totals and a list of CardContractIncome rows to the range fields from
 * BaseReportRange. Both total getters turn null into 0.0.
 */
package com.tortelin.consultant.domain.income;

import com.tortelin.consultant.domain.admin.BaseReportRange;

import java.util.ArrayList;
import java.util.List;

public class CardContractIncomeResult extends BaseReportRange {
    public Double expireInAmount;
    public Double inAmount;
    public List<CardContractIncome> ranks;

    public Double getExpireInAmount() {
        return expireInAmount == null ? 0 : expireInAmount;
    }

    public Double getInAmount() {
        return inAmount == null ? 0 : inAmount;
    }

    public List<CardContractIncome> getRanks() {
        // The new list is kept in the field, so rows added through getRanks().add stay in the
        // result.
        if( ranks == null ) {
            ranks = new ArrayList<>();
        }
        return ranks;
    }

    public void setExpireInAmount(Double expireInAmount) {
        this.expireInAmount = expireInAmount;
    }

    public void setInAmount(Double inAmount) {
        this.inAmount = inAmount;
    }

    public void setRanks(List<CardContractIncome> ranks) {
        this.ranks = ranks;
    }
}
