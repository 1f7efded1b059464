/*
 * Collects what one HTTP request sends: string form fields and files in insertion order, an
 * optional raw JSON string, and headers seeded from the stored session. getUrlParams renders the
 * fields as an encoded query, while toFormBody, getContentType and writeTo each rebuild an okhttp
 * body from the current maps. The JSON string is only stored and returned here.
 */
package com.tortelin.consultant.frame.http;

import android.text.TextUtils;

import com.tortelin.consultant.base.AppContext;
import com.tortelin.consultant.http.VenueGatewayConfig;
import com.tortelin.consultant.utils.PreferUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.BufferedSink;
import okio.Okio;

/**
 * Parameters and headers of one request: form fields and files (put), a JSON body (putJsonParams)
 * and headers. A new instance starts with the session headers: the stored token under X-AUTH-TOKEN
 * and FAT, the current center id under CENTER-ID and FPC, the venue gateway's develop mark and the
 * app's client name (AppContext.client) when set; a header whose value is null is not sent.
 */
public class HttpParams {
    public final Map<String, String> urlParams = new LinkedHashMap<>();
    public final Map<String, File> fileParams = new LinkedHashMap<>();
    public final Map<String, String> headers = new LinkedHashMap<>();
    public String jsonParams;
    /**
     * Each instance gets one random boundary, so every toFormBody build matches the multipart type
     * that getContentType reports.
     */
    public final String boundary = UUID.randomUUID().toString();

    public HttpParams() {
        if (AppContext.mCtx == null) {
            return;
        }
        String token = PreferUtils.getToken(AppContext.mCtx);
        // The in-memory id wins unless it holds the -1 sentinel; for example, -1 with a stored 12
        // gives 12.
        long centerId = AppContext.centerId != -1 ? AppContext.centerId : PreferUtils.getCenterId(AppContext.mCtx);
        // An id of 0 or below becomes null, so both center headers carry null; 12 gives "12".
        String center = centerId > 0 ? String.valueOf(centerId) : null;
        headers.put("X-AUTH-TOKEN", token);
        headers.put("FAT", token);
        headers.put("CENTER-ID", center);
        headers.put("FPC", center);
        // Only a non-empty develop mark adds the header, so an empty mark sends nothing rather
        // than an empty value.
        String develop = VenueGatewayConfig.cleanDevelopForEnv(VenueGatewayConfig.getCurrentEnv(AppContext.mCtx),
                PreferUtils.getVenueGatewayDevelop(AppContext.mCtx));
        if (!TextUtils.isEmpty(develop)) {
            headers.put(VenueGatewayConfig.HEADER_DEVELOP, develop);
        }
        if (!TextUtils.isEmpty(AppContext.client)) {
            headers.put("client", AppContext.client);
        }
    }

    /**
     * A repeated key replaces its value but keeps its first position; a null value is later sent
     * as an empty string.
     */
    public void put(String key, String value) {
        urlParams.put(key, value);
    }

    public void put(String key, File file) {
        fileParams.put(key, file);
    }

    public void putJsonParams(String json) {
        jsonParams = json;
    }

    public String getJsonParams() {
        return jsonParams;
    }

    public void putHeaders(String key, String value) {
        headers.put(key, value);
    }

    /**
     * Returns the live map, so any change made through it alters this instance's headers.
     */
    public Map<String, String> getHeaders() {
        return headers;
    }

    /**
     * The form fields as a URL-encoded query, "a=1&b=2" (files are left out).
     */
    public StringBuilder getUrlParams() {
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            // Both key and value are UTF-8 form-encoded, so {a=1, b=x y} renders as a=1&b=x+y; a
            // null value renders empty.
            query.append(encode(entry.getKey())).append('=').append(encode(entry.getValue()));
        }
        return query;
    }

    public void clearUrlParams() {
        urlParams.clear();
    }

    public boolean hasFormFields() {
        return !urlParams.isEmpty() || !fileParams.isEmpty();
    }

    public HttpParams copy() {
        HttpParams copy = new HttpParams();
        // The new instance seeds fresh session headers; clearing them makes the copy carry exactly
        // this instance's headers, even if the session has changed since.
        copy.headers.clear();
        copy.headers.putAll(headers);
        copy.urlParams.putAll(urlParams);
        copy.fileParams.putAll(fileParams);
        copy.jsonParams = jsonParams;
        return copy;
    }

    /**
     * The form as a body: multipart/form-data when a file was put, URL-encoded otherwise.
     */
    public RequestBody toFormBody() {
        // Without files the body is URL-encoded; a single file switches every field into a
        // multipart body.
        if (fileParams.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : urlParams.entrySet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder(boundary).setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        for (Map.Entry<String, File> entry : fileParams.entrySet()) {
            File file = entry.getValue();
            multipart.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        return multipart.build();
    }

    /**
     * Builds a full body only to read its type, so the result follows the current fields and
     * files.
     */
    public String getContentType() {
        return String.valueOf(toFormBody().contentType());
    }

    public void writeTo(OutputStream outputStream) throws IOException {
        // The buffer is flushed but the caller's stream is not closed, so the caller keeps
        // ownership of it.
        BufferedSink sink = Okio.buffer(Okio.sink(outputStream));
        toFormBody().writeTo(sink);
        sink.flush();
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch cannot run; wrapping the
            // exception spares encode a throws clause.
            throw new IllegalStateException(e);
        }
    }
}
