/*
 * Holds typed references to the views of the scheduling_trainer_list layout, so callers need no
 * lookups of their own. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each required child by ID and throws a NullPointerException naming the first one it cannot
 * find. Otherwise it returns an instance whose final fields never change. The layout root must be
 * a RelativeLayout, because bind casts it, and getRoot returns that same view.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.weekviewbar.WeekCalendarView;

/**
 * Each field is set once by the constructor, and when the instance comes from bind every field
 * holds a view found in the same tree as the root.
 */
public final class SchedulingTrainerListBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final LinearLayout llWeekview;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WeekCalendarView weekCalendarView;

  public SchedulingTrainerListBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el,
      @NonNull LinearLayout llWeekview, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvHint, @NonNull TextView tvMonth, @NonNull TextView tvYear,
      @NonNull WeekCalendarView weekCalendarView) {
    this.rootView = rootView;
    this.el = el;
    this.llWeekview = llWeekview;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvHint = tvHint;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.weekCalendarView = weekCalendarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingTrainerListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without a container to supply its layout params, and
    // it stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingTrainerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here and the view is added afterwards because with true inflate would return
    // the parent instead of the layout root, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.scheduling_trainer_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingTrainerListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    // The lookups run in a fixed order, so when several views are missing only the first one in
    // this sequence is reported.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(R.id.el);
      if (el == null) {
        break missingId;
      }

      id = R.id.ll_weekview;
      LinearLayout llWeekview = rootView.findViewById(R.id.ll_weekview);
      if (llWeekview == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(R.id.title_bar);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(R.id.tv_hint);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(R.id.tv_month);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(R.id.tv_year);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.weekCalendarView;
      WeekCalendarView weekCalendarView = rootView.findViewById(R.id.weekCalendarView);
      if (weekCalendarView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new SchedulingTrainerListBinding((RelativeLayout) rootView, el, llWeekview, rv,
          titleBar, tvHint, tvMonth, tvYear, weekCalendarView);
    }
    // id still holds the ID assigned just before the failed lookup, and getResourceName expands it
    // to the full package:type/entry form; if only rv is missing, the name ends in id/rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
