/*
 * Gives typed, final references to the views of the dialog_venue_free_rent_order_detail layout, so
 * callers can reach them without doing their own lookups. Callers get an instance from inflate,
 * which inflates the layout and passes its root to bind, or from bind on a view already inflated
 * from that layout. bind finds all seven child views by id and throws a NullPointerException
 * naming the first one it cannot find. Once built, the object holds no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * Binding for dialog_venue_free_rent_order_detail: the bookings of a free-rent slot.
 */
public final class DialogVenueFreeRentOrderDetailBinding implements ViewBinding {
  /**
   * Root of the layout and the value getRoot returns. bind casts the view it receives to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvOrders;

  @NonNull
  public final TextView tvAddBooking;

  @NonNull
  public final TextView tvCourt;

  @NonNull
  public final TextView tvPeople;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  public DialogVenueFreeRentOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvOrders, @NonNull TextView tvAddBooking,
      @NonNull TextView tvCourt, @NonNull TextView tvPeople, @NonNull TextView tvPrice,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rvOrders = rvOrders;
    this.tvAddBooking = tvAddBooking;
    this.tvCourt = tvCourt;
    this.tvPeople = tvPeople;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueFreeRentOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueFreeRentOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes the inflater return the layout's own root rather
    // than the parent, and bind needs that root. Passing parent still lets the root's layout
    // parameters be created from it.
    View root = inflater.inflate(R.layout.dialog_venue_free_rent_order_detail, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true the parent must not be
    // null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueFreeRentOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id set to the missing view. The
    // searches run in this fixed order and stop at the first miss.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_orders;
      RecyclerView rvOrders = rootView.findViewById(id);
      if (rvOrders == null) {
        break missingId;
      }

      id = R.id.tv_add_booking;
      TextView tvAddBooking = rootView.findViewById(id);
      if (tvAddBooking == null) {
        break missingId;
      }

      id = R.id.tv_court;
      TextView tvCourt = rootView.findViewById(id);
      if (tvCourt == null) {
        break missingId;
      }

      id = R.id.tv_people;
      TextView tvPeople = rootView.findViewById(id);
      if (tvPeople == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogVenueFreeRentOrderDetailBinding((LinearLayout) rootView, ivClose, rvOrders,
          tvAddBooking, tvCourt, tvPeople, tvPrice, tvTime);
    }
    // Example: if rv_orders is absent, iv_close is found first and id then holds R.id.rv_orders.
    // The message ends with a resource name of the form package:id/rv_orders.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
