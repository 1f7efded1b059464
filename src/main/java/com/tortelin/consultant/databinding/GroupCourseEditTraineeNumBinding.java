/*
 * Collects the twenty-one required child views of the R.layout.group_course_edit_trainee_num
 * layout, whose root must be a RelativeLayout, into one object of final typed fields. Either
 * inflate method creates the tree, optionally adds it to a parent and hands the root to bind; bind
 * can also take a root inflated elsewhere. bind finds every child by id in field-name order and
 * constructs the object only when all are present. Otherwise it throws a NullPointerException
 * naming the first absent id. An instance stays tied to the one tree it was built from.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.QuantityModificationView;

public final class GroupCourseEditTraineeNumBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final QuantityModificationView qmvCoupon;

  /**
   * One of seven RelativeLayout children held apart from rootView, which is a separate field; all
   * seven must exist for bind to succeed.
   */
  @NonNull
  public final RelativeLayout rlCardName;

  @NonNull
  public final RelativeLayout rlChangeNum;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final RelativeLayout rlCourseName;

  @NonNull
  public final RelativeLayout rlTraineeName;

  @NonNull
  public final RelativeLayout rlTraineeNum;

  @NonNull
  public final RecyclerView rvSeat;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvChangeNumHint;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvNumHint;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTraineeName;

  @NonNull
  public final TextView tvTraineeNum;

  /**
   * Declared as plain View, so any view class under v_empty is accepted.
   */
  @NonNull
  public final View vEmpty;

  /**
   * Takes twenty-two positional arguments in field order. Eight of them are RelativeLayouts and
   * eight are TextViews, so two swapped arguments of the same type still compile and bind each
   * field to the other's view.
   */
  public GroupCourseEditTraineeNumBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtComment, @NonNull EmptyLayout el, @NonNull ImageView ivDelete,
      @NonNull QuantityModificationView qmvCoupon, @NonNull RelativeLayout rlCardName,
      @NonNull RelativeLayout rlChangeNum, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlCourseName,
      @NonNull RelativeLayout rlTraineeName, @NonNull RelativeLayout rlTraineeNum,
      @NonNull RecyclerView rvSeat, @NonNull TextView tvCardName,
      @NonNull TextView tvChangeNumHint, @NonNull TextView tvCourseName,
      @NonNull TextView tvNumHint, @NonNull TextView tvSave, @NonNull TextView tvTitle,
      @NonNull TextView tvTraineeName, @NonNull TextView tvTraineeNum, @NonNull View vEmpty) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.el = el;
    this.ivDelete = ivDelete;
    this.qmvCoupon = qmvCoupon;
    this.rlCardName = rlCardName;
    this.rlChangeNum = rlChangeNum;
    this.rlComment = rlComment;
    this.rlContent = rlContent;
    this.rlCourseName = rlCourseName;
    this.rlTraineeName = rlTraineeName;
    this.rlTraineeNum = rlTraineeNum;
    this.rvSeat = rvSeat;
    this.tvCardName = tvCardName;
    this.tvChangeNumHint = tvChangeNumHint;
    this.tvCourseName = tvCourseName;
    this.tvNumHint = tvNumHint;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
    this.tvTraineeName = tvTraineeName;
    this.tvTraineeNum = tvTraineeNum;
    this.vEmpty = vEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupCourseEditTraineeNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so that parent only lends layout parameters, then adds the root
   * itself. attachToParent true needs a non-null parent, and bind always runs on the new root, not
   * on parent.
   */
  @NonNull
  public static GroupCourseEditTraineeNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.group_course_edit_trainee_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupCourseEditTraineeNumBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Lookups start here and follow field-name order through all twenty-one ids, so a layout
      // lacking several views reports only the first. Without both tv_save and v_empty, the
      // message names tv_save, and v_empty is reported only after tv_save exists.
      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.qmv_coupon;
      // The declared type fixes the expected class. A view under qmv_coupon that is not a
      // QuantityModificationView throws ClassCastException here rather than the missing-view
      // NullPointerException.
      QuantityModificationView qmvCoupon = rootView.findViewById(id);
      if (qmvCoupon == null) {
        break missingId;
      }

      id = R.id.rl_card_name;
      RelativeLayout rlCardName = rootView.findViewById(id);
      if (rlCardName == null) {
        break missingId;
      }

      id = R.id.rl_change_num;
      RelativeLayout rlChangeNum = rootView.findViewById(id);
      if (rlChangeNum == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_content;
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.rl_course_name;
      RelativeLayout rlCourseName = rootView.findViewById(id);
      if (rlCourseName == null) {
        break missingId;
      }

      id = R.id.rl_trainee_name;
      RelativeLayout rlTraineeName = rootView.findViewById(id);
      if (rlTraineeName == null) {
        break missingId;
      }

      id = R.id.rl_trainee_num;
      RelativeLayout rlTraineeNum = rootView.findViewById(id);
      if (rlTraineeNum == null) {
        break missingId;
      }

      id = R.id.rv_seat;
      // findViewById checks rootView and its descendants and returns the first match, so rv_seat
      // must be unique in the tree for this field to get the intended view.
      RecyclerView rvSeat = rootView.findViewById(id);
      if (rvSeat == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_change_num_hint;
      TextView tvChangeNumHint = rootView.findViewById(id);
      if (tvChangeNumHint == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_num_hint;
      TextView tvNumHint = rootView.findViewById(id);
      if (tvNumHint == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      id = R.id.tv_trainee_num;
      TextView tvTraineeNum = rootView.findViewById(id);
      if (tvTraineeNum == null) {
        break missingId;
      }

      id = R.id.v_empty;
      View vEmpty = rootView.findViewById(id);
      if (vEmpty == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups found a view. The root's own id is never looked
      // up, so only its class matters: the cast throws ClassCastException for a root that is not a
      // RelativeLayout.
      return new GroupCourseEditTraineeNumBinding((RelativeLayout) rootView, edtComment, el,
          ivDelete, qmvCoupon, rlCardName, rlChangeNum, rlComment, rlContent, rlCourseName,
          rlTraineeName, rlTraineeNum, rvSeat, tvCardName, tvChangeNumHint, tvCourseName, tvNumHint,
          tvSave, tvTitle, tvTraineeName, tvTraineeNum, vEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps the @NonNull result of bind, which both inflate methods return directly, so
    // callers never need a null check on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
