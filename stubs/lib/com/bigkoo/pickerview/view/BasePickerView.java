// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.BasePickerView): shows a picker's
// view at the bottom of a dialog, or inside the ViewGroup given by setDecorView; the default layout
// has a bar with cancel, title and confirm above the wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected View contentView;
    private Dialog dialog;
    private TextView tvTitle;
    protected View clickView;

    protected BasePickerView(PickerOptions options) {
        this.mPickerOptions = options;
        this.context = options.context;
    }

    /** The app's layout (setLayoutRes; its wheels found by these id names) or the default one. */
    protected WheelView[] initViews(String[] wheelIdNames) {
        WheelView[] wheels = new WheelView[wheelIdNames.length];
        if (mPickerOptions.layoutRes != 0) {
            contentView = View.inflate(context, mPickerOptions.layoutRes, null);
            if (mPickerOptions.bgColorWheel != 0) {
                contentView.setBackgroundColor(mPickerOptions.bgColorWheel);
            }
            if (mPickerOptions.customListener != null) {
                mPickerOptions.customListener.customLayout(contentView);
            }
            for (int i = 0; i < wheelIdNames.length; i++) {
                int id = context.getResources().getIdentifier(wheelIdNames[i], "id", context.getPackageName());
                View wheel = id == 0 ? null : contentView.findViewById(id);
                wheels[i] = wheel instanceof WheelView ? (WheelView) wheel : null;
            }
            return wheels;
        }
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(mPickerOptions.bgColorWheel != 0 ? mPickerOptions.bgColorWheel : Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(mPickerOptions.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        int pad = dp(12);
        TextView cancel = barText(mPickerOptions.textContentCancel, mPickerOptions.textColorCancel, pad);
        cancel.setOnClickListener(v -> dismiss());
        tvTitle = barText(mPickerOptions.textContentTitle, 0xFF000000, pad);
        tvTitle.setGravity(Gravity.CENTER);
        TextView submit = barText(mPickerOptions.textContentConfirm, mPickerOptions.textColorConfirm, pad);
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        bar.addView(cancel, new LinearLayout.LayoutParams(-2, dp(44)));
        bar.addView(tvTitle, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(submit, new LinearLayout.LayoutParams(-2, dp(44)));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));

        LinearLayout wheelRow = new LinearLayout(context);
        for (int i = 0; i < wheels.length; i++) {
            wheels[i] = new WheelView(context);
            wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, -2, 1f));
        }
        root.addView(wheelRow, new LinearLayout.LayoutParams(-1, -2));
        contentView = root;
        return wheels;
    }

    private TextView barText(String text, int color, int pad) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setPadding(pad, 0, pad, 0);
        return tv;
    }

    protected void styleWheel(WheelView wheel) {
        wheel.setTextSizeSp(mPickerOptions.textSizeContent);
        if (mPickerOptions.dividerColor != 0) {
            wheel.setDividerColor(mPickerOptions.dividerColor);
        }
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** Hands the wheels' current value to the select listener. */
    public abstract void returnData();

    public void setTitleText(String text) {
        mPickerOptions.textContentTitle = text;
        if (tvTitle != null) {
            tvTitle.setText(text);
        }
    }

    public void show() {
        show(null, true);
    }

    /** v is handed back to the select listener. */
    public void show(View v) {
        show(v, true);
    }

    /**
     * This stub ignores withAnim and never animates; in the library, withAnim chooses whether the
     * view animates in when it is shown.
     */
    public void show(View v, boolean withAnim) {
        this.clickView = v;
        if (isShowing()) {
            return;
        }
        ViewGroup decor = mPickerOptions.decorView;
        if (decor != null) {
            if (contentView.getParent() instanceof ViewGroup) {
                ((ViewGroup) contentView.getParent()).removeView(contentView);
            }
            ViewGroup.LayoutParams lp = decor instanceof FrameLayout
                    ? new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM) : new ViewGroup.LayoutParams(-1, -2);
            decor.addView(contentView, lp);
            return;
        }
        // Without a decor view this stub always shows a Dialog; the library instead attaches the
        // view to the activity's window decor view, unless the builder asked for dialog mode.
        if (dialog == null) {
            dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(contentView);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        dialog.setCancelable(mPickerOptions.keyBackCancelable);
        dialog.setCanceledOnTouchOutside(mPickerOptions.cancelable);
        dialog.show();
    }

    public boolean isShowing() {
        if (mPickerOptions.decorView != null) {
            return contentView.getParent() == mPickerOptions.decorView;
        }
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (mPickerOptions.decorView != null) {
            if (contentView.getParent() == mPickerOptions.decorView) {
                mPickerOptions.decorView.removeView(contentView);
            }
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }
}
