/*
 * One seller's entry: id, name, photo reference and an amount, all nullable, with plain accessors.
 */
package com.tortelin.consultant.domain.admin.rank;

public class SellerPerformance {

    public Long sellerId;
    public String sellerName;
    public String photo;
    /**
     * Boxed `Double`; null means no amount was supplied, not zero.
     */
    public Double amount;

    public Double getAmount() {
        return amount;
    }

    public String getPhoto() {
        return photo;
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

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setSellerId(Long sellerId) {
        this.sellerId = sellerId;
    }

    public void setSellerName(String sellerName) {
        this.sellerName = sellerName;
    }
}
