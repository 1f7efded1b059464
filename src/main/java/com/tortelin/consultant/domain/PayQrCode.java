/*
 * Holds a payment request: the order and deposit ids, the QR code link to pay through, the amount
 * and whether it is already paid. It contains only fields and accessors.
 */
package com.tortelin.consultant.domain;

public class PayQrCode {
    /**
     * 缴费订单的id
     */
    public Long orderId;
    /**
     * 缴费存储的id
     */
    public Long depositId;
    /**
     * 二维码链接
     */
    public String qrCodeLink;
    /**
     * 缴费金额
     */
    public Double amount;
    /**
     * 是否已经支付
     */
    public boolean paid;

    /**
     * The amount is a boxed Double, so it can be null when no amount was set.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getDepositId() {
        return depositId;
    }

    public void setDepositId(Long depositId) {
        this.depositId = depositId;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    /**
     * paid is a primitive, so it reads false until set.
     */
    public boolean isPaid() {
        return paid;
    }

    public void setPaid(boolean paid) {
        this.paid = paid;
    }

    public String getQrCodeLink() {
        return qrCodeLink;
    }

    public void setQrCodeLink(String qrCodeLink) {
        this.qrCodeLink = qrCodeLink;
    }
}
