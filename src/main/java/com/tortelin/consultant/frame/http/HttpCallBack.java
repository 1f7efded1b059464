package com.tortelin.consultant.frame.http;

/**
 * Result of one request sent through KJHttp. Every method runs on the main thread: onSuccess or
 * onFailure, then onFinish. A cancelled request gets onCancel only.
 */
public class HttpCallBack {

    public void onSuccess(String t) {
    }

    /**
     * errorNo is the HTTP status of an answer outside 2xx, or -1 when no answer came.
     */
    public void onFailure(int errorNo, String strMsg) {
    }

    public void onFinish() {
    }

    public void onCancel() {
    }
}
