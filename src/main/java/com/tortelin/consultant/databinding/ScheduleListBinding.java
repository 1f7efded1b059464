/*
 * Holds typed references to the views of the schedule_list layout, a LinearLayout root with eight
 * required descendants. Callers either inflate the layout, which forwards the new root to bind, or
 * call bind on a view tree they already have. bind resolves the descendants by id in a fixed order
 * and throws a NullPointerException naming the first one it cannot find.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.teamSchedule.TeamScheduleView;

public final class ScheduleListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final LinearLayout llCourseTypeFilter;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TeamScheduleView tsv;

  @NonNull
  public final TextView tvCourseTypeFilter;

  @NonNull
  public final TextView tvDate;

  public ScheduleListBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout el,
      @NonNull LinearLayout llCourseTypeFilter, @NonNull RecyclerView rvDate,
      @NonNull RecyclerView rvStatus, @NonNull TitleBar titleBar, @NonNull TeamScheduleView tsv,
      @NonNull TextView tvCourseTypeFilter, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.el = el;
    this.llCourseTypeFilter = llCourseTypeFilter;
    this.rvDate = rvDate;
    this.rvStatus = rvStatus;
    this.titleBar = titleBar;
    this.tsv = tsv;
    this.tvCourseTypeFilter = tvCourseTypeFilter;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, so the root is returned detached, and its
    // layout_ attributes are not applied until a parent supplies parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only so the root gets layout parameters suited to it. Attaching happens
    // through addView below, so setting attachToParent with a null parent throws there.
    View root = inflater.inflate(R.layout.schedule_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleListBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      // Each cast assumes the found view has the declared class; a view with this id but another
      // type throws ClassCastException instead of the missing-view error.
      id = R.id.el;
      EmptyLayout el = (EmptyLayout) rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.ll_course_type_filter;
      LinearLayout llCourseTypeFilter = (LinearLayout) rootView.findViewById(id);
      if (llCourseTypeFilter == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = (RecyclerView) rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = (RecyclerView) rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tsv;
      TeamScheduleView tsv = (TeamScheduleView) rootView.findViewById(id);
      if (tsv == null) {
        break missingId;
      }

      id = R.id.tv_course_type_filter;
      TextView tvCourseTypeFilter = (TextView) rootView.findViewById(id);
      if (tvCourseTypeFilter == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // Unlike the day layouts, no child here is taken from the root itself. The root is only cast
      // to LinearLayout, which fails with ClassCastException if the layout's top element has
      // another type.
      return new ScheduleListBinding((LinearLayout) rootView, el, llCourseTypeFilter, rvDate,
          rvStatus, titleBar, tsv, tvCourseTypeFilter, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
