/*
 * Extends BaseReportRange with a list of MembershipCardDepositLight rows, so one object carries
 * both the inherited values and its deposit records.
 */
package com.tortelin.consultant.domain.admin.studio;

import com.tortelin.consultant.domain.admin.BaseReportRange;

import java.util.List;

public class MembershipCardDepositObject extends BaseReportRange {
    public List<MembershipCardDepositLight> deposits;

    public List<MembershipCardDepositLight> getDeposits() {
        return deposits;
    }

    public void setDeposits(List<MembershipCardDepositLight> deposits) {
        this.deposits = deposits;
    }
}
