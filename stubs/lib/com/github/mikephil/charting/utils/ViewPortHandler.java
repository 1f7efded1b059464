// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ViewPortHandler (v3 API): the chart's drawing area.
// Here it is only the type of a ValueFormatter.getFormattedValue parameter; the stand-in charts draw no data.
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
