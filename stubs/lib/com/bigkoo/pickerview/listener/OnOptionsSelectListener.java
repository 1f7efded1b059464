// Stand-in for Android-PickerView (com.bigkoo.pickerview.listener.OnOptionsSelectListener): the
// confirmed index of each column, with the view the picker was shown for.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
