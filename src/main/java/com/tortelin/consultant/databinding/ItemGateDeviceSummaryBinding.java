/*
 * Gives typed access to three TextViews of the item_gate_device_summary layout, whose root is a
 * RelativeLayout. inflate builds the layout and passes the root to bind; bind finds tv_date_range,
 * tv_hint and tv_num in that order and returns a binding only when all three exist, else it throws
 * with the first missing ID's resource name.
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

public final class ItemGateDeviceSummaryBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the view it gets to RelativeLayout, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvNum;

  public ItemGateDeviceSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDateRange, @NonNull TextView tvHint, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.tvDateRange = tvDateRange;
    this.tvHint = tvHint;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGateDeviceSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGateDeviceSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gate_device_summary, parent, false);
    // parent must be non-null when attachToParent is true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGateDeviceSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.tv_date_range;
      TextView tvDateRange = (TextView) rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = (TextView) rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      return new ItemGateDeviceSummaryBinding((RelativeLayout) rootView, tvDateRange, tvHint,
          tvNum);
    }
    // If only tv_num is absent, the first two lookups succeed, id is R.id.tv_num here and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
