// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.CustomListener): hands the app
// the picker's own layout (setLayoutRes) to wire its buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
