/*
 * A selectable chip made of a background, a label and a check icon, with state set only through
 * `setHighlight`. Each highlight change swaps the background and text colour, shows or hides the
 * icon, and records the state. `BtnDate` flips that state from a click handler.
 */
package com.tortelin.consultant.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tortelin.consultant.R;

public class BtnCheckBox extends FrameLayout {
    public RelativeLayout rlBg;
    public TextView tvText;
    public ImageView ivCheck;
    /**
     * Holds the value last passed to `setHighlight`; clicks do not change it unless a listener
     * calls `setHighlight`.
     */
    public boolean isHighlight = false;

    public BtnCheckBox(@NonNull Context context) {
        super(context);
    }

    public BtnCheckBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BtnCheckBox(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The context must be an `Activity` for this cast to succeed.
        View rootView = ((Activity) getContext()).getLayoutInflater().inflate(R.layout.btn_checkbox, this, false);

        rlBg = rootView.findViewById(R.id.rl_bg);
        tvText = rootView.findViewById(R.id.tv_text);
        ivCheck = rootView.findViewById(R.id.iv_check);

        this.addView(rootView);
    }

    public boolean isHighlight() {
        return isHighlight;
    }

    /**
     * Highlighting through this overload always shows the check icon.
     */
    public void setHighlight(boolean isHighlight) {
        setHighlight(isHighlight, true);
    }

    /**
     * `showImgIfChecked` matters only when highlighting; un-highlighting hides the icon whatever
     * it is.
     */
    public void setHighlight(boolean isHighlight, boolean showImgIfChecked) {
        if (isHighlight) {
            rlBg.setBackgroundResource(R.drawable.shape_green_border);
            tvText.setTextColor(getResources().getColor(R.color.colorFont3));
            if (showImgIfChecked) {
                ivCheck.setVisibility(VISIBLE);
            } else {
                ivCheck.setVisibility(GONE);
            }
        } else {
            rlBg.setBackgroundResource(R.drawable.shape_grey);
            tvText.setTextColor(getResources().getColor(R.color.colorFont12));
            ivCheck.setVisibility(GONE);
        }
        // The state is stored after the views change, so `isHighlight()` reports the new value
        // once this returns.
        this.isHighlight = isHighlight;
    }

    public void setText(String text) {
        tvText.setText(text);
    }
}
