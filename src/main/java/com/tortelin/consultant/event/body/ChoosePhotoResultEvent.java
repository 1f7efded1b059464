/*
 * Pairs a position index with a url string. The constructor sets both without checking either
 * value, and the public fields stay writable.
 */
package com.tortelin.consultant.event.body;

public class ChoosePhotoResultEvent {
    public int pos;
    public String url;

    public int getPos() {
        return pos;
    }

    public String getUrl() {
        return url;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public ChoosePhotoResultEvent(int pos, String url) {
        this.pos = pos;
        this.url = url;
    }
}
