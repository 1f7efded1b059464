// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.PercentFormatter (v3.1 API): a value as a
// percentage with one decimal, e.g. 12.345 -> "12.3 %".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class PercentFormatter extends ValueFormatter {

    private final DecimalFormat format = new DecimalFormat("###,###,##0.0");

    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return format.format(value) + " %";
    }
}
