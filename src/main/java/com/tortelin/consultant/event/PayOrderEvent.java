/*
 * Carries either an order id or a refresh flag, depending on which constructor built it.
 */
package com.tortelin.consultant.event;

public class PayOrderEvent {

    /**
     * A boxed Long, so it stays null when the boolean constructor is used, and unboxing it then
     * throws a NullPointerException.
     */
    public Long orderId;
    public boolean isRefresh;

    public PayOrderEvent(boolean isRefresh) {
        this.isRefresh = isRefresh;
    }

    public PayOrderEvent(Long orderId) {
        this.orderId = orderId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }
}
