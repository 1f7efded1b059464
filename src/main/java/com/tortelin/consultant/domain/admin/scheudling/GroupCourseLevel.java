/*
 * Intensity level with a numeric level, a name and a color string. level is boxed and may be null,
 * and color stays text until the reading code converts it.
 */
package com.tortelin.consultant.domain.admin.scheudling;

/**
 * 团课强度等级。
 */
public class GroupCourseLevel {

    /**
     * 等级值
     */
    public Integer level;
    /**
     * 等级名称
     */
    public String name;
    /**
     * 颜色，如 #FF8800
     */
    public String color;

    public Integer getLevel() {
        return level;
    }

    public void setLevel(Integer level) {
        this.level = level;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
