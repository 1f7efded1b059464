/*
 * One named chart line whose points are the values in data, in list order; the list is stored as
 * given, and its Double elements may be null.
 */
package com.tortelin.consultant.domain.admin.revenueChart.v2;

import java.util.List;

/**
 * 营收折线图的一条折线：名称及按时间顺序的各点数值。
 */
public class LinePlot {

    /**
     * 折线名称
     */
    public String name;
    /**
     * 各点数值
     */
    public List<Double> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<Double> getData() {
        return data;
    }

    public void setData(List<Double> data) {
        this.data = data;
    }
}
