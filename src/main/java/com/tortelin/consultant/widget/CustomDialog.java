/*
 * A Dialog that hides the soft keyboard when it is dismissed, if the focused view inside it is an
 * EditText.
 */
package com.tortelin.consultant.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.tortelin.consultant.utils.KeyboardUtils;

public class CustomDialog extends Dialog {
    public CustomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener onCancelListener) {
        super(context, cancelable, onCancelListener);
    }

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        // Focus is read before super.dismiss(), while the dialog's window still holds the focused
        // view. A focused view of any other type leaves the keyboard untouched.
        View currentFocus = getCurrentFocus();
        if (currentFocus instanceof EditText) {
            KeyboardUtils.hideSoftInput(currentFocus);
        }
        super.dismiss();
    }
}
