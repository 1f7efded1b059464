package com.tortelin.consultant.frame.http;

import android.os.Handler;
import android.os.Looper;

import com.tortelin.consultant.frame.KJHttp;

import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One HTTP request for KJHttp. httpMethod: 0 GET, 1 POST, 2 PUT, 3 DELETE. contentType: 0 form
 * (multipart when a file is put), 1 JSON. The tag, by default the URL, is what KJHttp.cancel
 * matches.
 */
public class Request<T> {
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    static final String[] METHODS = {"GET", "POST", "PUT", "DELETE"};

    public final int httpMethod;
    public final String url;
    public final int contentType;
    public final HttpParams params;
    public final HttpCallBack callback;
    public Object tag;
    public boolean shouldCache;
    /**
     * 0 pending, 1 answered (its callbacks ran or are running), 2 cancelled.
     */
    public int state;
    public Call call;

    public Request(int httpMethod, String url, int contentType, HttpParams params, HttpCallBack callback) {
        this.httpMethod = httpMethod;
        this.url = url;
        this.contentType = contentType;
        this.params = params != null ? params : new HttpParams();
        this.callback = callback;
        this.tag = url;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public Object getTag() {
        return tag;
    }

    public void setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
    }

    /**
     * Marks the request answered; false when it was cancelled or answered before.
     */
    public synchronized boolean finish() {
        if (state != 0) {
            return false;
        }
        state = 1;
        return true;
    }

    /**
     * Stops a pending request: the network call is dropped and the callback hears only onCancel,
     * on the main thread. An answered or cancelled request is left alone.
     */
    public void cancel() {
        synchronized (this) {
            if (state != 0) {
                return;
            }
            state = 2;
        }
        KJHttp.remove(this);
        if (call != null) {
            call.cancel();
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onCancel);
        }
    }

    /**
     * The okhttp request: the headers of params (null values left out); for GET the form fields go
     * into the query, for the other methods into the body.
     */
    public okhttp3.Request toOkHttpRequest() {
        String method = METHODS[httpMethod];
        String target = url;
        RequestBody body = null;
        if (httpMethod == 0) {
            target = KJHttp.appendGetParams(url, params.getUrlParams().toString());
        } else if (contentType == 1) {
            String json = params.getJsonParams();
            if (json != null || httpMethod != 3) {
                body = RequestBody.create(JSON, json == null ? "" : json);
            }
        } else if (params.hasFormFields() || httpMethod != 3) {
            body = params.toFormBody();
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(target).method(method, body);
        for (Map.Entry<String, String> header : params.getHeaders().entrySet()) {
            if (header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return builder.build();
    }

    /**
     * The key of this request in KJHttp's answer cache.
     */
    public String cacheKey() {
        return httpMethod + " " + url + " " + params.getUrlParams() + " " + params.getJsonParams();
    }
}
