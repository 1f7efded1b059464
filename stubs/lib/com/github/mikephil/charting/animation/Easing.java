// Stand-in for MPAndroidChart's com.github.mikephil.charting.animation.Easing (v3 API): the easing curves passed to Chart.animateY.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {

    public interface EasingFunction extends TimeInterpolator {
    }

    /** Quadratic ease in for the first half, ease out for the second. */
    public static final EasingFunction EaseInOutQuad = input -> input < 0.5f
            ? 2f * input * input
            : 1f - (float) Math.pow(-2f * input + 2f, 2) / 2f;
}
