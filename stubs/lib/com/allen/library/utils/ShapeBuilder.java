// Stand-in for com.allen.library.utils.ShapeBuilder (SuperTextView): builds a background whose fill colour follows the
// pressed state and sets it on a view.
package com.allen.library.utils;

import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

public class ShapeBuilder {

    private int normalColor;
    private int pressedColor;

    public ShapeBuilder setShapeSelectorNormalColor(int color) {
        this.normalColor = color;
        return this;
    }

    public ShapeBuilder setShapeSelectorPressedColor(int color) {
        this.pressedColor = color;
        return this;
    }

    /** Sets the shape as the view's background: the pressed colour while pressed, the normal colour otherwise. */
    public void into(View view) {
        StateListDrawable selector = new StateListDrawable();
        selector.addState(new int[]{android.R.attr.state_pressed}, filled(pressedColor));
        selector.addState(new int[]{}, filled(normalColor));
        view.setBackground(selector);
    }

    private static GradientDrawable filled(int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setColor(color);
        return drawable;
    }
}
