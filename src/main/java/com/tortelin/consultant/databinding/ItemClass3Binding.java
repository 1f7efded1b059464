/*
 * Binds the item_class_3 layout, a RelativeLayout root with an ImageView, two TextViews and two
 * plain views, to final fields. Both inflate overloads end in bind, which checks iv_check, tv,
 * tv_status, v_detail and v_select in that order. The first id that findViewById cannot resolve is
 * turned into a NullPointerException carrying its resource name.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemClass3Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vDetail;

  @NonNull
  public final View vSelect;

  public ItemClass3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tv, @NonNull TextView tvStatus, @NonNull View vDetail,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tv = tv;
    this.tvStatus = tvStatus;
    this.vDetail = vDetail;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClass3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClass3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards means attachToParent true with a null parent throws
    // at addView rather than during inflation.
    View root = inflater.inflate(R.layout.item_class_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClass3Binding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // vDetail and vSelect are typed as View, so the check accepts any view class carrying these
      // ids.
      id = R.id.v_detail;
      View vDetail = rootView.findViewById(id);
      if (vDetail == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = rootView.findViewById(id);
      if (vSelect == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout; any other type
      // throws ClassCastException after all lookups pass.
      return new ItemClass3Binding((RelativeLayout) rootView, ivCheck, tv, tvStatus, vDetail,
          vSelect);
    }
    // id still holds the failed id, so R.id.v_select gives a message ending in :id/v_select.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
