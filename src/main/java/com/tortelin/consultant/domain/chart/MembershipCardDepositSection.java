/*
 * Wraps a MembershipCardDeposit, or a header title, as an entry of a sectioned list, and carries a
 * flag for whether a line is shown.
 */
package com.tortelin.consultant.domain.chart;

import com.chad.library.adapter.base.entity.SectionEntity;

public class MembershipCardDepositSection extends SectionEntity<MembershipCardDeposit> {

    /**
     * Starts true, and only setShowLine turns it off.
     */
    public boolean isShowLine=true;

    public boolean isShowLine() {
        return isShowLine;
    }

    public void setShowLine(boolean showLine) {
        isShowLine = showLine;
    }

    public MembershipCardDepositSection(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public MembershipCardDepositSection(MembershipCardDeposit membershipCardDeposit) {
        super(membershipCardDeposit);
    }


}
