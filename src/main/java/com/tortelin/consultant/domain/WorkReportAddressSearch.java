/*
 * Holds a client search result: a count and a list of ProposedMemberLight entries. The count is
 * set separately, so it need not equal the list's size, and getTrainees may return null.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class WorkReportAddressSearch {
    /**
     * 客户数目
     */
    public int count;
    /**
     * 客户List
     */
    public List<ProposedMemberLight> trainees;

    public int getCount() {
        return count;
    }

    public List<ProposedMemberLight> getTrainees() {
        return trainees;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setTrainees(List<ProposedMemberLight> trainees) {
        this.trainees = trainees;
    }
}
