/*
 * Fetches one GlideUrl asynchronously for Glide: loadData copies the URL and its headers into an
 * okhttp Request, keeps Glide's callback and enqueues the call with this object as the okhttp
 * Callback. onResponse or onFailure then reports the stream or the error to the kept callback.
 * cleanup closes the stream and body and drops the callback, and cancel stops the call. loadData
 * has to run first, since callback and call are only set there.
 */
package com.tortelin.base.glide.okhttp;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.HttpException;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.util.ContentLengthInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads a GlideUrl over an okhttp Call and hands Glide the body as a stream.
 */
public class OkHttpStreamFetcher implements DataFetcher<InputStream>, Callback {
    public final Call.Factory client;
    public final GlideUrl url;
    public InputStream stream;
    public ResponseBody responseBody;
    public DataCallback<? super InputStream> callback;
    /**
     * volatile so that a cancel on another thread sees the call that loadData created; cancel
     * reads it once into a local.
     */
    public volatile Call call;

    public OkHttpStreamFetcher(Call.Factory client, GlideUrl url) {
        this.client = client;
        this.url = url;
    }

    @Override
    public void loadData(Priority priority, DataCallback<? super InputStream> callback) {
        Request.Builder request = new Request.Builder().url(url.toStringUrl());
        for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        // Stored before enqueue, because the response can arrive as soon as the call is queued.
        this.callback = callback;
        call = client.newCall(request.build());
        call.enqueue(this);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onLoadFailed(e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        responseBody = response.body();
        // A non-2xx status or a missing body fails with the status message and code, e.g. a 404
        // becomes an HttpException carrying 404.
        if (response.isSuccessful() && responseBody != null) {
            // The body stream is wrapped with its declared length, which is -1 when the server
            // sent none, so Glide can check the bytes it reads against it.
            stream = ContentLengthInputStream.obtain(responseBody.byteStream(), responseBody.contentLength());
            callback.onDataReady(stream);
        } else {
            callback.onLoadFailed(new HttpException(response.message(), response.code()));
        }
    }

    @Override
    public void cleanup() {
        try {
            if (stream != null) {
                stream.close();
            }
        } catch (IOException ignored) {
        }
        if (responseBody != null) {
            responseBody.close();
        }
        // Dropped so the fetcher no longer holds Glide's callback once the load is released.
        callback = null;
    }

    @Override
    public void cancel() {
        Call current = call;
        if (current != null) {
            current.cancel();
        }
    }

    @Override
    public Class<InputStream> getDataClass() {
        return InputStream.class;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.REMOTE;
    }
}
