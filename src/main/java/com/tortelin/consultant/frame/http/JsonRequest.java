package com.tortelin.consultant.frame.http;

/**
 * A request whose body is the JSON text of HttpParams.putJsonParams.
 */
public class JsonRequest extends Request<byte[]> {

    public JsonRequest(int httpMethod, String url, HttpParams params, HttpCallBack callback) {
        super(httpMethod, url, 1, params, callback);
    }
}
