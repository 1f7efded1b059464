/*
 * Groups SaleMemberLight entries into a new-buy list and an extend list, each with its own count.
 * The list getters never return null. The counts are plain fields that are not updated when the
 * lists change.
 */
package com.tortelin.consultant.domain.filter;

import java.util.ArrayList;
import java.util.List;

public class SaleCardMember {
    public Integer newBuyCount;
    public Integer extendCount;
    public List<SaleMemberLight> newBuyList;
    public List<SaleMemberLight> extendList;

    public Integer getExtendCount() {
        return extendCount;
    }

    /**
     * Creates and stores an empty list on the first read when the field is null. Callers can then
     * iterate or add without null checks, and anything added to the returned list stays in this
     * object.
     */
    public List<SaleMemberLight> getExtendList() {
        if (extendList == null) {
            extendList = new ArrayList<>();
        }
        return extendList;
    }

    public Integer getNewBuyCount() {
        return newBuyCount;
    }

    public List<SaleMemberLight> getNewBuyList() {
        if (newBuyList == null) {
            newBuyList = new ArrayList<>();
        }
        return newBuyList;
    }

    public void setExtendCount(Integer extendCount) {
        this.extendCount = extendCount;
    }

    public void setExtendList(List<SaleMemberLight> extendList) {
        this.extendList = extendList;
    }

    public void setNewBuyCount(Integer newBuyCount) {
        this.newBuyCount = newBuyCount;
    }

    public void setNewBuyList(List<SaleMemberLight> newBuyList) {
        this.newBuyList = newBuyList;
    }
}
