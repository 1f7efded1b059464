// Stand-in for com.allen.library.SuperTextView. The library lays out left, centre and right texts; the app only uses the
// centre one, so this is a centred TextView whose text is the centre string (android:text gives its first value),
// with the library's whole-view click listener and shape builder.
package com.allen.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.allen.library.utils.ShapeBuilder;

public class SuperTextView extends TextView {

    public interface OnSuperTextViewClickListener {
        void onClickListener(SuperTextView superTextView);
    }

    private final ShapeBuilder shapeBuilder = new ShapeBuilder();

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "gravity") == null) {
            setGravity(Gravity.CENTER);
        }
    }

    public SuperTextView setCenterString(CharSequence string) {
        setText(string);
        return this;
    }

    public String getCenterString() {
        return getText().toString();
    }

    public SuperTextView setOnSuperTextViewClickListener(OnSuperTextViewClickListener listener) {
        setOnClickListener(listener == null ? null : v -> listener.onClickListener(this));
        return this;
    }

    /** The builder of this view's background shape; apply it with into(this). */
    public ShapeBuilder getShapeBuilder() {
        return shapeBuilder;
    }
}
