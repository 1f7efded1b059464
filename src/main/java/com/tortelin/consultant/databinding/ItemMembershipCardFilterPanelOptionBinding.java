/*
 * Holds typed references to the four required children of one filter-panel option row, so callers
 * reach them without repeated lookups. Both inflate overloads end in bind. bind finds each child
 * by ID and then either builds the holder or throws, naming the first child that is absent. The
 * references are final and set once in the constructor, and getRoot returns the outer LinearLayout
 * for placing the row in a container.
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

public final class ItemMembershipCardFilterPanelOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivFilterCheck;

  @NonNull
  public final LinearLayout llFilterPanelRow;

  @NonNull
  public final TextView tvFilterLabel;

  @NonNull
  public final View vFilterDivider;

  public ItemMembershipCardFilterPanelOptionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFilterCheck, @NonNull LinearLayout llFilterPanelRow,
      @NonNull TextView tvFilterLabel, @NonNull View vFilterDivider) {
    this.rootView = rootView;
    this.ivFilterCheck = ivFilterCheck;
    this.llFilterPanelRow = llFilterPanelRow;
    this.tvFilterLabel = tvFilterLabel;
    this.vFilterDivider = vFilterDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipCardFilterPanelOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCardFilterPanelOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the row root itself rather than the
    // parent, and bind receives the right view. The parent still supplies layout params. Attaching
    // happens below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_membership_card_filter_panel_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipCardFilterPanelOptionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.iv_filter_check;
      ImageView ivFilterCheck = rootView.findViewById(id);
      if (ivFilterCheck == null) {
        break missingId;
      }

      id = R.id.ll_filter_panel_row;
      LinearLayout llFilterPanelRow = rootView.findViewById(id);
      if (llFilterPanelRow == null) {
        break missingId;
      }

      id = R.id.tv_filter_label;
      TextView tvFilterLabel = rootView.findViewById(id);
      if (tvFilterLabel == null) {
        break missingId;
      }

      id = R.id.v_filter_divider;
      View vFilterDivider = rootView.findViewById(id);
      if (vFilterDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top-level view has another type fails
      // here with a ClassCastException, not with the missing-view error.
      return new ItemMembershipCardFilterPanelOptionBinding((LinearLayout) rootView, ivFilterCheck,
          llFilterPanelRow, tvFilterLabel, vFilterDivider);
    }
    // Only a break reaches this point, and id still holds the ID that failed. It is turned into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
