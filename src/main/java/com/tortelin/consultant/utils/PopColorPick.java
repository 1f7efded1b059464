/*
 * Wraps a ColorFlagView in a wrap-content popup on a white background. The view's colour callback
 * first dismisses the popup and then hands the colour to callBack. With a null callBack, a pick
 * only closes the popup.
 */
package com.tortelin.consultant.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.tortelin.consultant.callback.CallBack;
import com.tortelin.consultant.callback.IColorSelectCallBack;
import com.tortelin.consultant.widget.ColorFlagView;

/**
 * Popup with the flag colours of ColorFlagView. Picking one reports its FlagColorEnum value
 * through callBack.finish(int) and closes the popup.
 */
public class PopColorPick extends PopupWindow {
    public final ColorFlagView colorFlagView;

    public PopColorPick(Activity activity, final CallBack callBack) {
        super(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        colorFlagView = new ColorFlagView(activity, null);
        colorFlagView.setColorSelectCallBack(new IColorSelectCallBack() {
            @Override
            public void selectedColor(int color) {
                dismiss();
                if (callBack != null) {
                    callBack.finish(color);
                }
            }
        });
        setContentView(colorFlagView);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Focusable together with outside-touchable lets a tap outside the popup, or the back key,
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
