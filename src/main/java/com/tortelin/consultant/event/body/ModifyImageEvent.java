/*
 * Carries the current photo's address as a string, which is not validated or parsed here.
 */
package com.tortelin.consultant.event.body;

/**
 * 要更换某张体测照片时发出，带原照片地址。
 */
public class ModifyImageEvent {

    public String url;

    public ModifyImageEvent(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
