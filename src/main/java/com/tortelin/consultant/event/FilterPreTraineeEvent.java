/*
 * Carries a PreTraineeFilter as a single mutable reference; the constructor and the setter store
 * whatever object they receive, including null, without copying it.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.PreTraineeFilter;

public class FilterPreTraineeEvent {
    public PreTraineeFilter preTraineeFilter;

    public FilterPreTraineeEvent(PreTraineeFilter preTraineeFilter) {
        this.preTraineeFilter = preTraineeFilter;
    }

    public PreTraineeFilter getPreTraineeFilter() {
        return preTraineeFilter;
    }

    public void setPreTraineeFilter(PreTraineeFilter preTraineeFilter) {
        this.preTraineeFilter = preTraineeFilter;
    }
}
