/*
 * Wraps a single qrUrl string, which stays null until set.
 */
package com.tortelin.consultant.domain.discountPackage;

public class QrPayRespDTO {
    public String qrUrl;

    public String getQrUrl() {
        return qrUrl;
    }

    public void setQrUrl(String qrUrl) {
        this.qrUrl = qrUrl;
    }
}
