/*
 * Defines two protocol template kinds, system and custom, each with an Integer code and a label.
 */
package com.tortelin.consultant.enums;

public enum ProtocolTemplate {
    // 系统模板
    SYSTEM(1, "系统模板"),
    // 自定义模板
    CUSTOM(2, "自定义模板");

    // 模板数值
    public final Integer value;

    // 模板描述
    public final String desc;

    public String getDesc() {
        return this.desc;
    }

    public Integer getValue() {
        return this.value;
    }

    ProtocolTemplate(Integer value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    /**
     * Overloads the compiler-generated valueOf(String). Only a code equal to 2 yields CUSTOM; null
     * and every other code default to SYSTEM.
     */
    public static ProtocolTemplate valueOf(Integer value) {
        if (value == null) {
            return SYSTEM;
        }
        if (value == 2) {
            return CUSTOM;
        }
        return SYSTEM;
    }
}
