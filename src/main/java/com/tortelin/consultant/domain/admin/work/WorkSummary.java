/*
 * Bundles four summary counters for members and reservations with a list of per-consultant
 * ConsultantWorkReport rows. The counters are primitive ints, so unset ones read as 0, unlike the
 * null fields of the report rows.
 */
package com.tortelin.consultant.domain.admin.work;

import java.util.ArrayList;
import java.util.List;

/*
 * 工作报告
 * */
public class WorkSummary {

    /*会员数*/
    public int memberFollowup;
    public int memberIncrease;
    /*预约数*/
    public int proposedFollowup;
    public int proposedIncrease;

    /*咨询用户跟进*/
    public List<ConsultantWorkReport> reports;

    public int getMemberFollowup() {
        return memberFollowup;
    }

    public int getMemberIncrease() {
        return memberIncrease;
    }

    public int getProposedFollowup() {
        return proposedFollowup;
    }

    public int getProposedIncrease() {
        return proposedIncrease;
    }

    /**
     * Never returns null: a missing list is replaced by a stored empty ArrayList, so items added
     * to the result stay in the summary, and setReports(null) is undone on the next read.
     */
    public List<ConsultantWorkReport> getReports() {
        if (reports == null) {
            reports = new ArrayList<>();
        }
        return reports;
    }

    public void setMemberFollowup(int memberFollowup) {
        this.memberFollowup = memberFollowup;
    }

    public void setMemberIncrease(int memberIncrease) {
        this.memberIncrease = memberIncrease;
    }

    public void setProposedFollowup(int proposedFollowup) {
        this.proposedFollowup = proposedFollowup;
    }

    public void setProposedIncrease(int proposedIncrease) {
        this.proposedIncrease = proposedIncrease;
    }

    public void setReports(List<ConsultantWorkReport> reports) {
        this.reports = reports;
    }
}
