// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.BarChart (v3 API); see Chart for what is kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;

public class BarChart extends BarLineChartBase<BarData> {

    private boolean fitBars;
    private boolean drawBarShadow;
    private boolean highlightFullBarEnabled;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BarData getBarData() {
        return mData;
    }

    /** Sets the bars of each x side by side (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData == null) {
            throw new IllegalStateException("You need to set data for the chart before grouping bars.");
        }
        mData.groupBars(fromX, groupSpace, barSpace);
        notifyDataSetChanged();
    }

    /**
     * These three flags are only stored here, while MPAndroidChart uses them to lay out and draw
     * the bars.
     */
    public void setFitBars(boolean enabled) {
        this.fitBars = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        this.drawBarShadow = enabled;
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
        this.highlightFullBarEnabled = enabled;
    }
}
