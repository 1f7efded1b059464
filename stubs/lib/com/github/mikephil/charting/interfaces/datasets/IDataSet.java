// Stand-in for MPAndroidChart's com.github.mikephil.charting.interfaces.datasets.IDataSet (v3 API): what every data set
// offers to ChartData.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * Declares only part of the library interface's methods.
 */
public interface IDataSet<T extends Entry> {

    int getEntryCount();

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    void setValueFormatter(ValueFormatter formatter);

    void setValueTextColor(int color);

    void setValueTextSize(float size);

    void setDrawValues(boolean enabled);

    void setHighlightEnabled(boolean enabled);
}
