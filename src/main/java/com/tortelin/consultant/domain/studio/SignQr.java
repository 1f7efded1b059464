package com.tortelin.consultant.domain.studio;

/**
 * Two string values returned as stored. Either may be null, since neither getter substitutes an
 * empty string.
 */
public class SignQr {

    /**
     * 二维码链接
     */
    public String codeLink;

    /**
     * 签到码
     */
    public String signCode;

    /** <p>Getter for the field <code>codeLink</code>.</p>    @return a {@link java.lang.String} object. */
    public String getCodeLink() {
        return codeLink;
    }

    /** <p>Getter for the field <code>signCode</code>.</p>    @return a {@link java.lang.String} object. */
    public String getSignCode() {
        return signCode;
    }

    /** <p>Setter for the field <code>codeLink</code>.</p>    @param codeLink a {@link java.lang.String} object. */
    public void setCodeLink(String codeLink) {
        this.codeLink = codeLink;
    }

    /** <p>Setter for the field <code>signCode</code>.</p>    @param signCode a {@link java.lang.String} object. */
    public void setSignCode(String signCode) {
        this.signCode = signCode;
    }
}
