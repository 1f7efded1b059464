/*
 * Opens and closes the soft keyboard through the InputMethodManager system service. The Activity
 * overloads pick a view (the focused one, or otherwise the window's decor view) and pass it on to
 * the View or EditText overloads, which make the actual call. The View and EditText overloads, and
 * showSoftInput(Activity), return without effect on null input.
 */
package com.tortelin.consultant.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class KeyboardUtils {

    /**
     * Hides the keyboard of the focused view, or of the window when nothing has focus.
     */
    public static void hideSoftInput(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view still carries the window's token, so hiding works even when no field
            // has focus.
            view = activity.getWindow().getDecorView();
        }
        hideSoftInput(view);
    }

    public static void hideSoftInput(View view) {
        if (view == null) {
            return;
        }
        // The window token tells the manager which window to close the keyboard for; a missing
        // manager service just skips the call.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses the field and opens the keyboard for it.
     */
    public static void showSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }
        // Making the field focusable first lets requestFocus succeed on a field that was
        // non-focusable; SHOW_IMPLICIT then asks for the keyboard without forcing it.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Opens the keyboard for the activity's focused field.
     */
    public static void showSoftInput(Activity activity) {
        if (activity == null) {
            return;
        }
        View view = activity.getCurrentFocus();
        // Any other focus, or none, falls back to toggling, which may close a keyboard that is
        // already open instead of opening one.
        if (view instanceof EditText) {
            showSoftInput((EditText) view);
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
