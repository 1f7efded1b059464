// Stand-in for Android-PickerView (com.bigkoo.pickerview.view.TimePickerView): wheels for year,
// month, day, hour, minute and second (those that setType shows), kept inside the range and on the
// minute interval; confirm hands the picked Date to OnTimeSelectListener, every wheel move hands it
// to OnTimeSelectChangeListener.
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final WheelView[] wheels;
    /** year, month (1-12), day, hour, minute, second */
    private final int[] values = new int[6];
    private final int[] start;
    private final int[] end;
    private final List<List<Integer>> shown = new ArrayList<>();

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        start = pickerOptions.startDate != null ? split(pickerOptions.startDate) : new int[]{1900, 1, 1, 0, 0, 0};
        end = pickerOptions.endDate != null ? split(pickerOptions.endDate) : new int[]{2100, 12, 31, 23, 59, 59};
        wheels = initViews(WHEEL_IDS);
        for (int i = 0; i < 6; i++) {
            shown.add(new ArrayList<Integer>());
            if (wheels[i] == null) {
                continue;
            }
            final int column = i;
            wheels[i].setVisibility(pickerOptions.type[i] ? View.VISIBLE : View.GONE);
            styleWheel(wheels[i]);
            wheels[i].setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[column] = shown.get(column).get(newVal);
                refresh();
                if (mPickerOptions.timeSelectChangeListener != null) {
                    mPickerOptions.timeSelectChangeListener.onTimeSelectChanged(getTime());
                }
            });
        }
        setDate(pickerOptions.date != null ? pickerOptions.date : Calendar.getInstance());
    }

    private static int[] split(Calendar c) {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return v;
    }

    /** Turns the wheels to this time (kept inside the range). */
    public void setDate(Calendar date) {
        int[] wanted = split(date != null ? date : Calendar.getInstance());
        if (compare(wanted, start) < 0) {
            wanted = start.clone();
        } else if (compare(wanted, end) > 0) {
            wanted = end.clone();
        }
        System.arraycopy(wanted, 0, values, 0, 6);
        refresh();
    }

    private static int compare(int[] a, int[] b) {
        for (int i = 0; i < 6; i++) {
            if (a[i] != b[i]) {
                return Integer.compare(a[i], b[i]);
            }
        }
        return 0;
    }

    /** Fits each field into what the fields above it allow, and fills the wheels. */
    private void refresh() {
        boolean atStart = true;
        boolean atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = atStart ? start[i] : (i == 0 ? start[0] : i == 1 || i == 2 ? 1 : 0);
            int hi = atEnd ? end[i] : (i == 0 ? end[0] : i == 1 ? 12 : i == 2 ? daysInMonth() : i == 3 ? 23 : 59);
            if (i == 2) {
                hi = Math.min(hi, daysInMonth());
            }
            int step = i == 4 ? Math.max(1, mPickerOptions.minInterval) : 1;
            List<Integer> list = shown.get(i);
            list.clear();
            for (int v = lo; v <= hi; v++) {
                if (v % step == 0) {
                    list.add(v);
                }
            }
            if (list.isEmpty()) {
                list.add(lo);
            }
            int index = nearest(list, values[i]);
            values[i] = list.get(index);
            if (wheels[i] != null) {
                List<String> texts = new ArrayList<>();
                for (int v : list) {
                    // Each item's text has its unit label appended here, whereas the library draws
                    // the label apart from the items, by default only beside the centre item.
                    texts.add((i == 0 ? String.valueOf(v) : String.format(Locale.ROOT, "%02d", v)) + mPickerOptions.labels[i]);
                }
                wheels[i].setItems(texts, index);
            }
            atStart = atStart && values[i] == start[i];
            atEnd = atEnd && values[i] == end[i];
        }
    }

    private int daysInMonth() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, 1);
        return c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int nearest(List<Integer> list, int value) {
        int best = 0;
        for (int k = 1; k < list.size(); k++) {
            if (Math.abs(list.get(k) - value) < Math.abs(list.get(best) - value)) {
                best = k;
            }
        }
        return best;
    }

    private Date getTime() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        return c.getTime();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(getTime(), clickView);
        }
    }

    public TimePickerView setKeyBackCancelable(boolean keyBackCancelable) {
        mPickerOptions.keyBackCancelable = keyBackCancelable;
        return this;
    }
}
