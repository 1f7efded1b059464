/*
 * Carries a short summary of one booking: booking time, main and sub order ids with their numeric
 * statuses and text forms, and the subscriber. The accessors only store and return fields. Nothing
 * keeps each status number in agreement with its Str text, so both must be set together.
 */
package com.tortelin.consultant.domain.ground;

import com.tortelin.consultant.domain.ground.order.GroundOrderSubscriberVO;

public class FreeRentSimpleOrderInfo {

    /**
     * bookingTime is a String, so any parsing or ordering by time happens outside this class.
     */
    public String bookingTime;
    public Long mainOrderId;
    //主订单状态
    public Integer mainOrderStatus;
    public String mainOrderStatusStr;
    /**
     * subOrderId is a Long here, while AthleticGroundReserveIns holds its sub order id as a
     * String.
     */
    public Long subOrderId;
    //场地订单状态
    public Integer subOrderStatus;
    public String subOrderStatusStr;
    /**
     * The subscriber is held by reference, so edits made through getSubscriber show up in this
     * instance.
     */
    public GroundOrderSubscriberVO subscriber;

    public String getBookingTime() {
        return bookingTime;
    }

    public Long getMainOrderId() {
        return mainOrderId;
    }

    public Integer getMainOrderStatus() {
        return mainOrderStatus;
    }

    public String getMainOrderStatusStr() {
        return mainOrderStatusStr;
    }

    public Long getSubOrderId() {
        return subOrderId;
    }

    public Integer getSubOrderStatus() {
        return subOrderStatus;
    }

    public String getSubOrderStatusStr() {
        return subOrderStatusStr;
    }

    public GroundOrderSubscriberVO getSubscriber() {
        return subscriber;
    }

    public void setBookingTime(String bookingTime) {
        this.bookingTime = bookingTime;
    }

    public void setMainOrderId(Long mainOrderId) {
        this.mainOrderId = mainOrderId;
    }

    public void setMainOrderStatus(Integer mainOrderStatus) {
        this.mainOrderStatus = mainOrderStatus;
    }

    public void setMainOrderStatusStr(String mainOrderStatusStr) {
        this.mainOrderStatusStr = mainOrderStatusStr;
    }

    public void setSubOrderId(Long subOrderId) {
        this.subOrderId = subOrderId;
    }

    public void setSubOrderStatus(Integer subOrderStatus) {
        this.subOrderStatus = subOrderStatus;
    }

    public void setSubOrderStatusStr(String subOrderStatusStr) {
        this.subOrderStatusStr = subOrderStatusStr;
    }

    public void setSubscriber(GroundOrderSubscriberVO subscriber) {
        this.subscriber = subscriber;
    }

}
