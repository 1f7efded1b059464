/*
 * Holds typed references to the dialog_date_time_picker layout: a LinearLayout root with a
 * DatePicker, one hour NumberPicker and one minute NumberPicker. inflate builds the tree and
 * passes its root to bind, which finds the three pickers by ID and returns the instance. This
 * layout has one hour and minute pair where dialog_date_time_picker2 has two.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogDateTimePickerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  public DialogDateTimePickerBinding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datepicker, @NonNull NumberPicker hourPicker,
      @NonNull NumberPicker minutePicker) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate hand back the layout root itself, not the parent, so bind gets the
    // LinearLayout it casts. A caller asking to attach must pass a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(R.layout.dialog_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = rootView.findViewById(id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.hour_picker;
      NumberPicker hourPicker = rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.minute_picker;
      NumberPicker minutePicker = rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type passes all the
      // lookups and then fails here with ClassCastException.
      return new DialogDateTimePickerBinding((LinearLayout) rootView, datepicker, hourPicker,
          minutePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
