/*
 * Carries a new tag name and a wxShow flag; getWxShow returns null as is, unlike CenterTagLight,
 * which reads null as true.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

public class EditTagRequest {
    public String name;
    public Boolean wxShow;

    public String getName() {
        return name;
    }

    public Boolean getWxShow() {
        return wxShow;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWxShow(Boolean wxShow) {
        this.wxShow = wxShow;
    }
}
