// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.AxisBase (v3 API): an axis's labels, lines,
// range and the formatter of its labels.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {

    private ValueFormatter valueFormatter;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private boolean centerAxisLabels;
    private float granularity = 1f;
    private boolean granularityEnabled;
    private int labelCount = 6;
    private boolean forceLabels;
    private boolean customAxisMin, customAxisMax;
    private float axisMinimum, axisMaximum;
    private float[] gridDashedLine;

    public void setValueFormatter(ValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    /** Smallest step between labels; setting it turns granularity on. */
    public void setGranularity(float granularity) {
        this.granularity = granularity;
        this.granularityEnabled = true;
    }

    public void setGranularityEnabled(boolean enabled) {
        this.granularityEnabled = enabled;
    }

    public void setLabelCount(int count) {
        this.labelCount = count;
        this.forceLabels = false;
    }

    public void setLabelCount(int count, boolean force) {
        this.labelCount = count;
        this.forceLabels = force;
    }

    /** A fixed lower end instead of the data's minimum. */
    public void setAxisMinValue(float min) {
        this.customAxisMin = true;
        this.axisMinimum = min;
    }

    /** A fixed upper end instead of the data's maximum. */
    public void setAxisMaxValue(float max) {
        this.customAxisMax = true;
        this.axisMaximum = max;
    }

    /** Back to the data's minimum. */
    public void resetAxisMinimum() {
        this.customAxisMin = false;
    }

    public void resetAxisMaximum() {
        this.customAxisMax = false;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        this.gridDashedLine = new float[]{lineLength, spaceLength, phase};
    }
}
