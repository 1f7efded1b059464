/*
 * Identifies an image to delete by its list position and, optionally, by its URL.
 */
package com.tortelin.consultant.event;

public class DeleteImageEvent {
    public int pos;
    public String url;

    public DeleteImageEvent(int pos) {
        this.pos = pos;
    }

    public DeleteImageEvent(int pos, String url) {
        this.pos = pos;
        this.url = url;
    }

    public int getPos() {
        return pos;
    }

    /**
     * Returns an empty string instead of null when the event came from the one-argument
     * constructor or setUrl(null).
     */
    public String getUrl() {
        return url == null ? "" : url;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
