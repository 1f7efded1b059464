/*
 * Holds typed references to the views of one inflated scheduling_interval layout so callers can
 * read them as fields instead of searching the tree each time. Both inflate overloads end in bind,
 * which looks up twelve child ids under the given root and then either builds the holder or
 * throws, naming the first id not found. All fields are final, so one instance stays tied to the
 * single view tree it was built from.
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
import com.tortelin.consultant.widget.TitleBar;

/**
 * getRoot narrows the ViewBinding return type to ConstraintLayout, which matches the cast bind
 * applies to the root.
 */
public final class SchedulingIntervalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvIntervalHint;

  @NonNull
  public final TextView tvTrainerCount;

  @NonNull
  public final TextView tvTrainerName;

  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vSelectInterval;

  @NonNull
  public final View vSelectTrainer;

  public SchedulingIntervalBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvInterval, @NonNull TextView tvIntervalHint,
      @NonNull TextView tvTrainerCount, @NonNull TextView tvTrainerName, @NonNull View vLine1,
      @NonNull View vLine2, @NonNull View vSelectInterval, @NonNull View vSelectTrainer) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvInterval = tvInterval;
    this.tvIntervalHint = tvIntervalHint;
    this.tvTrainerCount = tvTrainerCount;
    this.tvTrainerName = tvTrainerName;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
    this.vSelectInterval = vSelectInterval;
    this.vSelectTrainer = vSelectTrainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching: with true, inflate would return the parent
    // instead of the layout root, and bind would search and cast the wrong view. Passing parent
    // still lets the root get layout params suited to that container.
    View root = inflater.inflate(R.layout.scheduling_interval, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingIntervalBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before its lookup, so a break leaves id naming the view that was
    // missing. Only the first absent view in this order is reported, so with both iv_arrow and
    // tv_confirm absent the message names iv_arrow.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_2;
      ImageView ivArrow2 = rootView.findViewById(id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = rootView.findViewById(id);
      if (tvInterval == null) {
        break missingId;
      }

      id = R.id.tv_interval_hint;
      TextView tvIntervalHint = rootView.findViewById(id);
      if (tvIntervalHint == null) {
        break missingId;
      }

      id = R.id.tv_trainer_count;
      TextView tvTrainerCount = rootView.findViewById(id);
      if (tvTrainerCount == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = rootView.findViewById(id);
      if (tvTrainerName == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_select_interval;
      View vSelectInterval = rootView.findViewById(id);
      if (vSelectInterval == null) {
        break missingId;
      }

      id = R.id.v_select_trainer;
      View vSelectTrainer = rootView.findViewById(id);
      if (vSelectTrainer == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a wrong root type would raise
      // ClassCastException.
      return new SchedulingIntervalBinding((ConstraintLayout) rootView, ivArrow, ivArrow2, titleBar,
          tvConfirm, tvInterval, tvIntervalHint, tvTrainerCount, tvTrainerName, vLine1, vLine2,
          vSelectInterval, vSelectTrainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
