/*
 * Binds the views of the dialog_input_6 layout, whose root is a ConstraintLayout, to typed fields.
 * inflate creates the tree and delegates to bind. bind resolves five children in order: an edit
 * field, two text views and two plain views. It builds the binding only if every lookup succeeds;
 * otherwise it throws with the resource name of the first ID not found. The root itself is not
 * looked up but cast, so its type is a separate requirement.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogInput6Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edt;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so whatever widget the layout puts under v_bg satisfies the binding.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vLine;

  public DialogInput6Binding(@NonNull ConstraintLayout rootView, @NonNull EditText edt,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull View vBg,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.edt = edt;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.vBg = vBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInput6Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInput6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; adding it to the parent
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_input_6, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument inflate never reaches this line because it
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInput6Binding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so the break exits with the ID of the failed step.
    // Order matters only for which missing view is reported first.
    missingId: {
      id = R.id.edt;
      EditText edt = (EditText) rootView.findViewById(id);
      if (edt == null) {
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

      id = R.id.v_bg;
      // No cast is applied, so only absence can fail this step, not the view's class.
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast even when all five children were
      // found.
      return new DialogInput6Binding((ConstraintLayout) rootView, edt, tvConfirm, tvTitle, vBg,
          vLine);
    }
    // The resource name, in package:type/name form, makes the exception identify the missing view
    // by its XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
