/*
 * Carries one body-weight reading for analysis: the current value, a standard range given both as
 * numbers and as preformatted strings, and a short type label. Nothing here derives the strings
 * from the numbers, so the two forms are only as consistent as whoever sets them.
 */
package com.tortelin.consultant.domain;

public class WeightInfo {
    /**
     * 当前值
     */
    public Double current;

    /**
     * 标准值区间起始值
     */
    public Double standardFrom;

    /**
     * 标准值区间起始值的格式化字符串
     */
    public String standardFromStr;

    /**
     * 标准值区间末尾值
     */
    public Double standardTo;

    /**
     * 标准值区间末尾值的格式化字符串
     */
    public String standardToStr;

    /**
     * 分析用体重类型简称
     */
    public String weightType;

    /**
     * Returns null when unset, unlike the zero-defaulting getters in WorkReport. Auto-unboxing the
     * result to double therefore throws NullPointerException when no value was provided.
     */
    public Double getCurrent() {
        return current;
    }

    public Double getStandardFrom() {
        return standardFrom;
    }

    public String getStandardFromStr() {
        return standardFromStr;
    }

    public Double getStandardTo() {
        return standardTo;
    }

    public String getStandardToStr() {
        return standardToStr;
    }

    public String getWeightType() {
        return weightType;
    }

    public void setCurrent(Double current) {
        this.current = current;
    }

    public void setStandardFrom(Double standardFrom) {
        this.standardFrom = standardFrom;
    }

    public void setStandardFromStr(String standardFromStr) {
        this.standardFromStr = standardFromStr;
    }

    public void setStandardTo(Double standardTo) {
        this.standardTo = standardTo;
    }

    public void setStandardToStr(String standardToStr) {
        this.standardToStr = standardToStr;
    }

    public void setWeightType(String weightType) {
        this.weightType = weightType;
    }
}
