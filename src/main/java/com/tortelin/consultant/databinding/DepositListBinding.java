/*
 * Holds typed references to the views of the deposit_list layout, so screen code reaches them
 * through final fields instead of repeated lookups. An instance comes either from inflate, which
 * inflates the layout and hands its root to bind, or from bind called directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order and wraps the
 * included v_time_select view in its own binding. It throws as soon as one lookup returns null, so
 * every built instance has all fields set.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class DepositListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final RelativeLayout rlSort;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SuperTextView stvStatus;

  @NonNull
  public final SuperTextView stvType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View vLine;

  /**
   * A nested binding for the included section with id v_time_select, not the bare view.
   */
  @NonNull
  public final ActivityDataChartSelectTimeBinding vTimeSelect;

  public DepositListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el,
      @NonNull RelativeLayout rlRoot, @NonNull RelativeLayout rlSort,
      @NonNull RecyclerView rvList, @NonNull SuperTextView stvStatus,
      @NonNull SuperTextView stvType, @NonNull TitleBar titleBar, @NonNull View vLine,
      @NonNull ActivityDataChartSelectTimeBinding vTimeSelect) {
    this.rootView = rootView;
    this.el = el;
    this.rlRoot = rlRoot;
    this.rlSort = rlSort;
    this.rvList = rvList;
    this.stvStatus = stvStatus;
    this.stvType = stvType;
    this.titleBar = titleBar;
    this.vLine = vLine;
    this.vTimeSelect = vTimeSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepositListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is attached nowhere and its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepositListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root; when
    // attachToParent is true it is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.deposit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DepositListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves the id of the first
    // missing view, in the order below, for the error message.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with a ClassCastException.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.rl_sort;
      RelativeLayout rlSort = rootView.findViewById(id);
      if (rlSort == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.stv_status;
      SuperTextView stvStatus = rootView.findViewById(id);
      if (stvStatus == null) {
        break missingId;
      }

      id = R.id.stv_type;
      SuperTextView stvType = rootView.findViewById(id);
      if (stvType == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_time_select;
      View vTimeSelect = rootView.findViewById(id);
      if (vTimeSelect == null) {
        break missingId;
      }
      // Wrapped only after every outer view was found, so any checks the nested bind makes come
      // last.
      ActivityDataChartSelectTimeBinding binding_vTimeSelect = ActivityDataChartSelectTimeBinding.bind(vTimeSelect);

      return new DepositListBinding((RelativeLayout) rootView, el, rlRoot, rlSort, rvList,
          stvStatus, stvType, titleBar, vLine, binding_vTimeSelect);
    }
    // Turns the numeric id into a readable name for the message, e.g.
    // "com.tortelin.consultant:id/rv_list".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
