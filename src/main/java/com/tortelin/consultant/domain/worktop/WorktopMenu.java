/*
 * Holds one worktop menu entry: a resId, a title given either as titleResId or as literal text,
 * and a position. Which title field is filled depends on the constructor. The first sets
 * titleResId and leaves title null. The other two set title and leave titleResId at 0, and the
 * two-argument one also leaves position at 0, so callers should read whichever field their
 * constructor filled.
 */
package com.tortelin.consultant.domain.worktop;

public class WorktopMenu {

    public int resId;
    public int titleResId;
    public String title;
    public int position;

    public WorktopMenu(int resId, int titleResId, int position) {
        this.resId = resId;
        this.titleResId = titleResId;
        this.position = position;
    }

    public WorktopMenu(int resId, String title, int position) {
        this.resId = resId;
        this.title = title;
        this.position = position;
    }

    public WorktopMenu(int resId, String title) {
        this.resId = resId;
        this.title = title;
    }


    public int getPosition() {
        return position;
    }

    public int getResId() {
        return resId;
    }

    public String getTitle() {
        return title;
    }

    public int getTitleResId() {
        return titleResId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleResId(int titleResId) {
        this.titleResId = titleResId;
    }
}
