/*
 * Fetches MQTT connection info over HTTP for MqttConnectionCoordinator. fetch builds a JSON body
 * from MqttConnInfoRequest, copies the context's headers and POSTs to the context endpoint through
 * an HttpTransport. It then reports either a parsed MqttConnInfo or a failure stage to the Result,
 * and the returned Cancelable cancels the request.
 */
package com.tortelin.consultant.service;

import com.tortelin.consultant.frame.KJHttp;
import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.frame.http.JsonRequest;
import com.tortelin.consultant.frame.http.Request;

import java.util.Map;

public final class MqttConnInfoClient implements MqttConnectionCoordinator.Api {
    /**
     * Separates request building and sending from fetch; the no-argument constructor supplies a
     * KJHttp-backed implementation, and another can be passed in.
     */
    public interface HttpTransport {
        HttpParams createParams();
        Request<byte[]> enqueue(String url, int method, HttpParams params,
                                HttpCallBack callback, boolean shouldCache,
                                Object tag);
    }

    public final HttpTransport transport;

    public MqttConnInfoClient() {
        this(new HttpTransport() {
            @Override
            public HttpParams createParams() {
                return new HttpParams();
            }

            @Override
            public Request<byte[]> enqueue(String url, int method,
                                           HttpParams params,
                                           HttpCallBack callback,
                                           boolean shouldCache, Object tag) {
                // The request is built, given the cache flag and tag, handed to the KJHttp
                // singleton, and then returned so fetch can cancel it.
                Request request = new JsonRequest(method, url,
                        params, callback);
                request.setShouldCache(shouldCache);
                request.setTag(tag);
                KJHttp.getInstance(null).doRequest(request);
                return request;
            }
        });
    }

    public MqttConnInfoClient(HttpTransport transport) {
        this.transport = transport;
    }

    @Override
    public MqttConnectionCoordinator.Cancelable fetch(
            MqttConnectionCoordinator.ConnectionContext context,
            final MqttConnectionCoordinator.Result result) {
        final HttpParams params = transport.createParams();
        params.putJsonParams(new MqttConnInfoRequest().toJson());
        // Default headers are cleared first, so only the context's headers are sent; entries with
        // null values are skipped.
        params.getHeaders().clear();
        for (Map.Entry<String, String> header : context.headers.entrySet()) {
            if (header.getValue() != null) {
                params.putHeaders(header.getKey(), header.getValue());
            }
        }
        // method 1 is a POST request
        Request<byte[]> request = transport.enqueue(context.endpoint,
                1, params, new HttpCallBack() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            // Any RuntimeException from parsing, including the
                            // IllegalArgumentException from parseResponse, is reported as a
                            // RESPONSE failure.
                            result.success(MqttConnInfo.parseResponse(body,
                                    System.currentTimeMillis()));
                        } catch (RuntimeException ex) {
                            result.failure(MqttConnectionCoordinator
                                    .FailureStage.RESPONSE);
                        }
                    }

                    @Override
                    public void onFailure(int errorNo, String message) {
                        // A positive errorNo maps to HTTP, and zero or a negative number maps to
                        // NETWORK.
                        result.failure(errorNo > 0
                                ? MqttConnectionCoordinator.FailureStage.HTTP
                                : MqttConnectionCoordinator.FailureStage.NETWORK);
                    }
                }, false, "mqtt-credential");
        // Cancelling the returned handle cancels the underlying request.
        return request::cancel;
    }
}
