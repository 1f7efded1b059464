package com.tortelin.consultant.frame.utils;

import com.tortelin.consultant.utils.Utils;

/**
 * Tokens the web pages check before they show a report.
 */
public class CipherUtils {

    /**
     * The token of the comparison report of two body checks: the MD5 hex digest of both ids (in the
     * order given) followed by a fixed suffix, as the postSmsCode sign is built.
     */
    public static String getViewRptToken(long bodyCheckId, long compareBodyCheckId) {
        return Utils.md5(bodyCheckId + "_" + compareBodyCheckId + "_VIEW_RPT_SALT_PLACEHOLDER");
    }
}
