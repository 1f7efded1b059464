/*
 * Gives typed access to the activity_share_coupon_num layout, whose top view is a
 * ConstraintLayout. inflate turns that resource into a view tree and calls bind on the root. bind
 * looks up eighteen views by id in a fixed order, covering ConstraintLayouts, ImageViews,
 * QuantityModificationViews, an ImageTextView, a TitleBar, TextViews and plain Views. It passes
 * them to the constructor, which keeps each one in a public final field. After that, every view of
 * the screen comes from these fields and getRoot yields the ConstraintLayout to hand to
 * setContentView or a container.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.QuantityModificationView;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityShareCouponNumBinding implements ViewBinding {
  /**
   * The same object that getRoot returns; clShare is a separate ConstraintLayout found inside it
   * by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ImageView ivCouponBg;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final QuantityModificationView qmvCoupon;

  @NonNull
  public final QuantityModificationView qmvPerson;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConsultantName;

  @NonNull
  public final TextView tvCouponName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumHint;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShareFace2Face;

  @NonNull
  public final TextView tvTime;

  /**
   * vBg, vHeadBg, vLine and vQrCode are typed as plain View, so callers get only View methods on
   * them unless they cast.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vHeadBg;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vQrCode;

  /**
   * The constructor does no checks of its own and trusts its caller for non-null views. Its
   * parameters follow the field order, and bind passes them in that same order, so adding or
   * removing a view means changing the fields, this signature and bind together.
   */
  public ActivityShareCouponNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clShare, @NonNull ImageView ivCouponBg,
      @NonNull ImageView ivQrCode, @NonNull QuantityModificationView qmvCoupon,
      @NonNull QuantityModificationView qmvPerson, @NonNull ImageTextView rivHead,
      @NonNull TitleBar titleBar, @NonNull TextView tvConsultantName,
      @NonNull TextView tvCouponName, @NonNull TextView tvNum, @NonNull TextView tvNumHint,
      @NonNull TextView tvShare, @NonNull TextView tvShareFace2Face, @NonNull TextView tvTime,
      @NonNull View vBg, @NonNull View vHeadBg, @NonNull View vLine, @NonNull View vQrCode) {
    this.rootView = rootView;
    this.clShare = clShare;
    this.ivCouponBg = ivCouponBg;
    this.ivQrCode = ivQrCode;
    this.qmvCoupon = qmvCoupon;
    this.qmvPerson = qmvPerson;
    this.rivHead = rivHead;
    this.titleBar = titleBar;
    this.tvConsultantName = tvConsultantName;
    this.tvCouponName = tvCouponName;
    this.tvNum = tvNum;
    this.tvNumHint = tvNumHint;
    this.tvShare = tvShare;
    this.tvShareFace2Face = tvShareFace2Face;
    this.tvTime = tvTime;
    this.vBg = vBg;
    this.vHeadBg = vHeadBg;
    this.vLine = vLine;
    this.vQrCode = vQrCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareCouponNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no LayoutParams
    // taken from a parent until some caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareCouponNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because with true the inflater would return parent and
    // bind would search and cast the wrong view. parent is still used to build LayoutParams for
    // the root. When attachToParent is true, parent must be non-null since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_share_coupon_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareCouponNumBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    // Lookups run in the listed order and id always holds the last one tried. For example, if only
    // v_line were absent, the first sixteen lookups succeed, id is R.id.v_line when the break
    // fires, and the message names that id. If several are absent, only the earliest in this order
    // is reported.
    missingId: {
      id = R.id.cl_share;
      ConstraintLayout clShare = rootView.findViewById(id);
      if (clShare == null) {
        break missingId;
      }

      id = R.id.iv_coupon_bg;
      ImageView ivCouponBg = rootView.findViewById(id);
      if (ivCouponBg == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      // qmv_coupon and qmv_person are distinct ids of the same QuantityModificationView type, so
      // swapping them in the layout would bind without error yet fill the wrong fields.
      id = R.id.qmv_coupon;
      QuantityModificationView qmvCoupon = rootView.findViewById(id);
      if (qmvCoupon == null) {
        break missingId;
      }

      id = R.id.qmv_person;
      QuantityModificationView qmvPerson = rootView.findViewById(id);
      if (qmvPerson == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = rootView.findViewById(id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_coupon_name;
      TextView tvCouponName = rootView.findViewById(id);
      if (tvCouponName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_hint;
      TextView tvNumHint = rootView.findViewById(id);
      if (tvNumHint == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_share_face_2_face;
      TextView tvShareFace2Face = rootView.findViewById(id);
      if (tvShareFace2Face == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_head_bg;
      View vHeadBg = rootView.findViewById(id);
      if (vHeadBg == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_qr_code;
      View vQrCode = rootView.findViewById(id);
      if (vQrCode == null) {
        break missingId;
      }

      // The root is cast only after every lookup passes; a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityShareCouponNumBinding((ConstraintLayout) rootView, clShare, ivCouponBg,
          ivQrCode, qmvCoupon, qmvPerson, rivHead, titleBar, tvConsultantName, tvCouponName, tvNum,
          tvNumHint, tvShare, tvShareFace2Face, tvTime, vBg, vHeadBg, vLine, vQrCode);
    }
    // getResourceName turns the integer id into the readable package:type/entry form used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
