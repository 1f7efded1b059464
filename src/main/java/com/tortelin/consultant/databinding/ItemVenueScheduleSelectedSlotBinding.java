/*
 * Gives typed access to the remove icon and the court and time texts of one inflated selected-slot
 * row. The inflate overloads pass the new tree to bind, which looks up the icon first, then both
 * texts. It builds the binding only when all three are found and otherwise throws with the missing
 * resource's name.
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

/**
 * Binding for item_venue_schedule_selected_slot: one selected slot row on the venue schedule.
 */
public final class ItemVenueScheduleSelectedSlotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvTime;

  public ItemVenueScheduleSelectedSlotBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRemove, @NonNull TextView tvCourt, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivRemove = ivRemove;
    this.tvCourt = tvCourt;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueScheduleSelectedSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueScheduleSelectedSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the addView below does, and it requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_venue_schedule_selected_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueScheduleSelectedSlotBinding bind(@NonNull View rootView) {
    int id;
    // The remove icon is checked first, so a row missing several children reports iv_remove before
    // the text views.
    missingId: {
      id = R.id.iv_remove;
      // findViewById is generic here, so the result is typed as ImageView; a view of another class
      // under this ID would fail with ClassCastException instead of the missing-view error.
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = rootView.findViewById(id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemVenueScheduleSelectedSlotBinding((LinearLayout) rootView, ivRemove, tvCourt,
          tvTime);
    }
    // id still holds the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
