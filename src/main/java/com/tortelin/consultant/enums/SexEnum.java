/*
 * Converts between a gender code, its Chinese name and the enum constant.
 */
package com.tortelin.consultant.enums;

/**
 * 性别转换
 */
public enum SexEnum {

    Man(0, "男"),

    Woman(1, "女");
    /**
     * 性别名称
     */
    public String name;

    /**
     * 性别编号
     */
    public int index;

    private SexEnum(int index, String name) {
        this.name = name;
        this.index = index;
    }

    /**
     * 根据编码获取name
     */
    public static String getString(int index) {
        // Scans values() for a matching index, so 0 gives "男" and 1 gives "女". Any other index
        // returns null.
        for (SexEnum sex : SexEnum.values()) {
            if (sex.getIndex() == index) {
                return sex.name;
            }
        }
        return null;
    }

    public static SexEnum toValue(String name) {
        // Reads only the first character: a name starting with '男' is Man, and every other first
        // character gives Woman. An empty string throws ArrayIndexOutOfBoundsException, and null
        // throws NullPointerException.
        char s = name.toCharArray()[0];
        if (s == '男') {
            return Man;
        }
        return Woman;
    }


    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    /**
     * These setters change the shared constant, which also alters what getString and getIndex
     * report everywhere else.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
    }
}
