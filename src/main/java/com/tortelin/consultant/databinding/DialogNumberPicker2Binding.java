/*
 * Holds references to the views of the dialog_number_picker_2 layout: two number pickers, a title,
 * cancel and confirm labels, a unit label and one more text view. inflate builds the tree under an
 * optional parent and passes its root to bind. bind resolves all seven children by ID and either
 * returns a binding whose fields are all non-null or throws naming the first absent ID. getRoot
 * returns the same LinearLayout that bind was given.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogNumberPicker2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NumberPicker numberPicker;

  @NonNull
  public final NumberPicker numberPicker2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  public DialogNumberPicker2Binding(@NonNull LinearLayout rootView,
      @NonNull NumberPicker numberPicker, @NonNull NumberPicker numberPicker2,
      @NonNull TextView textView9, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.numberPicker = numberPicker;
    this.numberPicker2 = numberPicker2;
    this.textView9 = textView9;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNumberPicker2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNumberPicker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater only borrows parent for layout params;
    // attaching happens below through addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_number_picker_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNumberPicker2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the resource that was not found, so the seven checks share one throw.
    missingId: {
      id = R.id.numberPicker;
      NumberPicker numberPicker = (NumberPicker) rootView.findViewById(id);
      if (numberPicker == null) {
        break missingId;
      }

      id = R.id.numberPicker2;
      NumberPicker numberPicker2 = (NumberPicker) rootView.findViewById(id);
      if (numberPicker2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = (TextView) rootView.findViewById(id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) rootView.findViewById(id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type would throw
      // ClassCastException here even after every child was found.
      return new DialogNumberPicker2Binding((LinearLayout) rootView, numberPicker, numberPicker2,
          textView9, tvCancel, tvConfirm, tvTitle, tvUnit);
    }
    // getResourceName turns the numeric ID into its package:id/entry form, so a missing tv_unit
    // reports a name ending in id/tv_unit rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
