/*
 * Adds a tap-to-clear icon in the right compound drawable slot. init picks and sizes the icon and
 * hides it; onFocusChanged and onTextChanged toggle it through setClearIconVisible, using the
 * focused flag so typing while unfocused leaves it hidden; onTouchEvent empties the field when a
 * release lands over the icon. Each toggle keeps the left, top and bottom drawables as they were.
 */
package com.tortelin.consultant.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.tortelin.consultant.R;

/**
 * An input with a clear button at its end: the button shows while the field has focus and text,
 * and tapping it empties the field. The button is the layout's right drawable, or a grey cross.
 */
public class ClearEditText extends AppCompatEditText {
    public Drawable clearDrawable;
    public boolean focused;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Index 2 is the right drawable in the left, top, right, bottom order.
        clearDrawable = getCompoundDrawables()[2];
        if (clearDrawable == null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.mipmap.delete_grey);
        }
        if (clearDrawable != null) {
            // setCompoundDrawables draws with the bounds already on the drawable, so they are
            // fixed here once.
            clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        }
        setClearIconVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only while the icon is shown; getTotalPaddingRight includes the drawable, so the hit
        // zone is the strip from the icon's left edge to the right padding.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            boolean onIcon = event.getX() > (getWidth() - getTotalPaddingRight())
                    && event.getX() < (getWidth() - getPaddingRight());
            if (onIcon) {
                // Emptying the text runs onTextChanged, which hides the icon while focused; the
                // event still goes on to super.
                setText("");
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Stored for onTextChanged, which has no focus argument.
        this.focused = focused;
        setClearIconVisible(focused && getText() != null && getText().length() > 0);
    }

    public void setClearIconVisible(boolean visible) {
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], visible ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // When unfocused the icon stays as onFocusChanged left it, which is hidden.
        if (focused) {
            setClearIconVisible(text.length() > 0);
        }
    }
}
