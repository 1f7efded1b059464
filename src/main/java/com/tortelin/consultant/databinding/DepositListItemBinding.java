/*
 * Binds the deposit_list_item layout: a RelativeLayout root holding a head image view and five
 * text views, exposed as final fields. inflate inflates the layout detached, optionally adds it to
 * a parent, and passes the root to bind. bind finds each child by id and throws with the resource
 * name of the first one missing, so no instance is built with an absent view.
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
import com.tortelin.consultant.widget.ImageTextView;

public final class DepositListItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDepositType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  public DepositListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull TextView tvAmount, @NonNull TextView tvDate,
      @NonNull TextView tvDepositType, @NonNull TextView tvName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDepositType = tvDepositType;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent is still passed so the root's layout
    // parameters come from it, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.deposit_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still set to that view's id.
    missingId: {
      id = R.id.riv_head;
      // findViewById returns a generic type, so a view of another class under riv_head fails here
      // with a ClassCastException rather than later.
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_deposit_type;
      TextView tvDepositType = rootView.findViewById(id);
      if (tvDepositType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a missing child is reported before
      // a wrong root type would be.
      return new DepositListItemBinding((RelativeLayout) rootView, rivHead, tvAmount, tvDate,
          tvDepositType, tvName, tvStatus);
    }
    // The message names the resource, e.g. "com.tortelin.consultant:id/tv_amount", not the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
