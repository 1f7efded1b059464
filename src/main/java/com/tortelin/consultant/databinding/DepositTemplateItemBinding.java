/*
 * Binds the deposit_template_item layout, whose root is a SwipeLayout holding five text views,
 * exposed as final fields. inflate inflates detached, optionally attaches to a parent, and calls
 * bind; bind casts the root, then finds each text view by id and throws naming the first one
 * missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.daimajia.swipe.SwipeLayout;

public final class DepositTemplateItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  /**
   * Same object as rootView; bind fills both from one cast of the root.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvCreateQrCode;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvType;

  public DepositTemplateItemBinding(@NonNull SwipeLayout rootView, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvCreateQrCode, @NonNull TextView tvDelete, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.swipeLayout = swipeLayout;
    this.tvCreateQrCode = tvCreateQrCode;
    this.tvDelete = tvDelete;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositTemplateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositTemplateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout parameters; attaching is left to the addView below, which
    // needs parent non-null.
    View root = inflater.inflate(R.layout.deposit_template_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositTemplateItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before id is ever assigned, so a root that is not a SwipeLayout throws a
      // ClassCastException here instead of the missing-view error.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      // From here each id is set before its lookup, so a break reports the first absent view.
      id = R.id.tv_create_qr_code;
      TextView tvCreateQrCode = rootView.findViewById(id);
      if (tvCreateQrCode == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The second cast of the root cannot fail, because the cast above already succeeded.
      return new DepositTemplateItemBinding((SwipeLayout) rootView, swipeLayout, tvCreateQrCode,
          tvDelete, tvDetail, tvName, tvType);
    }
    // The message names the missing resource, e.g. "com.tortelin.consultant:id/tv_delete".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
