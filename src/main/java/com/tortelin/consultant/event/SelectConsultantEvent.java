/*
 * Wraps one CenterConsultant. It stores the caller's own object, not a copy, so edits made to it
 * on either side are shared.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.preCard.CenterConsultant;

public class SelectConsultantEvent {

    public CenterConsultant centerConsultant;

    public SelectConsultantEvent(CenterConsultant centerConsultant) {
        this.centerConsultant = centerConsultant;
    }

    public CenterConsultant getCenterConsultant() {
        return centerConsultant;
    }

    public void setCenterConsultant(CenterConsultant centerConsultant) {
        this.centerConsultant = centerConsultant;
    }
}
