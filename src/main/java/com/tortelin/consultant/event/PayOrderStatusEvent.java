/*
 * Carries one int status code; nothing here checks that it is a valid order status.
 */
package com.tortelin.consultant.event;

/**
 * 订单支付状态变化（扫码、上传凭证、推送到账等），status 为 OrderStatus 的值。
 */
public class PayOrderStatusEvent {

    public int status;

    public PayOrderStatusEvent(int status) {
        this.status = status;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
