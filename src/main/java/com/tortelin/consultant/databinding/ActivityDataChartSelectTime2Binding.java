/*
 * Binds the data chart time selection layout with a LinearLayout root, start and end time
 * ImageViews and TextViews, a select time TextView, two RelativeLayouts, a sale filter
 * LinearLayout, two RecyclerViews and two plain Views. All twelve children are required: bind
 * resolves them one by one in a fixed order, and the first id that cannot be found ends the walk
 * with a NullPointerException naming it. The inflate overloads only inflate the layout resource
 * and delegate to bind, so adding or removing a required view means changing the fields, the
 * constructor and bind together.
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

public final class ActivityDataChartSelectTime2Binding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return the narrower type instead of View.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final RelativeLayout layoutRangeTimeContent;

  @NonNull
  public final RelativeLayout layoutTimeFilter;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSaleFilterContainer;

  /**
   * Both RecyclerViews come out of bind exactly as found; bind sets no adapter or layout manager
   * on them, so the caller must supply whatever they need.
   */
  @NonNull
  public final RecyclerView rvSaleFilter;

  @NonNull
  public final RecyclerView rvSort;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View vTimeFilterDivider;

  public ActivityDataChartSelectTime2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEndTime, @NonNull ImageView ivStartTime,
      @NonNull RelativeLayout layoutRangeTimeContent, @NonNull RelativeLayout layoutTimeFilter,
      @NonNull View line, @NonNull LinearLayout llSaleFilterContainer,
      @NonNull RecyclerView rvSaleFilter, @NonNull RecyclerView rvSort, @NonNull TextView tvEndTime,
      @NonNull TextView tvSelectTime, @NonNull TextView tvStartTime,
      @NonNull View vTimeFilterDivider) {
    this.rootView = rootView;
    this.ivEndTime = ivEndTime;
    this.ivStartTime = ivStartTime;
    this.layoutRangeTimeContent = layoutRangeTimeContent;
    this.layoutTimeFilter = layoutTimeFilter;
    this.line = line;
    this.llSaleFilterContainer = llSaleFilterContainer;
    this.rvSaleFilter = rvSaleFilter;
    this.rvSort = rvSort;
    this.tvEndTime = tvEndTime;
    this.tvSelectTime = tvSelectTime;
    this.tvStartTime = tvStartTime;
    this.vTimeFilterDivider = vTimeFilterDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartSelectTime2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartSelectTime2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the inflated root instead of the parent,
    // while still using parent for layout params; attaching then happens below only on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_chart_select_time_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartSelectTime2Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in alphabetical id order, from iv_end_time to v_time_filter_divider, so with
    // both rv_sort and tv_start_time missing, only rv_sort is reported, because the break comes
    // before tv_start_time is searched.
    missingId: {
      id = R.id.iv_end_time;
      ImageView ivEndTime = (ImageView) rootView.findViewById(id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.iv_start_time;
      ImageView ivStartTime = (ImageView) rootView.findViewById(id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.layout_range_time_content;
      RelativeLayout layoutRangeTimeContent = (RelativeLayout) rootView.findViewById(id);
      if (layoutRangeTimeContent == null) {
        break missingId;
      }

      id = R.id.layout_time_filter;
      RelativeLayout layoutTimeFilter = (RelativeLayout) rootView.findViewById(id);
      if (layoutTimeFilter == null) {
        break missingId;
      }

      id = R.id.line;
      // This view and vTimeFilterDivider are fetched without a cast, so any view type carrying
      // these ids is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_sale_filter_container;
      LinearLayout llSaleFilterContainer = (LinearLayout) rootView.findViewById(id);
      if (llSaleFilterContainer == null) {
        break missingId;
      }

      id = R.id.rv_sale_filter;
      RecyclerView rvSaleFilter = (RecyclerView) rootView.findViewById(id);
      if (rvSaleFilter == null) {
        break missingId;
      }

      id = R.id.rv_sort;
      RecyclerView rvSort = (RecyclerView) rootView.findViewById(id);
      if (rvSort == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = (TextView) rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.v_time_filter_divider;
      View vTimeFilterDivider = rootView.findViewById(id);
      if (vTimeFilterDivider == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type; a different root type throws
      // ClassCastException here, after all twelve lookups have passed.
      return new ActivityDataChartSelectTime2Binding((LinearLayout) rootView, ivEndTime, ivStartTime,
          layoutRangeTimeContent, layoutTimeFilter, line, llSaleFilterContainer, rvSaleFilter,
          rvSort, tvEndTime, tvSelectTime, tvStartTime, vTimeFilterDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
