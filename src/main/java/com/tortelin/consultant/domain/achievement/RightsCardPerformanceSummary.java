/*
 * Holds the list of rights card pie items for a performance summary, exposed through a plain
 * getter and setter.
 */
package com.tortelin.consultant.domain.achievement;

import java.util.List;

public class RightsCardPerformanceSummary {
    /**
     * May be null; the getter returns it unchanged.
     */
    public List<RightsCardPerformanceSummaryItem> rightsCardPie;

    public List<RightsCardPerformanceSummaryItem> getRightsCardPie() {
        return rightsCardPie;
    }

    public void setRightsCardPie(List<RightsCardPerformanceSummaryItem> rightsCardPie) {
        this.rightsCardPie = rightsCardPie;
    }
}
