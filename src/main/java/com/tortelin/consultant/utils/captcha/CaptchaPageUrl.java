/*
 * Builds the captcha page address from the normalized host, PATH, an optional develop parameter
 * encoded by CaptchaUrlEncoder, and a final channel=android. For example, host "h/" and develop "
 * x y " give "h/access/api/captcha/index?develop=x%20y&channel=android".
 */
package com.tortelin.consultant.utils.captcha;

import app.helper.AppHelper;

/**
 * 构建验证码页面 URL。
 */
public final class CaptchaPageUrl {
    public static final String PATH = "/access/api/captcha/index";

    public static String build(String host, String develop) {
        String normalizedHost = normalizeHost(host);
        String normalizedDevelop = develop == null ? "" : develop.trim();
        StringBuilder url = new StringBuilder(normalizedHost)
                .append(PATH)
                .append('?');

        // A null or blank develop omits the parameter entirely, leaving channel as the only query
        // item.
        if (!normalizedDevelop.isEmpty()) {
            url.append("develop=")
                    .append(CaptchaUrlEncoder.encode(normalizedDevelop))
                    .append('&');
        }
        return url.append("channel=android").toString();
    }

    public static String normalizeHost(String host) {
        if (host == null) {
            throw new IllegalArgumentException("验证码 Host 未配置");
        }
        String normalizedHost = host.trim();
        while (normalizedHost.endsWith("/")) {
            normalizedHost = AppHelper.substringFromEnd(normalizedHost, -1, 0);
        }
        // Whitespace-only input trims to empty and is rejected here, the same as null.
        if (normalizedHost.isEmpty()) {
            throw new IllegalArgumentException("验证码 Host 未配置");
        }
        return normalizedHost;
    }
}
