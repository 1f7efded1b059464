/*
 * Binds the scheduling_detail layout's views to typed final fields so callers can reach them
 * without repeated lookups. Callers either inflate the layout, which hands the new root to bind,
 * or pass an already inflated root straight to bind. bind looks up ten child views by id in a
 * fixed order and builds the binding only when every one is found. Otherwise it throws, naming the
 * first id that was absent.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.scheduling.SchedulingWeekView;
import com.tortelin.weekviewbar.WeekCalendarView;

/**
 * Holds the root and ten child views. Each field is assigned once in the constructor, and bind
 * checks each lookup for null before calling it.
 */
public final class SchedulingDetailBinding implements ViewBinding {
  /**
   * Layout root. bind casts the view it is given to ConstraintLayout, and getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llWeekview;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final SchedulingWeekView sw;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vLine1;

  @NonNull
  public final WeekCalendarView weekCalendarView;

  /**
   * Stores the views as given without checking them. Only bind does the null checks, so direct
   * callers must pass views that really exist.
   */
  public SchedulingDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llWeekview, @NonNull ImageTextView rivHead, @NonNull SchedulingWeekView sw,
      @NonNull TitleBar titleBar, @NonNull TextView tvDuration, @NonNull TextView tvMonth,
      @NonNull TextView tvName, @NonNull TextView tvYear, @NonNull View vLine1,
      @NonNull WeekCalendarView weekCalendarView) {
    this.rootView = rootView;
    this.llWeekview = llWeekview;
    this.rivHead = rivHead;
    this.sw = sw;
    this.titleBar = titleBar;
    this.tvDuration = tvDuration;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvYear = tvYear;
    this.vLine1 = vLine1;
    this.weekCalendarView = weekCalendarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent there are no parent layout params for the root and nothing to attach it to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the root unattached; attaching happens below only on request. A null parent is
    // accepted, but then attachToParent must be false, or addView is called on null.
    View root = inflater.inflate(R.layout.scheduling_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id holding the view that was not
    // found. For example, if tv_month is absent, the first six lookups succeed and id ends as
    // R.id.tv_month. Because the order is fixed, only the first absent view is reported, even when
    // several are missing.
    missingId: {
      id = R.id.ll_weekview;
      LinearLayout llWeekview = rootView.findViewById(id);
      if (llWeekview == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.sw;
      SchedulingWeekView sw = rootView.findViewById(id);
      if (sw == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_line_1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.weekCalendarView;
      WeekCalendarView weekCalendarView = rootView.findViewById(id);
      if (weekCalendarView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new SchedulingDetailBinding((ConstraintLayout) rootView, llWeekview, rivHead, sw,
          titleBar, tvDuration, tvMonth, tvName, tvYear, vLine1, weekCalendarView);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
