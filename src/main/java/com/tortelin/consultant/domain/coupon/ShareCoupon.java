/*
 * Plain holder for share data: a numeric shareId plus the shareLink, wxAppQr, wxAppUserName and
 * wxPagePath strings, each readable and writable through its public field or its accessor pair.
 */
package com.tortelin.consultant.domain.coupon;

/**
 * No field has a default, so any value that is never set stays null.
 */
public class ShareCoupon {
    public Long shareId;
    public String shareLink;
    public String wxAppQr;
    public String wxAppUserName;
    public String wxPagePath;

    public Long getShareId() { return this.shareId; }

    public String getShareLink() { return this.shareLink; }

    public String getWxAppQr() { return this.wxAppQr; }

    public String getWxAppUserName() { return this.wxAppUserName; }

    public String getWxPagePath() { return this.wxPagePath; }

    public void setShareId(Long shareId) { this.shareId = shareId; }

    public void setShareLink(String shareLink) { this.shareLink = shareLink; }

    public void setWxAppQr(String wxAppQr) { this.wxAppQr = wxAppQr; }

    public void setWxAppUserName(String wxAppUserName) {
        this.wxAppUserName = wxAppUserName;
    }

    public void setWxPagePath(String wxPagePath) { this.wxPagePath = wxPagePath; }
}
