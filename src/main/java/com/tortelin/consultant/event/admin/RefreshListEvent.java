/*
 * Carries a BaseSearchCondition by reference as its only data, set in the constructor and exposed
 * through a public field plus getter and setter. No copy or null check is made.
 */
package com.tortelin.consultant.event.admin;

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
