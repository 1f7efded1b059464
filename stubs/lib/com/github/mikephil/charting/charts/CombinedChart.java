// Stand-in for MPAndroidChart's com.github.mikephil.charting.charts.CombinedChart (v3 API): line and bar data in one
// chart, drawn in the order set; see Chart for what is kept.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.CombinedData;

public class CombinedChart extends BarLineChartBase<CombinedData> {

    public enum DrawOrder {
        BAR, BUBBLE, LINE, CANDLE, SCATTER
    }

    private DrawOrder[] drawOrder = {DrawOrder.BAR, DrawOrder.BUBBLE, DrawOrder.LINE, DrawOrder.CANDLE, DrawOrder.SCATTER};

    public CombinedChart(Context context) {
        super(context);
    }

    public CombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Only the data types named here are drawn, in this order. */
    public void setDrawOrder(DrawOrder[] order) {
        if (order != null && order.length > 0) {
            this.drawOrder = order;
        }
    }
}
