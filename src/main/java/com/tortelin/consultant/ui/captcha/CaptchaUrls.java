/*
 * Static helpers that build the captcha page URL, check that a target URL has the page's origin,
 * and add a checked captcha id to the SMS URL.
 */
package com.tortelin.consultant.ui.captcha;

import android.net.Uri;

import com.tortelin.consultant.utils.captcha.CaptchaPageUrl;
import com.tortelin.consultant.utils.captcha.CaptchaUrlQuery;

public final class CaptchaUrls {
    public static String page(String baseUrl, String scene) {
        return CaptchaPageUrl.build(baseUrl, scene);
    }

    public static boolean isAllowed(String pageUrl, String target) {
        Uri page = Uri.parse(pageUrl);
        Uri uri = Uri.parse(target);
        return page.getScheme() != null
                && uri.getScheme() != null
                && page.getScheme().equalsIgnoreCase(uri.getScheme())
                && page.getHost() != null
                && uri.getHost() != null
                && page.getHost().equalsIgnoreCase(uri.getHost())
                && page.getPort() == uri.getPort()
                && page.getUserInfo() == null
                && uri.getUserInfo() == null;
    }

    public static String sms(String smsUrl, String captchaId) {
        // An invalid id fails here before any URL is built; a valid one is trimmed before it is
        // added as the captchaId query parameter.
        if (!CaptchaResult.validId(captchaId)) {
            throw new IllegalArgumentException("验证码凭据无效，请重新验证");
        }
        return CaptchaUrlQuery.put(smsUrl, "captchaId", captchaId.trim());
    }
}
