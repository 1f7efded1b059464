// Stand-in for MPAndroidChart's com.github.mikephil.charting.components.ComponentBase (v3 API): settings shared by the
// description, legend and axes.
package com.github.mikephil.charting.components;

import android.graphics.Color;

public abstract class ComponentBase {

    private boolean enabled = true;
    private int textColor = Color.BLACK;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTextColor(int color) {
        this.textColor = color;
    }
}
