/*
 * Shows a time dialog whose minute wheel holds only the quarters 00, 15, 30 and 45. The minute
 * passed to the constructor becomes a quarter index, and the platform's own minute picker is
 * reshaped once the dialog is attached to its window.
 */
package com.tortelin.consultant.frame.ui;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.NumberPicker;

/**
 * A time picker whose minutes come in quarters: the minute wheel shows 00, 15, 30 and 45, and the
 * listener receives the quarter's index (0-3) as minute.
 */
public class RangeTimePickerDialog extends TimePickerDialog {
    private static final String[] QUARTERS = {"00", "15", "30", "45"};
    private final int initialQuarter;

    public RangeTimePickerDialog(Context context, OnTimeSetListener listener, int hourOfDay, int minute, boolean is24HourView) {
        // The parent gets the quarter index, not minutes: a minute of 40 gives 40 / 15 = 2, which
        // the wheel shows as "30".
        super(context, listener, hourOfDay, minute / 15, is24HourView);
        // Clamped to 3, so a minute of 60 or more still selects "45" on the wheel.
        initialQuarter = Math.min(minute / 15, QUARTERS.length - 1);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        View minuteView = findViewById(Resources.getSystem().getIdentifier("minute", "id", "android"));
        // When the platform layout has no NumberPicker with that id, the dialog stays as the
        // parent built it.
        if (minuteView instanceof NumberPicker) {
            NumberPicker minutePicker = (NumberPicker) minuteView;
            // The range is narrowed to 0-3 before the four labels are set, because NumberPicker
            // refuses a displayed-values array shorter than its range.
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(QUARTERS.length - 1);
            minutePicker.setDisplayedValues(QUARTERS);
            minutePicker.setValue(initialQuarter);
        }
    }
}
