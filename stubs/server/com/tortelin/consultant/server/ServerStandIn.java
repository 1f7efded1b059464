// Stand-in for the app's own backend (Url.BASE_URL, the paths in base/Url.java, base/Url_Admin.java and
// http/**), which can't be had here. An HTTP server on 127.0.0.1 (a free port) on okhttp's MockWebServer.
// A test or run gives it, per method and path, the `data` a call returns; it wraps that in the
// {"status":0,"message":"","data":…} envelope that ServerApiManager.sendRequestInternal unwraps, answers
// a path it was not given with HTTP 404 and an error envelope, and records every request. It holds no
// business rules: what a screen shows is computed by the app from the data given here.
package com.tortelin.consultant.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.Closeable;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ServerStandIn implements Closeable {

    /** One request as the app sent it. */
    public static class Call {
        public final String method, path, query, body;
        public final Map<String, String> headers;

        Call(RecordedRequest r) {
            HttpUrl url = r.getRequestUrl();
            method = r.getMethod();
            path = url.encodedPath();
            query = url.query();
            body = r.getBody().readUtf8();
            headers = new ConcurrentHashMap<>();
            for (String name : r.getHeaders().names()) {
                headers.put(name, r.getHeader(name));
            }
        }

        /** The body parsed as JSON (for JSON posts). */
        public JsonObject json() {
            return JsonParser.parseString(body).getAsJsonObject();
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + " " + body;
        }
    }

    private final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private final Gson gson = new Gson();

    public ServerStandIn start() throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Call call = new Call(request);
                calls.add(call);
                String key = call.method + " " + call.path;
                MockResponse answer = call.query == null ? null : answers.get(key + "?" + call.query);
                if (answer == null) answer = answers.get(key);
                if (answer != null) return answer;
                return json(404, envelope(404, "stand-in has no answer for " + key, null));
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), 0);
        return this;
    }

    /** http://127.0.0.1:port, the form of Url.BASE_URL (no trailing slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    /** The call METHOD path (path without query, or with "?query" to match one query) returns data. */
    public ServerStandIn answer(String method, String path, Object data) {
        answers.put(method + " " + path, json(200, envelope(0, "", data)));
        return this;
    }

    /** The call fails with a business status (non-zero) and message, as the backend reports errors. */
    public ServerStandIn fail(String method, String path, int status, String message) {
        answers.put(method + " " + path, json(200, envelope(status, message, null)));
        return this;
    }

    /** The call returns this body as it is (full-URL requests, bare arrays, HTML pages). */
    public ServerStandIn raw(String method, String path, int httpCode, String body) {
        answers.put(method + " " + path, json(httpCode, body));
        return this;
    }

    public List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /** The last call of METHOD path, or null. */
    public Call last(String method, String path) {
        for (int i = calls.size() - 1; i >= 0; i--) {
            Call c = calls.get(i);
            if (c.method.equals(method) && c.path.equals(path)) return c;
        }
        return null;
    }

    /** Waits (the app's HTTP runs on other threads) until METHOD path has been called, or null. */
    public Call await(String method, String path, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        Call c;
        while ((c = last(method, path)) == null && System.currentTimeMillis() < end) {
            TimeUnit.MILLISECONDS.sleep(10);
        }
        return c;
    }

    private String envelope(int status, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        if (data instanceof String) {
            // a JSON object or array given as text goes in as JSON, any other text as a string
            String s = ((String) data).trim();
            boolean json = s.startsWith("{") || s.startsWith("[");
            o.add("data", json ? JsonParser.parseString(s) : gson.toJsonTree(data));
        } else if (data != null) {
            o.add("data", gson.toJsonTree(data));
        }
        return o.toString();
    }

    private static MockResponse json(int code, String body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8").setBody(body);
    }

    @Override
    public void close() throws IOException {
        server.shutdown();
    }
}
