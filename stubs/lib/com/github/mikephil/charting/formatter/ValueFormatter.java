// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.ValueFormatter (v3.1 API): turns a chart value
// into its label. Subclasses override the form they need.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.ViewPortHandler;

public abstract class ValueFormatter {

    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The label of one entry's value; by default the plain value form. */
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return getFormattedValue(value);
    }
}
