/*
 * Wraps the activity_refresh_recyclerview layout: a RelativeLayout root with an EmptyLayout, a
 * RecyclerView, a RefreshLayout, a bottom RelativeLayout, a TitleBar and a TextView. The rlBg
 * field is the root view itself rather than a looked-up child. Both inflate overloads pass the
 * inflated root to bind, which checks the six looked-up children in order. bind then returns the
 * holder or throws a NullPointerException naming the first absent ID.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityRefreshRecyclerviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in rlBg.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RefreshLayout refreshLayout;

  /**
   * Not found by ID; bind assigns the root view here, so it equals rootView.
   */
  @NonNull
  public final RelativeLayout rlBg;

  /**
   * A separate child found by ID rl_bottom, unlike rlBg.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddOrder;

  public ActivityRefreshRecyclerviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RecyclerView recyclerview,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlBottom, @NonNull TitleBar titleBar, @NonNull TextView tvAddOrder) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recyclerview = recyclerview;
    this.refreshLayout = refreshLayout;
    this.rlBg = rlBg;
    this.rlBottom = rlBottom;
    this.titleBar = titleBar;
    this.tvAddOrder = tvAddOrder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRefreshRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the result is the layout root and not the parent. That root is
    // what bind casts to RelativeLayout.
    View root = inflater.inflate(R.layout.activity_refresh_recyclerview, parent, false);
    // A true flag with a null parent fails with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRefreshRecyclerviewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup share one exit, with id left at the ID that
    // failed.
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root is reused instead of being searched for. If it is not a RelativeLayout, this cast
      // throws a ClassCastException before rl_bottom is checked.
      RelativeLayout rlBg = (RelativeLayout) rootView;

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_add_order;
      TextView tvAddOrder = rootView.findViewById(id);
      if (tvAddOrder == null) {
        break missingId;
      }

      // rootView and rlBg receive the same object.
      return new ActivityRefreshRecyclerviewBinding((RelativeLayout) rootView, emptyLayout,
          recyclerview, refreshLayout, rlBg, rlBottom, titleBar, tvAddOrder);
    }
    // Example: with all views present except tv_add_order, five checks pass and id is
    // R.id.tv_add_order here. The message then names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
