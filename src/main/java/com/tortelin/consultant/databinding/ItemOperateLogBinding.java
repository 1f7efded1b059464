/*
 * Binds the item_operate_log layout to typed fields: inflate builds the view tree and passes its
 * root to bind, which looks up seven TextViews by id and returns them with the LinearLayout root
 * in one object with final fields. A layout missing any of these ids makes bind throw instead of
 * returning a partly filled binding.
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

public final class ItemOperateLogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvChangeAmount;

  @NonNull
  public final TextView tvOpLog;

  @NonNull
  public final TextView tvOpName;

  @NonNull
  public final TextView tvOpUsername;

  @NonNull
  public final TextView tvRemainAmount;

  @NonNull
  public final TextView tvTime;

  public ItemOperateLogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmount,
      @NonNull TextView tvChangeAmount, @NonNull TextView tvOpLog, @NonNull TextView tvOpName,
      @NonNull TextView tvOpUsername, @NonNull TextView tvRemainAmount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvChangeAmount = tvChangeAmount;
    this.tvOpLog = tvOpLog;
    this.tvOpName = tvOpName;
    this.tvOpUsername = tvOpUsername;
    this.tvRemainAmount = tvRemainAmount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOperateLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOperateLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here lets the inflater build layout params from parent without adding the root; the
    // add happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_operate_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOperateLogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and the first null one breaks to the throw; for example, if
    // tv_amount is found but tv_change_amount is not, id still holds R.id.tv_change_amount and
    // that name goes into the message.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_change_amount;
      TextView tvChangeAmount = rootView.findViewById(id);
      if (tvChangeAmount == null) {
        break missingId;
      }

      id = R.id.tv_op_log;
      TextView tvOpLog = rootView.findViewById(id);
      if (tvOpLog == null) {
        break missingId;
      }

      id = R.id.tv_op_name;
      TextView tvOpName = rootView.findViewById(id);
      if (tvOpName == null) {
        break missingId;
      }

      id = R.id.tv_op_username;
      TextView tvOpUsername = rootView.findViewById(id);
      if (tvOpUsername == null) {
        break missingId;
      }

      id = R.id.tv_remain_amount;
      TextView tvRemainAmount = rootView.findViewById(id);
      if (tvRemainAmount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ItemOperateLogBinding((LinearLayout) rootView, tvAmount, tvChangeAmount, tvOpLog,
          tvOpName, tvOpUsername, tvRemainAmount, tvTime);
    }
    // getResourceName returns the full name in package:id/entry form, so the message shows the
    // id's name, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
