// Stand-in for com.noober.background.drawable.DrawableCreator (BackgroundLibrary): builds a rounded, filled and
// outlined background as a GradientDrawable.
package com.noober.background.drawable;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * Builder collects corner radii, fill and outline, and build applies them to a new rectangle
 * GradientDrawable. A fill or radii left unset is not applied, and neither is an outline whose
 * width rounds to 0.
 */
public class DrawableCreator {

    public static class Builder {

        private float[] cornerRadii;
        private Integer solidColor;
        private int strokeWidth;
        private int strokeColor;

        /** The same radius (px) on all four corners. */
        public Builder setCornersRadius(float radius) {
            cornerRadii = new float[]{radius, radius, radius, radius, radius, radius, radius, radius};
            return this;
        }

        /** One radius (px) per corner. */
        public Builder setCornersRadius(float bottomLeft, float bottomRight, float topLeft, float topRight) {
            cornerRadii = new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft};
            return this;
        }

        public Builder setSolidColor(int color) {
            solidColor = color;
            return this;
        }

        /** Outline width in px. */
        public Builder setStrokeWidth(float width) {
            strokeWidth = Math.round(width);
            return this;
        }

        public Builder setStrokeColor(int color) {
            strokeColor = color;
            return this;
        }

        public Drawable build() {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.RECTANGLE);
            if (cornerRadii != null) {
                drawable.setCornerRadii(cornerRadii);
            }
            if (solidColor != null) {
                drawable.setColor(solidColor);
            }
            if (strokeWidth > 0) {
                drawable.setStroke(strokeWidth, strokeColor);
            }
            return drawable;
        }
    }
}
