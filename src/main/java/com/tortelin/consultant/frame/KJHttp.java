package com.tortelin.consultant.frame;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.http.JsonRequest;
import com.tortelin.consultant.frame.http.Request;

import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;

/**
 * HTTP over okhttp. Requests run on okhttp's threads; their callbacks run on the main thread. The
 * pending requests are shared by every instance, so any KJHttp can cancel them. With useCache a
 * request is answered from the last successful answer to the same request, when there is one.
 */
public class KJHttp {
    private static KJHttp instance;
    private static OkHttpClient client = new OkHttpClient();
    private static final List<Request<?>> pending = new ArrayList<>();
    private static final LruCache<String, String> cache = new LruCache<>(64);

    /**
     * okHttpClient, when not null, becomes the client of every later request.
     */
    public static synchronized KJHttp getInstance(OkHttpClient okHttpClient) {
        if (okHttpClient != null) {
            client = okHttpClient;
        }
        if (instance == null) {
            instance = new KJHttp();
        }
        return instance;
    }

    /**
     * url plus the query params ("a=1&b=2"), joined with "?" or "&".
     */
    public static String appendGetParams(String url, String params) {
        if (TextUtils.isEmpty(params)) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?") + params;
    }

    public void jsonPost(String url, HttpParams params, boolean useCache, HttpCallBack callback) {
        JsonRequest request = new JsonRequest(1, url, params, callback);
        request.setShouldCache(useCache);
        doRequest(request);
    }

    public void doRequest(final Request<?> request) {
        if (request.shouldCache) {
            final String cached = cache.get(request.cacheKey());
            if (cached != null) {
                deliver(request, () -> request.callback.onSuccess(cached));
                return;
            }
        }
        synchronized (pending) {
            pending.add(request);
        }
        okhttp3.Request httpRequest;
        try {
            httpRequest = request.toOkHttpRequest();
        } catch (IllegalArgumentException e) {
            // e.g. a URL without scheme or host: reported like a request that got no answer
            deliver(request, () -> request.callback.onFailure(-1, "网络请求失败，请重试"));
            return;
        }
        Call call = client.newCall(httpRequest);
        request.call = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(request, () -> request.callback.onFailure(-1, "网络请求失败，请重试"));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    body = response.body() == null ? "" : response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                } finally {
                    response.close();
                }
                if (response.isSuccessful()) {
                    if (request.shouldCache) {
                        cache.put(request.cacheKey(), body);
                    }
                    deliver(request, () -> request.callback.onSuccess(body));
                } else {
                    final int code = response.code();
                    final String message = errorMessage(body, response.message());
                    deliver(request, () -> request.callback.onFailure(code, message));
                }
            }
        });
    }

    /**
     * Cancels every pending request whose tag contains the given text (a URL, part of a path, a
     * name).
     */
    public void cancel(String tag) {
        for (Request<?> request : snapshot()) {
            if (tag != null && String.valueOf(request.getTag()).contains(tag)) {
                request.cancel();
            }
        }
    }

    public void cancelAll() {
        for (Request<?> request : snapshot()) {
            request.cancel();
        }
    }

    public static void remove(Request<?> request) {
        synchronized (pending) {
            pending.remove(request);
        }
    }

    private static List<Request<?>> snapshot() {
        synchronized (pending) {
            return new ArrayList<>(pending);
        }
    }

    /**
     * On the main thread: the result, then onFinish; nothing once the request was cancelled.
     */
    private static void deliver(final Request<?> request, final Runnable result) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!request.finish()) {
                return;
            }
            remove(request);
            if (request.callback == null) {
                return;
            }
            try {
                result.run();
            } finally {
                request.callback.onFinish();
            }
        });
    }

    /**
     * The "message" of a JSON error body, else the body, else the HTTP reason phrase.
     */
    private static String errorMessage(String body, String reason) {
        if (TextUtils.isEmpty(body)) {
            return reason;
        }
        try {
            String message = new JSONObject(body).optString("message");
            return TextUtils.isEmpty(message) ? body : message;
        } catch (Exception e) {
            return body;
        }
    }

    public static class Builder {
        public String url;
        public int contentType;
        public int httpMethod;
        public HttpParams params;
        public boolean useCache;
        public HttpCallBack callback;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder contentType(int contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder httpMethod(int httpMethod) {
            this.httpMethod = httpMethod;
            return this;
        }

        public Builder params(HttpParams params) {
            this.params = params;
            return this;
        }

        public Builder useCache(boolean useCache) {
            this.useCache = useCache;
            return this;
        }

        public Builder callback(HttpCallBack callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            Request<byte[]> request = new Request<>(httpMethod, url, contentType, params, callback);
            request.setShouldCache(useCache);
            KJHttp.getInstance(null).doRequest(request);
        }
    }
}
