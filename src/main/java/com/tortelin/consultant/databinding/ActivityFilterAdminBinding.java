/*
 * Binds the activity_filter_admin layout: a RelativeLayout root holding a current-center row with
 * its check image, a RecyclerView, a TitleBar, and confirm and reset TextViews. inflate builds the
 * tree from the layout resource and passes its root to bind. bind resolves six ids in a fixed
 * order and returns an instance only when all of them are found. The fields are final and set
 * once, so a binding stays tied to the one tree it was made from.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityFilterAdminBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to RelativeLayout, so a different root
   * type fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCheckCurrentCenter;

  @NonNull
  public final LinearLayout llCurrentCenter;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvReset;

  public ActivityFilterAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCheckCurrentCenter, @NonNull LinearLayout llCurrentCenter,
      @NonNull RecyclerView rv, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvReset) {
    this.rootView = rootView;
    this.ivCheckCurrentCenter = ivCheckCurrentCenter;
    this.llCurrentCenter = llCurrentCenter;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvReset = tvReset;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilterAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFilterAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only lends layout parameters during inflation. The view is added
    // to it afterwards, and only when attachToParent is set.
    View root = inflater.inflate(R.layout.activity_filter_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFilterAdminBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named.
    int id;
    // Lookups run in field order, and the first null breaks out of this block with id still naming
    // that view. For example, a layout lacking tv_reset passes the first five checks and reaches
    // the throw with id equal to R.id.tv_reset.
    missingId: {
      id = R.id.iv_check_current_center;
      ImageView ivCheckCurrentCenter = rootView.findViewById(id);
      if (ivCheckCurrentCenter == null) {
        break missingId;
      }

      id = R.id.ll_current_center;
      LinearLayout llCurrentCenter = rootView.findViewById(id);
      if (llCurrentCenter == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = rootView.findViewById(id);
      if (tvReset == null) {
        break missingId;
      }

      return new ActivityFilterAdminBinding((RelativeLayout) rootView, ivCheckCurrentCenter,
          llCurrentCenter, rv, titleBar, tvConfirm, tvReset);
    }
    // getResourceName turns the int id into its package:type/name form, so the error names the
    // view rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
