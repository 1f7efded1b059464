// Stand-in for MPAndroidChart's com.github.mikephil.charting.data.PieEntry (v3 API): one slice, its value and label.
package com.github.mikephil.charting.data;

public class PieEntry extends Entry {

    private String label;

    public PieEntry(float value, String label) {
        super(0f, value);
        this.label = label;
    }
}
