package com.tortelin.consultant.frame.http;

/**
 * An HttpCallBack that ServerApiManager also tells, before onFailure, the status, message and data
 * of a reply whose envelope carries a non-zero status.
 */
public class BusinessHttpCallBack extends HttpCallBack {

    public void onBusinessFailure(int status, String message, String data) {
    }
}
