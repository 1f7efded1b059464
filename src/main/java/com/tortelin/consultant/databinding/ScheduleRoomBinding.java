/*
 * Holds typed references to the views of the schedule_room layout. Its RelativeLayout root
 * contains a ScheduleDayView, a ScheduleWeekView, a SegmentedGroup, two RadioButtons, two
 * TextViews and a WeekCalendarView among eleven required descendants. inflate builds the tree and
 * passes its root to bind, which resolves each descendant by id and returns the binding only when
 * all eleven are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ScheduleDayView;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.schedule.ScheduleWeekView;
import com.tortelin.weekviewbar.WeekCalendarView;

import info.hoang8f.android.segmented.SegmentedGroup;

/**
 * Every field is final and set once by the constructor, so a binding keeps pointing at the same
 * view instances for its whole life; a fresh inflate yields a new, separate binding.
 */
public final class ScheduleRoomBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final LinearLayout llWeekview;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final ScheduleDayView sdv;

  @NonNull
  public final ScheduleWeekView sdw;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final WeekCalendarView weekCalendarView;

  public ScheduleRoomBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull LinearLayout llWeekview,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbWeek, @NonNull ScheduleDayView sdv,
      @NonNull ScheduleWeekView sdw, @NonNull SegmentedGroup segmentedGroup,
      @NonNull TitleBar titleBar, @NonNull TextView tvMonth, @NonNull TextView tvYear,
      @NonNull WeekCalendarView weekCalendarView) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.llWeekview = llWeekview;
    this.rbDay = rbDay;
    this.rbWeek = rbWeek;
    this.sdv = sdv;
    this.sdw = sdw;
    this.segmentedGroup = segmentedGroup;
    this.titleBar = titleBar;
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
  public static ScheduleRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are dropped and the returned root is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; the parent only shapes the root's layout parameters.
    // The addView below does the attaching and requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.schedule_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleRoomBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its resource name.
    int id;
    // The lookup order decides which id is reported when several are absent: with both rb_day and
    // sdv missing, the message names rb_day because it is tried first.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = (ConstraintLayout) rootView.findViewById(id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ll_weekview;
      LinearLayout llWeekview = (LinearLayout) rootView.findViewById(id);
      if (llWeekview == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = (RadioButton) rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = (RadioButton) rootView.findViewById(id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.sdv;
      ScheduleDayView sdv = (ScheduleDayView) rootView.findViewById(id);
      if (sdv == null) {
        break missingId;
      }

      id = R.id.sdw;
      ScheduleWeekView sdw = (ScheduleWeekView) rootView.findViewById(id);
      if (sdw == null) {
        break missingId;
      }

      // A view found under this id must be a SegmentedGroup from the imported segmented library;
      // any other class fails the cast.
      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = (SegmentedGroup) rootView.findViewById(id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = (TitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = (TextView) rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.weekCalendarView;
      WeekCalendarView weekCalendarView = (WeekCalendarView) rootView.findViewById(id);
      if (weekCalendarView == null) {
        break missingId;
      }

      // sdv and sdw are both required, so the layout must hold the ScheduleDayView and the
      // ScheduleWeekView together for binding to succeed.
      return new ScheduleRoomBinding((RelativeLayout) rootView, clTitle, llWeekview, rbDay, rbWeek,
          sdv, sdw, segmentedGroup, titleBar, tvMonth, tvYear, weekCalendarView);
    }
    // This is reached only through a break, when id holds the resource that was not found.
    // getResourceName converts it to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
