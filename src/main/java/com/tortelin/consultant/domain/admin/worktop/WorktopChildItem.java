/*
 * Menu grid cell pairing a drawable resource id with a title. resId is a primitive int that cannot
 * be null, and both fields can still change after construction through the setters.
 */
package com.tortelin.consultant.domain.admin.worktop;

/**
 * 工作台菜单格子：图标与标题。
 */
public class WorktopChildItem {

    /**
     * 图标资源
     */
    public int resId;
    /**
     * 标题
     */
    public String title;

    public WorktopChildItem(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }

    public int getResId() {
        return resId;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
