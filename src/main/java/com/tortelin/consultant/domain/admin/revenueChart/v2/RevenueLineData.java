/*
 * Holds line chart series and their x-axis labels as two independent lists, returned and replaced
 * as given with no null defaults.
 */
package com.tortelin.consultant.domain.admin.revenueChart.v2;

import java.util.List;

public class RevenueLineData {

    public List<LinePlot> linePlots;

    public List<String> xAxis;

    public List<LinePlot> getLinePlots() {
        return linePlots;
    }

    public List<String> getxAxis() {
        return xAxis;
    }

    public void setLinePlots(List<LinePlot> linePlots) {
        this.linePlots = linePlots;
    }

    public void setxAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }
}
