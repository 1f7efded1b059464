/*
 * Holds summary counts for prospective members (expiring protection, not followed up, increase)
 * together with one page of member rows in data. The counts are boxed and stay null when not set.
 */
package com.tortelin.consultant.domain;

public class PreTraineeSummary {

    public Integer protectExpireCount;

    public Integer notFollowedCount;

    public Integer increaseCount;

    /**
     * Holds the member rows of the summary, as ProposedMemberLight items inside DataInPageTwo.
     */
    public DataInPageTwo<ProposedMemberLight> data;

    public DataInPageTwo<ProposedMemberLight> getData() {
        return data;
    }

    public void setData(DataInPageTwo<ProposedMemberLight> data) {
        this.data = data;
    }

    public Integer getIncreaseCount() {
        return increaseCount;
    }

    public void setIncreaseCount(Integer increaseCount) {
        this.increaseCount = increaseCount;
    }

    public Integer getNotFollowedCount() {
        return notFollowedCount;
    }

    public void setNotFollowedCount(Integer notFollowedCount) {
        this.notFollowedCount = notFollowedCount;
    }

    public Integer getProtectExpireCount() {
        return protectExpireCount;
    }

    public void setProtectExpireCount(Integer protectExpireCount) {
        this.protectExpireCount = protectExpireCount;
    }
}
