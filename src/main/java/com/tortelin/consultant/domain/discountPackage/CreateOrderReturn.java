/*
 * Pairs a nullable package order id with a qr string as a plain value holder; it implements no
 * Parcelable, so it cannot be parcelled as it stands.
 */
package com.tortelin.consultant.domain.discountPackage;

public class CreateOrderReturn {
    public Long packageOrderId;
    public String qr;

    public Long getPackageOrderId() {
        return packageOrderId;
    }

    public String getQr() {
        return qr;
    }

    public void setPackageOrderId(Long packageOrderId) {
        this.packageOrderId = packageOrderId;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }
}
