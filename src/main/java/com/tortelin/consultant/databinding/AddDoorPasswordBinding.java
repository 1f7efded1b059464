/*
 * Gives typed access to the add_door_password layout: a password field, a title bar, and a set of
 * text and divider views under a ConstraintLayout root. Callers get it from inflate, which builds
 * the tree and passes it to bind, or from bind on a tree they already have. bind looks up the
 * thirteen children in a fixed order and stops at the first one that is absent, so the object is
 * created only when every one was found.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class AddDoorPasswordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDateHint;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPasswordHint;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final View vDateLine;

  @NonNull
  public final View vTimeLine;

  public AddDoorPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull EditText edtPassword,
      @NonNull TitleBar titleBar, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvDateHint, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvPasswordHint, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvTimeHint, @NonNull View vDateLine,
      @NonNull View vTimeLine) {
    this.rootView = rootView;
    this.edtPassword = edtPassword;
    this.titleBar = titleBar;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvDateHint = tvDateHint;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvPasswordHint = tvPasswordHint;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvTimeHint = tvTimeHint;
    this.vDateLine = vDateLine;
    this.vTimeLine = vTimeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddDoorPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree: parent is null and attachToParent is false, so no container is
    // involved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddDoorPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that adding is done only by the branch below; passing parent
    // lets the inflater fit the root's layout params to it. Calling with attachToParent true but a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.add_door_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddDoorPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      // Lookup order decides which id is reported: if both edt_password and titleBar are absent,
      // the message names edt_password.
      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_date_hint;
      TextView tvDateHint = rootView.findViewById(id);
      if (tvDateHint == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = rootView.findViewById(id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_password_hint;
      TextView tvPasswordHint = rootView.findViewById(id);
      if (tvPasswordHint == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      TextView tvStartDate = rootView.findViewById(id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = rootView.findViewById(id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.v_date_line;
      View vDateLine = rootView.findViewById(id);
      if (vDateLine == null) {
        break missingId;
      }

      id = R.id.v_time_line;
      View vTimeLine = rootView.findViewById(id);
      if (vTimeLine == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a root that is not a ConstraintLayout
      // gives ClassCastException, not the missing-id message.
      return new AddDoorPasswordBinding((ConstraintLayout) rootView, edtPassword, titleBar,
          tvCancel, tvConfirm, tvDateHint, tvEndDate, tvEndTime, tvPasswordHint, tvStartDate,
          tvStartTime, tvTimeHint, vDateLine, vTimeLine);
    }
    // Reached only through a break, so id holds the lookup that returned null; the name comes back
    // in full form, for example ending in id/tv_end_time when the end-time text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
