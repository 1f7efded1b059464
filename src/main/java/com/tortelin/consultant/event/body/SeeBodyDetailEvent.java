/*
 * Identifies the item to expand by its title text alone, with no id or index.
 */
package com.tortelin.consultant.event.body;

/**
 * 要求体测结果页展开某一项的详情，title 为该项标题。
 */
public class SeeBodyDetailEvent {

    public String title;

    public SeeBodyDetailEvent(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
