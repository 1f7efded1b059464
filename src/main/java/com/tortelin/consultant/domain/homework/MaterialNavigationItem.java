/*
 * One step of a breadcrumb path, pairing a folder ID with its display name; both are set in the
 * constructor and can be changed later.
 */
package com.tortelin.consultant.domain.homework;

/**
 * 素材库的导航路径一级：目录ID（-1 为全部分类）与名称。
 */
public class MaterialNavigationItem {

    /**
     * 目录ID
     */
    public Long parentId;
    /**
     * 目录名称
     */
    public String name;

    /**
     * parentId is a boxed Long, so comparing two items' IDs needs equals rather than ==.
     */
    public MaterialNavigationItem(Long parentId, String name) {
        this.parentId = parentId;
        this.name = name;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
