/*
 * Holds one toggleable filter option. One constructor sets a course type and the other a color
 * resource, leaving the unused field at its default.
 */
package com.tortelin.consultant.domain.schedule;

/**
 * 日程/场地筛选的状态项：名称、是否选中，以及课程类型 type 或显示颜色 color（颜色资源）。
 */
public class StatusItem {

    /**
     * 名称
     */
    public String name;
    /**
     * 是否选中
     */
    public boolean selected;
    /**
     * 课程类型
     */
    public Integer type;
    /**
     * 颜色资源
     */
    public int color;

    /**
     * type is boxed and stays null when the color constructor is used, while color stays 0 when
     * this constructor is used.
     */
    public StatusItem(String name, boolean selected, int type) {
        this.name = name;
        this.selected = selected;
        this.type = type;
    }

    /**
     * Argument order differs from the type constructor (color before selected), which is how the
     * two overloads are told apart.
     */
    public StatusItem(String name, int color, boolean selected) {
        this.name = name;
        this.color = color;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }
}
