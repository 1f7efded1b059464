/*
 * Mutable holder that VenueFreeRentOrderDetailMapper fills and the detail page reads, with every
 * field public and set directly. Both it and OrderRow are Serializable, so the state and its order
 * rows serialize together.
 */
package com.tortelin.consultant.domain.venuebooking;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * UI state for the venue free-rent order detail page.
 */
public final class VenueFreeRentOrderDetailUiState implements Serializable {

    public String courtName;
    public String bookingStartTime;
    public String bookingEndTime;
    public String timeRange;
    public String priceText;
    public String peopleText;
    public Integer reservedCount;
    public Integer capacity;
    public boolean canAddBooking;
    /**
     * Starts empty so mapOrders can append without a null check.
     */
    public List<OrderRow> orders = new ArrayList<OrderRow>();

    public static final class OrderRow implements Serializable {
        public Long mainOrderId;
        public String name;
        public String phone;
        public String status;
        public boolean pendingPay;
        public boolean canCollect;
    }
}
