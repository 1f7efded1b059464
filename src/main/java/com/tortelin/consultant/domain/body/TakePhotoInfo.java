/*
 * Holds one photo slot of a body check as a mutable pair of photo address and title. The
 * constructor sets both, and the getters and setters read or replace them directly.
 */
package com.tortelin.consultant.domain.body;

/**
 * 体测照片格子：照片地址与标题。
 */
public class TakePhotoInfo {

    /**
     * 照片地址，空表示未拍
     */
    public String photo;
    /**
     * 标题
     */
    public String title;

    /**
     * Both values may be null; nothing is checked here.
     */
    public TakePhotoInfo(String photo, String title) {
        this.photo = photo;
        this.title = title;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
