/*
 * Pairs a display title with an int icon resource ID for one option; both are set in the
 * constructor and can be replaced through setters.
 */
package com.tortelin.consultant.domain.homework;

/**
 * 添加作业内容的选项：标题与图标。
 */
public class SelectMedia {

    /**
     * 标题
     */
    public String title;
    /**
     * 图标资源
     */
    public int resId;

    /**
     * resId is a primitive int, so it cannot be null.
     */
    public SelectMedia(String title, int resId) {
        this.title = title;
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }
}
