/*
 * Carries a BaseSearchCondition as its only payload; the constructor and setter store the given
 * reference, so the receiver sees the same condition object the sender built.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.admin.trainerConsole.newSearchCondition.BaseSearchCondition;

public class RefreshListEvent {

    public BaseSearchCondition baseSearchCondition;


    public RefreshListEvent(BaseSearchCondition baseSearchCondition) {
        this.baseSearchCondition = baseSearchCondition;
    }

    public BaseSearchCondition getBaseSearchCondition() {
        return baseSearchCondition;
    }

    public void setBaseSearchCondition(BaseSearchCondition baseSearchCondition) {
        this.baseSearchCondition = baseSearchCondition;
    }
}
