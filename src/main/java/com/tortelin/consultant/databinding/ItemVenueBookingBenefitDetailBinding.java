/*
 * Holds typed references to the two TextViews of the item_venue_booking_benefit_detail layout, an
 * amount and a label. inflate creates the layout and passes its root to bind. bind can also be
 * called on an existing view; it finds both views by id and throws a NullPointerException naming
 * the first absent one.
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
 * Binding for item_venue_booking_benefit_detail: one benefit row of a venue order.
 */
public final class ItemVenueBookingBenefitDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields are in alphabetical order, so the amount precedes the label, and the constructor takes
   * them in that order. Both are TextViews, so swapping them in a direct call would still compile.
   */
  @NonNull
  public final TextView tvBenefitAmount;

  @NonNull
  public final TextView tvBenefitLabel;

  public ItemVenueBookingBenefitDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBenefitAmount, @NonNull TextView tvBenefitLabel) {
    this.rootView = rootView;
    this.tvBenefitAmount = tvBenefitAmount;
    this.tvBenefitLabel = tvBenefitLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVenueBookingBenefitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVenueBookingBenefitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root, not the parent, because attachToParent is false.
    // When the flag is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_venue_booking_benefit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVenueBookingBenefitDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. If tv_benefit_amount is absent, tv_benefit_label is
    // never searched, and the message names tv_benefit_amount.
    missingId: {
      id = R.id.tv_benefit_amount;
      TextView tvBenefitAmount = rootView.findViewById(id);
      if (tvBenefitAmount == null) {
        break missingId;
      }

      id = R.id.tv_benefit_label;
      TextView tvBenefitLabel = rootView.findViewById(id);
      if (tvBenefitLabel == null) {
        break missingId;
      }

      return new ItemVenueBookingBenefitDetailBinding((LinearLayout) rootView, tvBenefitAmount,
          tvBenefitLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
