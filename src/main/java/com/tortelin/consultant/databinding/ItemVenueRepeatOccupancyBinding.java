/*
 * Gives typed access to the date, site and time texts and the divider view of an inflated slot
 * row. inflate builds the tree and passes it to bind, which checks the four children in a fixed
 * order. It returns a binding only when all four are found and otherwise throws, naming the first
 * absent ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * Binding for item_venue_repeat_occupancy: one clashing slot row.
 */
public final class ItemVenueRepeatOccupancyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSite;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vDivider;

  public ItemVenueRepeatOccupancyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvSite, @NonNull TextView tvTime, @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvSite = tvSite;
    this.tvTime = tvTime;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueRepeatOccupancyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueRepeatOccupancyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it; the addView
    // below does the attaching, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_venue_repeat_occupancy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueRepeatOccupancyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order date, site, time, divider, and the first null one jumps past the return
    // with id left on that view's ID.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_site;
      TextView tvSite = rootView.findViewById(id);
      if (tvSite == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The divider is looked up as a plain View, so any view type with this ID satisfies bind.
      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type throws
      // ClassCastException rather than the missing-view error.
      return new ItemVenueRepeatOccupancyBinding((LinearLayout) rootView, tvDate, tvSite, tvTime,
          vDivider);
    }
    // Only reached through a break, so id is always the resource that findViewById could not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
