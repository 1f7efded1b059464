/*
 * Holds typed, final references to the 13 child views of the dialog_venue_lock_detail layout.
 * These are the text views for the lock's details, plus the close icon, the bottom action row, and
 * the cancel and remove-lock texts. Callers obtain it through inflate, which inflates the layout
 * and hands the root to bind, or through bind on a view already inflated from that layout. bind
 * finds the views by id in a fixed order and throws a NullPointerException naming the first absent
 * id, so no partial binding is ever returned.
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
 * Binding for dialog_venue_lock_detail: a locked venue slot's detail sheet.
 */
public final class DialogVenueLockDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to LinearLayout, so a root of
   * another type fails with ClassCastException after the lookups.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCourtName;

  @NonNull
  public final TextView tvLockStatus;

  /**
   * tvLockTime and tvLockTimeLabel are bound as separate views, so each can be set on its own.
   */
  @NonNull
  public final TextView tvLockTime;

  @NonNull
  public final TextView tvLockTimeLabel;

  @NonNull
  public final TextView tvLockType;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvRemark;

  /**
   * Bound as a plain TextView like tvCancel. This class attaches no click listeners, so any action
   * on it is wired by callers.
   */
  @NonNull
  public final TextView tvRemoveLock;

  @NonNull
  public final TextView tvRentType;

  @NonNull
  public final TextView tvSlotTime;

  /**
   * Assigns each argument to the field of the same name. Twelve of the parameters are TextView or
   * LinearLayout, so a direct call must keep this order, or values land in the wrong fields
   * without a compile error.
   */
  public DialogVenueLockDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottomActions, @NonNull TextView tvCancel,
      @NonNull TextView tvCourtName, @NonNull TextView tvLockStatus, @NonNull TextView tvLockTime,
      @NonNull TextView tvLockTimeLabel, @NonNull TextView tvLockType, @NonNull TextView tvOperator,
      @NonNull TextView tvRemark, @NonNull TextView tvRemoveLock, @NonNull TextView tvRentType,
      @NonNull TextView tvSlotTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottomActions = llBottomActions;
    this.tvCancel = tvCancel;
    this.tvCourtName = tvCourtName;
    this.tvLockStatus = tvLockStatus;
    this.tvLockTime = tvLockTime;
    this.tvLockTimeLabel = tvLockTimeLabel;
    this.tvLockType = tvLockType;
    this.tvOperator = tvOperator;
    this.tvRemark = tvRemark;
    this.tvRemoveLock = tvRemoveLock;
    this.tvRentType = tvRentType;
    this.tvSlotTime = tvSlotTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueLockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueLockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout's own root, which is what bind
    // expects, while parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.dialog_venue_lock_detail, parent, false);
    // A true flag needs a non-null parent, because the root is then added to it with addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueLockDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so on the first missing view the break exits with
    // id set to that view. Views later in the order are not searched.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_actions;
      LinearLayout llBottomActions = rootView.findViewById(id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_court_name;
      TextView tvCourtName = rootView.findViewById(id);
      if (tvCourtName == null) {
        break missingId;
      }

      id = R.id.tv_lock_status;
      TextView tvLockStatus = rootView.findViewById(id);
      if (tvLockStatus == null) {
        break missingId;
      }

      id = R.id.tv_lock_time;
      TextView tvLockTime = rootView.findViewById(id);
      if (tvLockTime == null) {
        break missingId;
      }

      id = R.id.tv_lock_time_label;
      TextView tvLockTimeLabel = rootView.findViewById(id);
      if (tvLockTimeLabel == null) {
        break missingId;
      }

      id = R.id.tv_lock_type;
      TextView tvLockType = rootView.findViewById(id);
      if (tvLockType == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = rootView.findViewById(id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_remove_lock;
      TextView tvRemoveLock = rootView.findViewById(id);
      if (tvRemoveLock == null) {
        break missingId;
      }

      id = R.id.tv_rent_type;
      TextView tvRentType = rootView.findViewById(id);
      if (tvRentType == null) {
        break missingId;
      }

      id = R.id.tv_slot_time;
      TextView tvSlotTime = rootView.findViewById(id);
      if (tvSlotTime == null) {
        break missingId;
      }

      return new DialogVenueLockDetailBinding((LinearLayout) rootView, ivClose, llBottomActions,
          tvCancel, tvCourtName, tvLockStatus, tvLockTime, tvLockTimeLabel, tvLockType, tvOperator,
          tvRemark, tvRemoveLock, tvRentType, tvSlotTime);
    }
    // Example: with ll_bottom_actions absent, iv_close is found and id holds
    // R.id.ll_bottom_actions. getResourceName turns it into a name like
    // package:id/ll_bottom_actions for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
