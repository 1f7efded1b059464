/*
 * Carries one piece of user feedback: the text, a device description and a list of photo strings.
 * All three are public and pass through the accessors unchanged.
 */
package com.tortelin.consultant.domain;

import java.util.List;

public class Feedback {
    public String content;
    public String device;
    public List<String> photos;

    public String getContent() {
        return content;
    }

    public String getDevice() {
        return device;
    }

    public List<String> getPhotos() {
        return photos;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setPhotos(List<String> photos) {
        this.photos = photos;
    }
}
