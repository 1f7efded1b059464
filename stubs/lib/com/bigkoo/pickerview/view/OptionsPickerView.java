// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.OptionsPickerView): up to three
// independent columns of options (a null column is hidden); confirm, or returnData, hands the
// selected index of each column to OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView[] wheels;
    private final int[] selected = new int[3];
    private final boolean[] filled = new boolean[3];

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        wheels = initViews(new String[]{"options1", "options2", "options3"});
        for (int i = 0; i < 3; i++) {
            if (wheels[i] == null) {
                continue;
            }
            final int column = i;
            styleWheel(wheels[i]);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> selected[column] = newVal);
        }
    }

    /** Three independent columns; a null list hides its column. */
    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        List<List<T>> columns = new ArrayList<>();
        columns.add(options1Items);
        columns.add(options2Items);
        columns.add(options3Items);
        for (int i = 0; i < 3; i++) {
            List<T> items = columns.get(i);
            if (wheels[i] == null) {
                continue;
            }
            if (items == null) {
                wheels[i].setVisibility(View.GONE);
                filled[i] = false;
                selected[i] = 0;
                continue;
            }
            List<String> texts = new ArrayList<>();
            for (T item : items) {
                // Each item is shown as String.valueOf(item) in this stub; the library's WheelView
                // shows getPickerViewText() for items that implement IPickerViewData.
                texts.add(String.valueOf(item));
            }
            wheels[i].setVisibility(View.VISIBLE);
            filled[i] = true;
            wheels[i].setItems(texts, selected[i]);
            selected[i] = wheels[i].getCurrentItem();
        }
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        int[] wanted = {option1, option2, option3};
        for (int i = 0; i < 3; i++) {
            selected[i] = wanted[i];
            if (wheels[i] != null && filled[i]) {
                wheels[i].setCurrentItem(wanted[i]);
                selected[i] = wheels[i].getCurrentItem();
            }
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], clickView);
        }
    }
}
