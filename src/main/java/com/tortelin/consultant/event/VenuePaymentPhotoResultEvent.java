/*
 * Immutable bundle of an order id, a pay channel, a pay method and a photo string, all final and
 * exposed through getters only.
 */
package com.tortelin.consultant.event;

public class VenuePaymentPhotoResultEvent {

    /**
     * Boxed Long, so it may be null; payMethod is a long, while payChannel is an int.
     */
    public final Long mainOrderId;
    public final int payChannel;
    public final long payMethod;
    public final String photo;

    public VenuePaymentPhotoResultEvent(Long mainOrderId, int payChannel, long payMethod, String photo) {
        this.mainOrderId = mainOrderId;
        this.payChannel = payChannel;
        this.payMethod = payMethod;
        this.photo = photo;
    }

    public Long getMainOrderId() {
        return mainOrderId;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public long getPayMethod() {
        return payMethod;
    }

    public String getPhoto() {
        return photo;
    }
}
