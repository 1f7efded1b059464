/*
 * Pairs a Coupon with an int pos, and the position is not checked against any list size here.
 */
package com.tortelin.consultant.event;

import com.tortelin.consultant.domain.coupon.Coupon;

public class WXShareCouponEvent {

    /**
     * Reference to the caller's Coupon, not a copy.
     */
    public Coupon coupon;
    public int pos;

    public WXShareCouponEvent(Coupon coupon, int pos) {
        this.coupon = coupon;
        this.pos = pos;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public int getPos() {
        return pos;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }
}
