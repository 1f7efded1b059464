package app.http.request.model;

import com.tortelin.consultant.frame.http.HttpCallBack;
import com.tortelin.consultant.frame.http.HttpParams;
import com.tortelin.consultant.http.CaptchaReplayCall;
import com.tortelin.consultant.manager.ServerApiManager;

/**
 * How one request is sent (content type, method, params): CaptchaReplayCall sends it, and sends it
 * again for a replay, through ServerApiManager.sendHttpRequest.
 */
public class RequestSpec implements CaptchaReplayCall.Transport {
    public final int contentType;
    public final int httpMethod;
    public final HttpParams params;

    public RequestSpec(int contentType, int httpMethod, HttpParams params) {
        this.contentType = contentType;
        this.httpMethod = httpMethod;
        this.params = params;
    }

    @Override
    public void execute(String url, HttpCallBack callback) {
        ServerApiManager.sendHttpRequest(contentType, httpMethod, params, url, callback);
    }
}
