/*
 * Holds one tag that belongs to a centre: its id, the centre id, the tag name, a numeric tag type
 * with its display text, and an active flag. Every field is a boxed type, so each can be null when
 * the source data leaves it out. getActive in particular may return null rather than false, so
 * unboxing it needs a null check first.
 */
package com.tortelin.consultant.domain.homework;

public class CenterTagLight {
    public Boolean active;
    public Long    centerId;
    public Long    id;
    public String  tagName;
    public Integer tagType;
    public String  tagTypeStr;

    public Boolean getActive() {
        return active;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Long getId() {
        return id;
    }

    public String getTagName() {
        return tagName;
    }

    public Integer getTagType() {
        return tagType;
    }

    public String getTagTypeStr() {
        return tagTypeStr;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public void setTagType(Integer tagType) {
        this.tagType = tagType;
    }

    public void setTagTypeStr(String tagTypeStr) {
        this.tagTypeStr = tagTypeStr;
    }
}
