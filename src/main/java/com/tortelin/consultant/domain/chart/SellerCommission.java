/*
 * Holds one seller's amount: an id, a name, a boxed amount and a boxed pos flag, each null until
 * set. The getters return the stored values unchanged, so callers that unbox amount or pos must
 * handle null.
 */
package com.tortelin.consultant.domain.chart;

public class SellerCommission {
    public Long sellerId;
    public String sellerName;
    public Double amount;
    public Boolean pos;

    public Double getAmount() {
        return amount;
    }

    public Boolean getPos() {
        return pos;
    }

    public Long getSellerId() {
        return sellerId;
    }

    public String getSellerName() {
        return sellerName;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public void setPos(Boolean pos) {
        this.pos = pos;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}
