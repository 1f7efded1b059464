/*
 * Binds the dialog_pay_type layout: two RelativeLayout rows and two ImageViews under a
 * LinearLayout root. inflate creates the tree and forwards its root to bind. bind finds the two
 * images and the two rows by ID and returns a binding only when all four exist; otherwise it
 * throws with the first missing resource name. The binding keeps references only, so state set on
 * its fields changes the displayed dialog directly.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class DialogPayTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechatPay;

  @NonNull
  public final RelativeLayout rlAlipay;

  @NonNull
  public final RelativeLayout rlWechatPay;

  public DialogPayTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlipay,
      @NonNull ImageView ivWechatPay, @NonNull RelativeLayout rlAlipay,
      @NonNull RelativeLayout rlWechatPay) {
    this.rootView = rootView;
    this.ivAlipay = ivAlipay;
    this.ivWechatPay = ivWechatPay;
    this.rlAlipay = rlAlipay;
    this.rlWechatPay = rlWechatPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null only when attachToParent is false, since the next step calls addView on
    // it.
    View root = inflater.inflate(R.layout.dialog_pay_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_alipay;
      // The images are looked up before the rows, so a layout missing both an image and a row
      // reports the image ID.
      ImageView ivAlipay = (ImageView) rootView.findViewById(id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat_pay;
      ImageView ivWechatPay = (ImageView) rootView.findViewById(id);
      if (ivWechatPay == null) {
        break missingId;
      }

      id = R.id.rl_alipay;
      RelativeLayout rlAlipay = (RelativeLayout) rootView.findViewById(id);
      if (rlAlipay == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = (RelativeLayout) rootView.findViewById(id);
      if (rlWechatPay == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root; bind on any other root type throws
      // ClassCastException after the four lookups succeed.
      return new DialogPayTypeBinding((LinearLayout) rootView, ivAlipay, ivWechatPay, rlAlipay,
          rlWechatPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
