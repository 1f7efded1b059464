/*
 * Plain holder for four string values with getters and setters. It does not implement Parcelable,
 * so unlike the card and order classes it cannot be passed as a Parcelable in a Bundle or Intent.
 */
package com.tortelin.consultant.domain.discountPackage;

public class ShareQr {
    public String authorizerAppId;
    public String page;
    public String qr;
    public String userName;

    public String getAuthorizerAppId() {
        return authorizerAppId;
    }

    public String getPage() {
        return page;
    }

    public String getQr() {
        return qr;
    }

    public String getUserName() {
        return userName;
    }

    public void setAuthorizerAppId(String authorizerAppId) {
        this.authorizerAppId = authorizerAppId;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setQr(String qr) {
        this.qr = qr;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
