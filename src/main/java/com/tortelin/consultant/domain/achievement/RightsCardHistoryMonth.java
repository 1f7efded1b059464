/*
 * One month's rights card sales: month label, count and amount, all held as strings.
 */
package com.tortelin.consultant.domain.achievement;

public class RightsCardHistoryMonth {
    public String month;

    /**
     * A count stored as text, so ordering or adding needs a numeric conversion first.
     */
    public String salesCount;

    public String salesAmount;

    public String getMonth() {
        return month;
    }

    public String getSalesAmount() {
        return salesAmount;
    }

    public String getSalesCount() {
        return salesCount;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setSalesAmount(String salesAmount) {
        this.salesAmount = salesAmount;
    }

    public void setSalesCount(String salesCount) {
        this.salesCount = salesCount;
    }
}
