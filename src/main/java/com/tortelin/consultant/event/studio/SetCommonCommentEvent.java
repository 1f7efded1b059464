/*
 * Carries the picked comment text as a string, set by the constructor and replaceable by the
 * setter.
 */
package com.tortelin.consultant.event.studio;

/**
 * 常用点评列表选中一条时发出，带点评内容。
 */
public class SetCommonCommentEvent {

    public String comment;

    public SetCommonCommentEvent(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
