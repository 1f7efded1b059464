/*
 * Binds a QR-code dialog layout: a LinearLayout root holding two image views, an inner
 * LinearLayout and four text views, all exposed as final fields. inflate inflates detached,
 * optionally attaches to a parent, then calls bind. bind finds each child by id in field order,
 * takes the root itself as llRoot, and throws naming the first id that comes back empty.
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

public final class DialogAlipayQrCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llQrCode;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvWechatScan;

  @NonNull
  public final TextView tvWechatShare;

  public DialogAlipayQrCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull ImageView ivQr, @NonNull LinearLayout llQrCode, @NonNull LinearLayout llRoot,
      @NonNull TextView tvCode, @NonNull TextView tvDownload, @NonNull TextView tvWechatScan,
      @NonNull TextView tvWechatShare) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivQr = ivQr;
    this.llQrCode = llQrCode;
    this.llRoot = llRoot;
    this.tvCode = tvCode;
    this.tvDownload = tvDownload;
    this.tvWechatScan = tvWechatScan;
    this.tvWechatShare = tvWechatShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAlipayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAlipayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a true attachToParent then needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_alipay_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAlipayQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves it on the first missing view and later
    // lookups are skipped.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = rootView.findViewById(id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_qr_code;
      LinearLayout llQrCode = rootView.findViewById(id);
      if (llQrCode == null) {
        break missingId;
      }

      // The cast does not touch id; if the root is not a LinearLayout it throws a
      // ClassCastException rather than the missing-view error, after the first three lookups
      // succeeded.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_download;
      TextView tvDownload = rootView.findViewById(id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tv_wechat_scan;
      TextView tvWechatScan = rootView.findViewById(id);
      if (tvWechatScan == null) {
        break missingId;
      }

      id = R.id.tv_wechat_share;
      TextView tvWechatShare = rootView.findViewById(id);
      if (tvWechatShare == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views; rootView and llRoot end up as the same
      // object.
      return new DialogAlipayQrCodeBinding((LinearLayout) rootView, ivDelete, ivQr, llQrCode,
          llRoot, tvCode, tvDownload, tvWechatScan, tvWechatShare);
    }
    // The message carries the resource name, e.g. "com.tortelin.consultant:id/iv_qr", not the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
