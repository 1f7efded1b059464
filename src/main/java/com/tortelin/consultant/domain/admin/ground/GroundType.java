/*
 * Venue type record with an id, a display name and a type label, all plain public fields with
 * pass-through accessors; id is boxed and may be null.
 */
package com.tortelin.consultant.domain.admin.ground;

/**
 * 场地类型；typeStr 为类型文字（羽毛球、篮球……），列表按它选图标。
 */
public class GroundType {

    public Long id;
    /**
     * 名称
     */
    public String name;
    /**
     * 类型文字
     */
    public String typeStr;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }
}
