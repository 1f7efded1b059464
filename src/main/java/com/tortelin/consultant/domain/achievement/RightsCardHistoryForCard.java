/*
 * Rights card sales grouped by card, with string totals and a list of per-card items for a pie
 * chart. No computation links the totals to the items.
 */
package com.tortelin.consultant.domain.achievement;

import java.util.List;

public class RightsCardHistoryForCard {

    public String totalCount;

    public String totalAmount;

    /**
     * Pie slices, one item per card; may be null.
     */
    public List<RightsCardHistoryForCardItem> rightsCardPie;

    /**
     * Returns the stored list, or null.
     */
    public List<RightsCardHistoryForCardItem> getRightsCardPie() {
        return rightsCardPie;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setRightsCardPie(List<RightsCardHistoryForCardItem> rightsCardPie) {
        this.rightsCardPie = rightsCardPie;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
