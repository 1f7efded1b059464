/*
 * Describes a tag tied to a center, with an id, a name, a type code and its text, and active, edit
 * and wxShow flags; two of the getters replace null with a default.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

public class CenterTagLight {
    public Boolean active;
    public Long centerId;
    public Boolean edit;
    public Long id;
    public String tagName;
    public Integer tagType;
    public String tagTypeStr;
    public Boolean wxShow;

    public Boolean getActive() {
        // Null reads as false, so a tag counts as active only when active is explicitly true.
        return active != null && active;
    }

    public Long getCenterId() {
        return centerId;
    }

    public Boolean getEdit() {
        // Returns null when unset, with no default.
        return edit;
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

    public Boolean getWxShow() {
        // Null reads as true, the opposite default to getActive; only an explicit false turns it
        // off.
        return wxShow == null || wxShow;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setCenterId(Long centerId) {
        this.centerId = centerId;
    }

    public void setEdit(Boolean edit) {
        this.edit = edit;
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

    public void setWxShow(Boolean wxShow) {
        this.wxShow = wxShow;
    }
}
