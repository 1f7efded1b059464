/*
 * Adds a list of per-trainer monthly sales-target groups to the BaseReportRange fields.
 */
package com.tortelin.consultant.domain.admin;

import java.util.List;

public class TrainerMonthGroup extends BaseReportRange {
    public List<TrainerMonthSaleTargetGroup> groups;

    public List<TrainerMonthSaleTargetGroup> getGroups() {
        return groups;
    }

    public void setGroups(List<TrainerMonthSaleTargetGroup> groups) {
        this.groups = groups;
    }
}
