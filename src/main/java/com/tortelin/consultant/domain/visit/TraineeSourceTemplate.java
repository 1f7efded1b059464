/*
 * Holds one member source channel as an integer id and a display name, with plain getters and
 * setters.
 */
package com.tortelin.consultant.domain.visit;

/**
 * 会员来源渠道。
 */
public class TraineeSourceTemplate {

    public Integer id;
    /**
     * 渠道名称
     */
    public String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
