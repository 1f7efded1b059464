/*
 * Holds typed references to the dialog_date_time_picker2 layout: a LinearLayout root with a
 * DatePicker, two pairs of hour and minute NumberPickers, a nested LinearLayout ll_picker_2 and a
 * TextView tv_end_time_hint. inflate builds the tree and passes its root to bind, which finds all
 * seven children by ID and returns the instance. Its datepicker ID also appears in
 * dialog_date_time_picker, but findViewById searches only the tree passed in, so the two bindings
 * do not interfere.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogDateTimePicker2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DatePicker datepicker;

  @NonNull
  public final NumberPicker hourPicker1;

  @NonNull
  public final NumberPicker hourPicker2;

  @NonNull
  public final LinearLayout llPicker2;

  @NonNull
  public final NumberPicker minutePicker1;

  @NonNull
  public final NumberPicker minutePicker2;

  @NonNull
  public final TextView tvEndTimeHint;

  public DialogDateTimePicker2Binding(@NonNull LinearLayout rootView,
      @NonNull DatePicker datepicker, @NonNull NumberPicker hourPicker1,
      @NonNull NumberPicker hourPicker2, @NonNull LinearLayout llPicker2,
      @NonNull NumberPicker minutePicker1, @NonNull NumberPicker minutePicker2,
      @NonNull TextView tvEndTimeHint) {
    this.rootView = rootView;
    this.datepicker = datepicker;
    this.hourPicker1 = hourPicker1;
    this.hourPicker2 = hourPicker2;
    this.llPicker2 = llPicker2;
    this.minutePicker1 = minutePicker1;
    this.minutePicker2 = minutePicker2;
    this.tvEndTimeHint = tvEndTimeHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDateTimePicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDateTimePicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the LinearLayout root rather than the parent, which
    // is what bind casts. When attachToParent is true the view is added manually, so parent must
    // not be null.
    View root = inflater.inflate(R.layout.dialog_date_time_picker2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDateTimePicker2Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that the code after it can still read the ID
    // whose lookup failed.
    int id;
    missingId: {
      id = R.id.datepicker;
      DatePicker datepicker = rootView.findViewById(id);
      if (datepicker == null) {
        break missingId;
      }

      id = R.id.hour_picker_1;
      NumberPicker hourPicker1 = rootView.findViewById(id);
      if (hourPicker1 == null) {
        break missingId;
      }

      id = R.id.hour_picker_2;
      NumberPicker hourPicker2 = rootView.findViewById(id);
      if (hourPicker2 == null) {
        break missingId;
      }

      id = R.id.ll_picker_2;
      LinearLayout llPicker2 = rootView.findViewById(id);
      if (llPicker2 == null) {
        break missingId;
      }

      id = R.id.minute_picker_1;
      NumberPicker minutePicker1 = rootView.findViewById(id);
      if (minutePicker1 == null) {
        break missingId;
      }

      id = R.id.minute_picker_2;
      NumberPicker minutePicker2 = rootView.findViewById(id);
      if (minutePicker2 == null) {
        break missingId;
      }

      id = R.id.tv_end_time_hint;
      TextView tvEndTimeHint = rootView.findViewById(id);
      if (tvEndTimeHint == null) {
        break missingId;
      }

      return new DialogDateTimePicker2Binding((LinearLayout) rootView, datepicker, hourPicker1,
          hourPicker2, llPicker2, minutePicker1, minutePicker2, tvEndTimeHint);
    }
    // For example, if the layout lacks minute_picker_2, the first five lookups succeed, id is
    // R.id.minute_picker_2, and the message ends in :id/minute_picker_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
