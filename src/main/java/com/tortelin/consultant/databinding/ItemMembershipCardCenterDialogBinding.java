/*
 * Binds a row with a LinearLayout root, a check ImageView and a name TextView. Unlike the other
 * fields, llCenterItem is not looked up: bind reuses the root itself. rootView and llCenterItem
 * therefore refer to the same object, and only two IDs can ever be reported missing.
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

public final class ItemMembershipCardCenterDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivCenterCheck;

  /**
   * Same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llCenterItem;

  @NonNull
  public final TextView tvCenterName;

  public ItemMembershipCardCenterDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCenterCheck, @NonNull LinearLayout llCenterItem,
      @NonNull TextView tvCenterName) {
    this.rootView = rootView;
    this.ivCenterCheck = ivCenterCheck;
    this.llCenterItem = llCenterItem;
    this.tvCenterName = tvCenterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipCardCenterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCardCenterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies LayoutParams; attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_membership_card_center_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipCardCenterDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // If iv_center_check exists but tv_center_name does not, the message names tv_center_name.
    missingId: {
      id = R.id.iv_center_check;
      ImageView ivCenterCheck = rootView.findViewById(id);
      if (ivCenterCheck == null) {
        break missingId;
      }

      // Takes the root directly instead of calling findViewById, so this step cannot break out and
      // leaves id at iv_center_check. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout llCenterItem = (LinearLayout) rootView;

      id = R.id.tv_center_name;
      TextView tvCenterName = rootView.findViewById(id);
      if (tvCenterName == null) {
        break missingId;
      }

      return new ItemMembershipCardCenterDialogBinding((LinearLayout) rootView, ivCenterCheck,
          llCenterItem, tvCenterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
