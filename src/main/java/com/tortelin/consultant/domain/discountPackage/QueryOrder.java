/*
 * Reports a payment method both as an Integer code and as a string, plus whether payment has
 * happened. hasPayed is a primitive, so an unset value reads as false rather than null.
 */
package com.tortelin.consultant.domain.discountPackage;

public class QueryOrder {

    public Integer payMethod;
    public String payMethodStr;
    public boolean hasPayed;

    public Integer getPayMethod() {
        return payMethod;
    }

    public String getPayMethodStr() {
        return payMethodStr;
    }

    public boolean isHasPayed() {
        return hasPayed;
    }

    public void setHasPayed(boolean hasPayed) {
        this.hasPayed = hasPayed;
    }

    public void setPayMethod(Integer payMethod) {
        this.payMethod = payMethod;
    }

    public void setPayMethodStr(String payMethodStr) {
        this.payMethodStr = payMethodStr;
    }
}
