// Stand-in for MPAndroidChart's com.github.mikephil.charting.formatter.LargeValueFormatter (v3.1 API): shortens large
// values with a thousands suffix, e.g. 12000 -> "12k", 1500000 -> "1.5m".
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

public class LargeValueFormatter extends ValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};
    private final DecimalFormat format = new DecimalFormat("0.#");

    public LargeValueFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        double shortened = value;
        int step = 0;
        while (Math.abs(shortened) >= 1000 && step < SUFFIX.length - 1) {
            shortened /= 1000;
            step++;
        }
        return format.format(shortened) + SUFFIX[step];
    }
}
