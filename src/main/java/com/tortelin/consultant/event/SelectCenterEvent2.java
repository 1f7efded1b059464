/*
 * Holds the selected center ids as a list kept by reference; the list is neither copied nor
 * checked, so it may be empty or null.
 */
package com.tortelin.consultant.event;

import java.util.List;

/**
 * 适用门店多选完成后发出，带全部选中门店的 ID。
 */
public class SelectCenterEvent2 {

    public List<Long> centerIds;

    public SelectCenterEvent2(List<Long> centerIds) {
        this.centerIds = centerIds;
    }

    public List<Long> getCenterIds() {
        return centerIds;
    }

    public void setCenterIds(List<Long> centerIds) {
        this.centerIds = centerIds;
    }
}
