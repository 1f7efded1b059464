/*
 * Holds a payment amount, its order id, a paid flag and the QR code link as plain fields with
 * getters and setters. amount and paid are primitives, so when unset they read 0.0 and false.
 */
package com.tortelin.consultant.domain.admin.saleCourse;

public class PayQrCode {
	public double amount;//支付金额
	public Long orderId;//订单id
	public boolean paid;//是否已支付
	public String qrCodeLink;//二维码链接
	public double getAmount() {
		return amount;
	}
	public Long getOrderId() {
		return orderId;
	}
	public String getQrCodeLink() {
		return qrCodeLink;
	}
	public boolean isPaid() {
		return paid;
	}
	public void setAmount(double amount) {
		this.amount = amount;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public void setPaid(boolean paid) {
		this.paid = paid;
	}
	public void setQrCodeLink(String qrCodeLink) {
		this.qrCodeLink = qrCodeLink;
	}
}
