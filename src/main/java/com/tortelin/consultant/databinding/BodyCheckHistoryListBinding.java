/*
 * Gives typed access to the twelve child views of the body_check_history_list screen under a
 * ConstraintLayout root, among them an EmptyLayout, a line chart, a SwipeRefreshLayout, a
 * RecyclerView, compare controls and a TitleBar. Both inflate overloads pass the inflated root to
 * bind, and bind can also wrap a view inflated elsewhere. bind resolves every child by id before
 * constructing anything, so a returned binding has all thirteen fields set; a single missing id
 * aborts the whole binding with an exception.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.github.mikephil.charting.charts.LineChart;

public final class BodyCheckHistoryListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Chart view from the MPAndroidChart library, found through the line_chart id.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlChart;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout srfList;

  @NonNull
  public final SuperTextView stvCompare;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCompare;

  @NonNull
  public final TextView tvDate;

  /**
   * Typed only as View, so the layout may use any view class for this id.
   */
  @NonNull
  public final View view;

  public BodyCheckHistoryListBinding(@NonNull ConstraintLayout rootView, @NonNull EmptyLayout el,
      @NonNull ImageView ivAdd, @NonNull LineChart lineChart, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlChart, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout srfList, @NonNull SuperTextView stvCompare,
      @NonNull TitleBar titleBar, @NonNull TextView tvCompare, @NonNull TextView tvDate,
      @NonNull View view) {
    this.rootView = rootView;
    this.el = el;
    this.ivAdd = ivAdd;
    this.lineChart = lineChart;
    this.rlAdd = rlAdd;
    this.rlChart = rlChart;
    this.rvList = rvList;
    this.srfList = srfList;
    this.stvCompare = stvCompare;
    this.titleBar = titleBar;
    this.tvCompare = tvCompare;
    this.tvDate = tvDate;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BodyCheckHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BodyCheckHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that the returned view is this layout's root, which bind casts to
    // ConstraintLayout; attaching is done afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.body_check_history_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BodyCheckHistoryListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in the same order as the constructor parameters, and each failure jumps straight
    // past the constructor call to the exception below.
    missingId: {
      id = R.id.el;
      EmptyLayout el = (EmptyLayout) rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = (ImageView) rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = (LineChart) rootView.findViewById(id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = (RelativeLayout) rootView.findViewById(id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_chart;
      RelativeLayout rlChart = (RelativeLayout) rootView.findViewById(id);
      if (rlChart == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.srf_list;
      SwipeRefreshLayout srfList = (SwipeRefreshLayout) rootView.findViewById(id);
      if (srfList == null) {
        break missingId;
      }

      id = R.id.stv_compare;
      SuperTextView stvCompare = (SuperTextView) rootView.findViewById(id);
      if (stvCompare == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_compare;
      TextView tvCompare = (TextView) rootView.findViewById(id);
      if (tvCompare == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.view;
      // Plain findViewById with no cast, matching the View field type.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException even
      // after every child was found.
      return new BodyCheckHistoryListBinding((ConstraintLayout) rootView, el, ivAdd, lineChart,
          rlAdd, rlChart, rvList, srfList, stvCompare, titleBar, tvCompare, tvDate, view);
    }
    // For example, with both rl_chart and tv_date absent, the message names rl_chart only, since
    // its lookup runs fifth and tv_date's eleventh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
