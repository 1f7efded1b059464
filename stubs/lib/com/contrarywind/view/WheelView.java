// Stand-in for Android-PickerView's wheel (com.contrarywind.view.WheelView): one scrolling column
// of texts, built on Android's NumberPicker; the pickers of com.bigkoo.pickerview fill and read it.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import java.util.List;

public class WheelView extends NumberPicker {
    private final Paint dividerPaint = new Paint();
    private boolean customDivider;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    /** Shows these texts and selects one of them. */
    public void setItems(List<String> items, int currentItem) {
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(Math.max(0, items.size() - 1));
        setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        setWrapSelectorWheel(false);
        setCurrentItem(currentItem);
    }

    public void setCurrentItem(int currentItem) {
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), currentItem)));
    }

    public int getCurrentItem() {
        return getValue();
    }

    /** Text size in sp. */
    public void setTextSizeSp(float sp) {
        setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics()));
    }

    /** Draws the two lines around the selected row in this colour. */
    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        dividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        customDivider = true;
        setSelectionDividerHeight(0);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (customDivider) {
            float band = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
            float top = (getHeight() - band) / 2f;
            canvas.drawLine(0, top, getWidth(), top, dividerPaint);
            canvas.drawLine(0, top + band, getWidth(), top + band, dividerPaint);
        }
    }
}
