/*
 * Wraps one RightsOrderInstance from the sender. The only constructor takes it, and the public
 * field and the setter let it be replaced afterward.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.preCard.RightsOrderInstance;

public class TraineeRightsSelectEvent {


    public RightsOrderInstance orderInstance;


    public TraineeRightsSelectEvent(RightsOrderInstance orderInstance) {
        this.orderInstance = orderInstance;
    }

    public RightsOrderInstance getOrderInstance() {
        return orderInstance;
    }

    public void setOrderInstance(RightsOrderInstance orderInstance) {
        this.orderInstance = orderInstance;
    }
}
