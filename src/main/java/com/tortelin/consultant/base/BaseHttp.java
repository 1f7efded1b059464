package com.tortelin.consultant.base;

import com.tortelin.consultant.frame.KJHttp;

/**
 * The request entry of AdminServerApiManager: each url(...) starts a new KJHttp request.
 */
public class BaseHttp {
    private static final BaseHttp instance = new BaseHttp();

    public static BaseHttp getInstance() {
        return instance;
    }

    public KJHttp.Builder url(String url) {
        return new KJHttp.Builder().url(url);
    }
}
