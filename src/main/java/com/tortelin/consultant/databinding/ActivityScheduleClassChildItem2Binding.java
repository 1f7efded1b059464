/*
 * Gives typed access to the views of the activity_schedule_class_child_item_2 layout: a
 * RelativeLayout root containing two plain Views, a nested RelativeLayout and eight TextViews. The
 * inflate overloads inflate that layout and pass its root to bind, which finds each required view
 * by ID in a fixed order and throws on the first one that is absent. The root is exposed twice, as
 * rootView and as rl, and both hold the same object when the binding comes from bind.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityScheduleClassChildItem2Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrainer;

  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  @NonNull
  public final TextView tvVal3;

  /**
   * rl is taken separately from rootView, so a caller using this constructor directly decides what
   * each one holds; bind passes the root for both.
   */
  public ActivityScheduleClassChildItem2Binding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull View line2, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlProtocol, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvNotes, @NonNull TextView tvProtocol, @NonNull TextView tvStatus,
      @NonNull TextView tvTrainer, @NonNull TextView tvVal1, @NonNull TextView tvVal2,
      @NonNull TextView tvVal3) {
    this.rootView = rootView;
    this.line = line;
    this.line2 = line2;
    this.rl = rl;
    this.rlProtocol = rlProtocol;
    this.tvExpiryDate = tvExpiryDate;
    this.tvNotes = tvNotes;
    this.tvProtocol = tvProtocol;
    this.tvStatus = tvStatus;
    this.tvTrainer = tvTrainer;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
    this.tvVal3 = tvVal3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleClassChildItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleClassChildItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done just below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_class_child_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleClassChildItem2Binding bind(@NonNull View rootView) {
    // id is updated before every lookup, so a break leaves it holding the ID of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      // rl is the root itself rather than a child found by ID, so it needs no null check and does
      // not change id. A root that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rl_protocol;
      RelativeLayout rlProtocol = rootView.findViewById(id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_notes;
      TextView tvNotes = rootView.findViewById(id);
      if (tvNotes == null) {
        break missingId;
      }

      id = R.id.tv_protocol;
      TextView tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trainer;
      TextView tvTrainer = rootView.findViewById(id);
      if (tvTrainer == null) {
        break missingId;
      }

      id = R.id.tv_val_1;
      TextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = R.id.tv_val_2;
      TextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      id = R.id.tv_val_3;
      TextView tvVal3 = rootView.findViewById(id);
      if (tvVal3 == null) {
        break missingId;
      }

      // All eleven lookups have succeeded at this point. The root is cast again for the rootView
      // field, so rootView and rl refer to the same view.
      return new ActivityScheduleClassChildItem2Binding((RelativeLayout) rootView, line, line2, rl,
          rlProtocol, tvExpiryDate, tvNotes, tvProtocol, tvStatus, tvTrainer, tvVal1, tvVal2,
          tvVal3);
    }
    // For example, if tv_val_2 is missing, the block exits with id equal to R.id.tv_val_2 and
    // tv_val_3 is never looked up. getResourceName then turns that ID into the full resource name
    // used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
