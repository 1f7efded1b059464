/*
 * Gives typed access to the root LinearLayout and the five child views of the
 * activity_card_pause_item layout. inflate builds the view tree and delegates to bind. bind
 * resolves each required child by id, so a layout missing any of them fails at bind time with an
 * exception rather than later, when a field is read.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityCardPauseItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPauseReason;

  @NonNull
  public final TextView tvStartTime;

  /**
   * Stores the references as given, without checks. The bind factory is what ensures they are
   * non-null.
   */
  public ActivityCardPauseItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPause,
      @NonNull TextView tvAmount, @NonNull TextView tvEndTime, @NonNull TextView tvPauseReason,
      @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivPause = ivPause;
    this.tvAmount = tvAmount;
    this.tvEndTime = tvEndTime;
    this.tvPauseReason = tvPauseReason;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardPauseItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardPauseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_card_pause_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardPauseItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is read after the block only when a view was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_pause;
      ImageView ivPause = rootView.findViewById(id);
      if (ivPause == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pause_reason;
      TextView tvPauseReason = rootView.findViewById(id);
      if (tvPauseReason == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding any other kind of root throws
      // ClassCastException.
      return new ActivityCardPauseItemBinding((LinearLayout) rootView, ivPause, tvAmount, tvEndTime,
          tvPauseReason, tvStartTime);
    }
    // getResourceName turns the numeric id into its package:id/entry name. For example, a missing
    // tv_end_time yields a message ending in id/tv_end_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
