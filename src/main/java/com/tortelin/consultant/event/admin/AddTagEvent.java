/*
 * Carries a tag's boxed id and name; both may be null to clear the tag, so unboxing tagId without
 * a null check would throw a NullPointerException.
 */
package com.tortelin.consultant.event.admin;

/**
 * 标签页选定（或清除，均为 null）给会员/准会员设置的标签后发出。
 */
public class AddTagEvent {

    public Long tagId;
    public String tagName;

    public AddTagEvent(Long tagId, String tagName) {
        this.tagId = tagId;
        this.tagName = tagName;
    }

    public Long getTagId() {
        return tagId;
    }

    public void setTagId(Long tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
