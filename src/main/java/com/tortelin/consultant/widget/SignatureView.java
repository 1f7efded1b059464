/*
 * Captures a handwritten signature on a GestureOverlayView that is styled from XML colour
 * attributes. It shows a hint until a stroke exists, and restores the hint after a clear or an
 * empty stroke. While a stroke is in progress it turns off scrolling in an optional linked
 * ScrollableNestedScrollView, so vertical strokes are not taken as scrolls. Scrolling is turned
 * back on when the stroke ends or is cancelled. getSignatureBitmap captures rlItem as an image
 * only if something has been drawn.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.gesture.Gesture;
import android.gesture.GestureOverlayView;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;
import com.tortelin.consultant.utils.Utils;

public class SignatureView extends FrameLayout implements GestureOverlayView.OnGestureListener {

    public View rootView;

    public RelativeLayout rlItem;
    public RelativeLayout rlBase;

    public TextView tvRefresh;
    public TextView tvHint;

    public GestureOverlayView mGestureOverlayView;

    public ScrollableNestedScrollView mNestedScrollView;

    /**
     * ARGB defaults, each replaced by its XML attribute when set; they are applied once, in init.
     */
    public int svBgColor = 0xFFF6F6F6;// background color
    public int svTextColor = 0xFF333333;// refresh text color
    public int svPaintColor = 0xFF4C5160;// pen paint color
    public int svTitleColor = 0xFF333333;// title color



    public SignatureView(@NonNull Context context) {
        this(context, null);
    }

    public SignatureView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before init, because init applies the colours to the inflated views.
     */
    public SignatureView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.SignatureView, defStyleAttr, 0);
        initAttributes(a);
        init();
    }

    private void initAttributes(TypedArray a) {
        svBgColor = a.getColor(R.styleable.SignatureView_svBgColor, svBgColor);
        svTextColor = a.getColor(R.styleable.SignatureView_svTextColor, svTextColor);
        svPaintColor = a.getColor(R.styleable.SignatureView_svPaintColor, svPaintColor);
        svTitleColor = a.getColor(R.styleable.SignatureView_svTitleColor, svTitleColor);

        a.recycle();
    }

    private void init() {
        // The cast means the view must be built with an Activity context.
        LayoutInflater mInflater = ((Activity) getContext()).getLayoutInflater();
        rootView = mInflater.inflate(R.layout.widget_signature, this, false);

        tvHint = rootView.findViewById(R.id.tv_hint);
        mGestureOverlayView = rootView.findViewById(R.id.gov);
        rlItem = rootView.findViewById(R.id.rl_item);
        tvRefresh = rootView.findViewById(R.id.tv_refresh);

        rlBase = rootView.findViewById(R.id.rl_base);
        rlBase.setBackgroundColor(svBgColor);
        tvRefresh.setTextColor(svTextColor);
        mGestureOverlayView.setGestureColor(svPaintColor);
        // The same colour is used for strokes still being recognised, so the ink looks the same
        // while drawing.
        mGestureOverlayView.setUncertainGestureColor(svPaintColor);

        mGestureOverlayView.addOnGestureListener(this);
        mGestureOverlayView.addOnGesturePerformedListener(new GestureOverlayView.OnGesturePerformedListener() {
            @Override
            public void onGesturePerformed(GestureOverlayView overlay, Gesture gesture) {
            }
        });


        tvRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The false argument clears the strokes at once, with no fade-out animation.
                mGestureOverlayView.clear(false);
                tvHint.setVisibility(View.VISIBLE);
            }
        });

        addView(rootView);
    }

    public void clear() {
        mGestureOverlayView.clear(false);
        tvHint.setVisibility(View.VISIBLE);
    }

    public Bitmap getSignatureBitmap() {
        Bitmap bitmap = null;
        // Returns null when no stroke exists or its length is zero, so callers must check for
        // null.
        if (mGestureOverlayView.getGesture() != null && mGestureOverlayView.getGesture().getLength() > 0) {
            bitmap = Utils.viewShot(rlItem);
        }
        return bitmap;
    }

    @Override
    public void onGestureStarted(GestureOverlayView overlay, MotionEvent event) {
        // Scrolling is turned off only if a scroll view was set through setNestedScrollView.
        if (mNestedScrollView != null) mNestedScrollView.setEnableScrolling(false);
        tvHint.setVisibility(View.GONE);
    }

    @Override
    public void onGesture(GestureOverlayView overlay, MotionEvent event) {

    }

    @Override
    public void onGestureEnded(GestureOverlayView overlay, MotionEvent event) {
        // A tap or dot with zero length brings the hint back.
        if (overlay.getGesture().getLength() > 0) {
            tvHint.setVisibility(View.GONE);
        } else {
            tvHint.setVisibility(View.VISIBLE);
        }

        if (mNestedScrollView != null) mNestedScrollView.setEnableScrolling(true);
    }

    @Override
    public void onGestureCancelled(GestureOverlayView overlay, MotionEvent event) {

        if (mNestedScrollView != null) mNestedScrollView.setEnableScrolling(true);

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Removing first keeps the listener from being registered twice, since init already added
        // it.
        mGestureOverlayView.removeOnGestureListener(this);
        mGestureOverlayView.addOnGestureListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // All gesture listeners are dropped, so onAttachedToWindow must add this one again after a
        // reattach.
        mGestureOverlayView.removeAllOnGestureListeners();
    }

    public void setHint(String hint) {
        tvHint.setText(hint);
    }

    public void setNestedScrollView(ScrollableNestedScrollView nestedScrollView) {
        mNestedScrollView = nestedScrollView;
    }

}
