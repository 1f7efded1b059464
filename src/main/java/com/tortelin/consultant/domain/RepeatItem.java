/*
 * Selectable repeat option with a display title and an independent selected flag, so several
 * options can be on at once.
 */
package com.tortelin.consultant.domain;

/**
 * 日程重复选项（每周几），可多选。
 */
public class RepeatItem {

    /**
     * 显示文字，如 周一
     */
    public String title;
    public boolean selected;

    /**
     * Leaves title null and selected false until the setters are called.
     */
    public RepeatItem() {
    }

    public RepeatItem(String title, boolean selected) {
        this.title = title;
        this.selected = selected;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
