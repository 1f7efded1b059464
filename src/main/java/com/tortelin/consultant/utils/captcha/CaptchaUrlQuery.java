/*
 * Reads and rewrites query parameters in a URL string by plain text handling rather than URI
 * parsing. Both methods take the query as the text between the first ? and the first #, split it
 * on &, and compare names after URL-decoding them. If decoding fails, the raw name is kept. put
 * encodes the value through CaptchaUrlEncoder but writes the name as given.
 */
package com.tortelin.consultant.utils.captcha;

import app.helper.AppHelper;

import java.net.URLDecoder;

/**
 * 读取和修改验证码 URL 的查询参数。
 */
public final class CaptchaUrlQuery {

    public static boolean contains(String url, String name) {
        if (url == null || name == null) {
            return false;
        }
        int fragmentIndex = url.indexOf('#');
        int queryIndex = url.indexOf('?');
        // A ? after the # belongs to the fragment, so "p#x?a=1" has no query and returns false.
        if (queryIndex < 0 || (fragmentIndex >= 0 && fragmentIndex < queryIndex)) {
            return false;
        }

        int queryEnd = fragmentIndex < 0 ? url.length() : fragmentIndex;
        for (String pair : url.substring(queryIndex + 1, queryEnd).split("&")) {
            int equalsIndex = pair.indexOf('=');
            // A bare name such as "flag" with no = still counts as present.
            String currentName = equalsIndex < 0 ? pair : pair.substring(0, equalsIndex);
            try {
                currentName = URLDecoder.decode(currentName, "UTF-8");
            } catch (Exception ignored) {
            }
            if (name.equals(currentName)) {
                return true;
            }
        }
        return false;
    }

    public static String put(String url, String name, String value) {
        if (url == null || url.trim().isEmpty()) {
            throw new IllegalArgumentException("URL 不能为空");
        }
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("参数名不能为空");
        }
        if (value == null || value.trim().isEmpty()) {
            throw new IllegalArgumentException("参数值不能为空");
        }

        String encodedValue = CaptchaUrlEncoder.encode(value);
        String fragment = "";
        int fragmentIndex = url.indexOf('#');
        if (fragmentIndex >= 0) {
            fragment = url.substring(fragmentIndex);
            url = url.substring(0, fragmentIndex);
        }

        int queryIndex = url.indexOf('?');
        if (queryIndex < 0) {
            return url + "?" + name + "=" + encodedValue + fragment;
        }

        String basePath = url.substring(0, queryIndex);
        // The -1 limit keeps trailing empty segments. They are skipped below along with doubled &,
        // so "a=1&&b=2&" tidies to "a=1&b=2".
        String[] parts = url.substring(queryIndex + 1).split("&", -1);
        StringBuilder query = new StringBuilder();
        boolean replaced = false;
        for (String part : parts) {
            if (part.isEmpty()) {
                continue;
            }
            if (query.length() > 0) {
                query.append('&');
            }
            int equalsIndex = part.indexOf('=');
            String currentName = equalsIndex < 0 ? part : part.substring(0, equalsIndex);
            try {
                currentName = URLDecoder.decode(currentName, "UTF-8");
            } catch (Exception ignored) {
            }

            // The first matching pair is replaced in place and later duplicates are dropped:
            // put("p?a=1&b=2&a=3#f", "a", "x y") gives "p?a=x%20y&b=2#f".
            if (!currentName.equals(name)) {
                query.append(part);
            } else if (!replaced) {
                AppHelper.appendStringCharString(query, name, '=', encodedValue);
                replaced = true;
            } else if (query.length() > 0 && query.charAt(query.length() - 1) == '&') {
                // 重复的同名参数被丢弃，去掉刚追加的分隔符
                query.setLength(query.length() - 1);
            }
        }

        // If no pair matched, the parameter goes last, so a bare "p?" becomes "p?a=x".
        if (!replaced) {
            if (query.length() > 0) {
                query.append('&');
            }
            AppHelper.appendStringCharString(query, name, '=', encodedValue);
        }
        return basePath + "?" + query + fragment;
    }
}
