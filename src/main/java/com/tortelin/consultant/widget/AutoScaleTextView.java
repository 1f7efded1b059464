/*
 * Keeps a single-line text within its width by refitting the font whenever the text or the width
 * changes. refitText measures with a copy of the view's paint, steps down one pixel at a time from
 * preferredTextSize while the text is too wide and the size is above minTextSize, then applies the
 * size in pixels.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A one-line text that shrinks its font (down to half the size set) until the text fits the width.
 */
public class AutoScaleTextView extends AppCompatTextView {
    public float preferredTextSize;
    public float minTextSize;
    private final Paint measurePaint = new Paint();

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoScaleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Captured once from the layout's size, so each refit starts again from it and the text
        // can grow back when it gets shorter.
        preferredTextSize = getTextSize();
        minTextSize = preferredTextSize / 2;
        setSingleLine(true);
    }

    private void refitText(String text, int viewWidth) {
        if (viewWidth <= 0 || text == null) {
            return;
        }
        int available = viewWidth - getPaddingLeft() - getPaddingRight();
        float size = preferredTextSize;
        measurePaint.set(getPaint());
        measurePaint.setTextSize(size);
        // Example: preferred 40px and minimum 20px allow at most 20 steps; a text still too wide
        // at 20px is left at 20px.
        while (size > minTextSize && measurePaint.measureText(text) > available) {
            size -= 1;
            measurePaint.setTextSize(size);
        }
        // Pixel unit because both bounds come from getTextSize, which is in pixels.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // getWidth is 0 before the first layout, so early text is skipped here and fitted by
        // onSizeChanged.
        refitText(text.toString(), getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            refitText(getText().toString(), w);
        }
    }
}
