/*
 * Bundles a report id, a url and a token string into one event. The constructor sets all three
 * without null or format checks, so rptId, url and token may each be null.
 */
package com.tortelin.consultant.event.body;

public class ShowInbodyEvent {
    public Long rptId;
    public String url;
    public String token;

    public Long getRptId() {
        return rptId;
    }

    public String getToken() {
        return token;
    }

    public String getUrl() {
        return url;
    }

    public void setRptId(Long rptId) {
        this.rptId = rptId;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ShowInbodyEvent(Long rptId, String url, String token) {
        this.rptId = rptId;
        this.url = url;
        this.token = token;
    }
}
