/*
 * Plain holder for a payment result: a status code, its description, a failure reason and the QR
 * payment details, with no parceling and no logic beyond the qrPay getter.
 */
package com.tortelin.consultant.domain.discountPackage;

public class AgtPaymentRespDTO {

    /**
     * 支付失败原因
     */
    public String payFailReason;

    /**
     * 支付状态
     */
    public Integer payStatus;

    /**
     * 支付状态描述
     */
    public String payStatusDesc;

    /**
     * 二维码支付返回信息
     */
    public QrPayRespDTO qrPay;

    public String getPayFailReason() {
        return payFailReason;
    }

    public void setPayFailReason(String payFailReason) {
        this.payFailReason = payFailReason;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getPayStatusDesc() {
        return payStatusDesc;
    }

    public void setPayStatusDesc(String payStatusDesc) {
        this.payStatusDesc = payStatusDesc;
    }

    /**
     * Creates and stores an empty QrPayRespDTO when none is set, so this never returns null, but a
     * first call on a response without QR data changes the qrPay field.
     */
    public QrPayRespDTO getQrPay() {
        if (qrPay == null)
            qrPay = new QrPayRespDTO();
        return qrPay;
    }

    public void setQrPay(QrPayRespDTO qrPay) {
        this.qrPay = qrPay;
    }

}
