// Stand-in for MPAndroidChart's com.github.mikephil.charting.utils.ColorTemplate (v3 API).
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {

    /** The holo theme's light blue. */
    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
