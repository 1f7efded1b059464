/*
 * Wraps the views of the dialog_share layout, including two QuantityModificationView instances, in
 * one object so callers can use typed fields. Both inflate overloads build the tree and hand its
 * root to bind. bind resolves seven children in a fixed order and returns a complete instance, or
 * throws at the first id it cannot find.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.QuantityModificationView;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnFaceToFaceShare;

  @NonNull
  public final Button btnWechatShare;

  @NonNull
  public final ImageView ivClose;

  /**
   * qmvCoupon and qmvPerson share one type, so the compiler cannot catch a mix-up between them;
   * bind passes coupon before person.
   */
  @NonNull
  public final QuantityModificationView qmvCoupon;

  @NonNull
  public final QuantityModificationView qmvPerson;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  public DialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnFaceToFaceShare,
      @NonNull Button btnWechatShare, @NonNull ImageView ivClose,
      @NonNull QuantityModificationView qmvCoupon, @NonNull QuantityModificationView qmvPerson,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnFaceToFaceShare = btnFaceToFaceShare;
    this.btnWechatShare = btnWechatShare;
    this.ivClose = ivClose;
    this.qmvCoupon = qmvCoupon;
    this.qmvPerson = qmvPerson;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does when attachToParent is true, and a null
    // parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so breaking out leaves the failing resource for the
    // message below; with both iv_close and tv_num absent, iv_close is reported.
    missingId: {
      id = R.id.btn_face_to_face_share;
      Button btnFaceToFaceShare = rootView.findViewById(id);
      if (btnFaceToFaceShare == null) {
        break missingId;
      }

      id = R.id.btn_wechat_share;
      Button btnWechatShare = rootView.findViewById(id);
      if (btnWechatShare == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.qmv_coupon;
      // The assignment casts the found view to QuantityModificationView. If the view under
      // qmv_coupon is of another class, the cast throws ClassCastException rather than reporting a
      // missing view.
      QuantityModificationView qmvCoupon = rootView.findViewById(id);
      if (qmvCoupon == null) {
        break missingId;
      }

      id = R.id.qmv_person;
      QuantityModificationView qmvPerson = rootView.findViewById(id);
      if (qmvPerson == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogShareBinding((LinearLayout) rootView, btnFaceToFaceShare, btnWechatShare,
          ivClose, qmvCoupon, qmvPerson, tvNum, tvTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
