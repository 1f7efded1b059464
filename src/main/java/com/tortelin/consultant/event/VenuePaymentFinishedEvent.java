/*
 * Immutable: the final primitive payFlowId is set once and has no setter.
 */
package com.tortelin.consultant.event;

public class VenuePaymentFinishedEvent {

    public final long payFlowId;

    public VenuePaymentFinishedEvent(long payFlowId) {
        this.payFlowId = payFlowId;
    }

    public long getPayFlowId() {
        return payFlowId;
    }
}
