/*
 * Request body for creating a tag: a name, an integer type and a show flag, held in public fields
 * that also have plain getters and setters.
 */
package com.tortelin.consultant.domain.cardTypeMgmt;

/**
 * 新增卡种标签请求。
 */
public class AddTagRequest {

    /**
     * 标签名称
     */
    public String name;
    /**
     * 标签类型
     */
    public Integer type;
    /**
     * 是否在小程序展示
     */
    public Boolean wxShow;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    /**
     * A boxed Boolean, so it can be null as well as true or false.
     */
    public Boolean getWxShow() {
        return wxShow;
    }

    public void setWxShow(Boolean wxShow) {
        this.wxShow = wxShow;
    }
}
