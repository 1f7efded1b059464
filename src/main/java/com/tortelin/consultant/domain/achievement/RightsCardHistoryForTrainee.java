/*
 * Rights card sales for one trainee view. It holds string totals and the list of orders, with no
 * computation between them.
 */
package com.tortelin.consultant.domain.achievement;

import java.util.List;

public class RightsCardHistoryForTrainee {

    public String totalCount;

    public String totalAmount;

    /**
     * The trainee's orders, each a RightsCardHistoryForTraineeItem; may be null.
     */
    public List<RightsCardHistoryForTraineeItem> orderList;

    /**
     * Returns the stored list, or null.
     */
    public List<RightsCardHistoryForTraineeItem> getOrderList() {
        return orderList;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setOrderList(List<RightsCardHistoryForTraineeItem> orderList) {
        this.orderList = orderList;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
