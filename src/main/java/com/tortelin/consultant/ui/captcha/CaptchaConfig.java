/*
 * Constant captcha settings; HOST and DEVELOP are passed to CaptchaUrls.page when the dialog
 * builds its page URL.
 */
package com.tortelin.consultant.ui.captcha;

public final class CaptchaConfig {
    public static final boolean ENABLED = true;
    public static final String HOST = "https://api.captcha-host.example";
    public static final String DEVELOP = "";
}
