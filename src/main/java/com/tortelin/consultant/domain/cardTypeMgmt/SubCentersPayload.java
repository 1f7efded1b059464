/*
 * Bundles a list of CenterLight entries with two separate lists of center ids, all held by
 * reference through public fields and plain accessors that only read or assign them.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

import java.util.List;

public class SubCentersPayload {

    public List<com.tortelin.consultant.domain.cardTypeMgmt.CenterLight> centers;
    /**
     * This list is independent of selectedCenterIds; nothing here requires either id list to match
     * the ids in centers or each other.
     */
    public List<Long> selectedCanUsedCenterIds;
    public List<Long> selectedCenterIds;

    public List<com.tortelin.consultant.domain.cardTypeMgmt.CenterLight> getCenters() {
        return centers;
    }

    public List<Long> getSelectedCanUsedCenterIds() {
        return selectedCanUsedCenterIds;
    }

    public List<Long> getSelectedCenterIds() {
        return selectedCenterIds;
    }

    public void setCenters(List<com.tortelin.consultant.domain.cardTypeMgmt.CenterLight> centers) {
        this.centers = centers;
    }

    public void setSelectedCanUsedCenterIds(List<Long> selectedCanUsedCenterIds) {
        this.selectedCanUsedCenterIds = selectedCanUsedCenterIds;
    }

    public void setSelectedCenterIds(List<Long> selectedCenterIds) {
        this.selectedCenterIds = selectedCenterIds;
    }
}
