/*
 * Holds typed references to the views of one inflated scheduling_trainer_item layout. Inflation
 * hands the tree to bind, which first casts the root and then resolves nine child ids before
 * building the holder. Those ids include the custom ImageTextView and TrainerListSchedulingView.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.scheduling.TrainerListSchedulingView;

public final class SchedulingTrainerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the same object as rootView, so changes through either field act on one view.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TrainerListSchedulingView tlsv;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vSelect;

  /**
   * Arguments are stored unchecked and by position. Five are TextViews, so a swapped pair compiles
   * but binds the wrong text.
   */
  public SchedulingTrainerItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivCheck, @NonNull ImageTextView rivHead,
      @NonNull TrainerListSchedulingView tlsv, @NonNull TextView tvEndTime,
      @NonNull TextView tvInterval, @NonNull TextView tvName, @NonNull TextView tvStartTime,
      @NonNull TextView tvTime, @NonNull View vSelect) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivCheck = ivCheck;
    this.rivHead = rivHead;
    this.tlsv = tlsv;
    this.tvEndTime = tvEndTime;
    this.tvInterval = tvInterval;
    this.tvName = tvName;
    this.tvStartTime = tvStartTime;
    this.tvTime = tvTime;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingTrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps root as the item's own ConstraintLayout for bind. A true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.scheduling_trainer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingTrainerItemBinding bind(@NonNull View rootView) {
    int id;
    // The cast sits before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException before a missing child could be reported.
    missingId: {
      // The root layout itself is the "cl" view.
      ConstraintLayout cl = (ConstraintLayout) rootView;

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.riv_head;
      // The assignment casts the found view to ImageTextView, so a different view type under
      // riv_head throws ClassCastException instead of breaking out.
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tlsv;
      TrainerListSchedulingView tlsv = rootView.findViewById(id);
      if (tlsv == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      // rootView is cast a second time for the first parameter. It cannot fail here because the
      // same cast already succeeded above.
      return new SchedulingTrainerItemBinding((ConstraintLayout) rootView, cl, ivCheck, rivHead,
          tlsv, tvEndTime, tvInterval, tvName, tvStartTime, tvTime, vSelect);
    }
    // id still holds the value set just before the failed lookup, so the message names that view's
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
