/*
 * Holds typed references to the four child views of the item_venue_booking_sub_order layout:
 * number, time and venue texts, plus a divider. inflate builds the layout and passes its root to
 * bind. bind can also be used on an existing view; it finds all four views by id and throws a
 * NullPointerException naming the first absent one.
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
 * Binding for item_venue_booking_sub_order: one sub-order row of a venue order.
 */
public final class ItemVenueBookingSubOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvSubOrderNo;

  @NonNull
  public final TextView tvSubOrderTime;

  @NonNull
  public final TextView tvSubOrderVenue;

  /**
   * Typed as plain View, so a view of any type with id v_sub_order_divider is accepted. This class
   * never changes its visibility or style.
   */
  @NonNull
  public final View vSubOrderDivider;

  /**
   * Stores each argument in the field of the same name. The three texts share the TextView type,
   * so a direct call must keep the number, time, venue order, or the texts land in the wrong
   * fields.
   */
  public ItemVenueBookingSubOrderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSubOrderNo, @NonNull TextView tvSubOrderTime,
      @NonNull TextView tvSubOrderVenue, @NonNull View vSubOrderDivider) {
    this.rootView = rootView;
    this.tvSubOrderNo = tvSubOrderNo;
    this.tvSubOrderTime = tvSubOrderTime;
    this.tvSubOrderVenue = tvSubOrderVenue;
    this.vSubOrderDivider = vSubOrderDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueBookingSubOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueBookingSubOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root for bind, and parent
    // only supplies layout parameters. A true flag then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_venue_booking_sub_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueBookingSubOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the break on the first null leaves id naming
    // that view, and later views are not looked up.
    missingId: {
      id = R.id.tv_sub_order_no;
      TextView tvSubOrderNo = rootView.findViewById(id);
      if (tvSubOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_sub_order_time;
      TextView tvSubOrderTime = rootView.findViewById(id);
      if (tvSubOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_sub_order_venue;
      TextView tvSubOrderVenue = rootView.findViewById(id);
      if (tvSubOrderVenue == null) {
        break missingId;
      }

      id = R.id.v_sub_order_divider;
      View vSubOrderDivider = rootView.findViewById(id);
      if (vSubOrderDivider == null) {
        break missingId;
      }

      return new ItemVenueBookingSubOrderBinding((LinearLayout) rootView, tvSubOrderNo,
          tvSubOrderTime, tvSubOrderVenue, vSubOrderDivider);
    }
    // Example: if only the divider is missing, the three texts are found, id holds
    // R.id.v_sub_order_divider, and the message ends with a name like
    // package:id/v_sub_order_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
