/*
 * Gives typed access to the views of the activity_schedule layout: a RelativeLayout root
 * containing a Toolbar, a CommonTabLayout, a SegmentedGroup with two RadioButtons, two TextViews,
 * a CalendarLayout and CalendarView, a ScheduleWeekView, a RefreshLayout, a RecyclerView, an
 * EmptyLayout, a LinearLayout, a nested RelativeLayout and a plain View. A caller gets an instance
 * from either inflate overload, which inflates the layout and passes its root to bind, or calls
 * bind directly on a root that is already inflated. bind checks sixteen IDs in a fixed order and
 * stops at the first one it cannot find. It throws with that view's resource name rather than
 * returning a partial binding.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.schedule.ScheduleWeekView;
import com.flyco.tablayout.CommonTabLayout;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityScheduleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final LinearLayout llCalendar;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final ScheduleWeekView weekView;

  /**
   * Stores the given views without checking them; only bind guarantees that each reference was
   * actually found under the root.
   */
  public ActivityScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull CalendarLayout calendarLayout, @NonNull CalendarView calendarView,
      @NonNull EmptyLayout emptyLayout, @NonNull LinearLayout llCalendar,
      @NonNull RadioButton rbDay, @NonNull RadioButton rbWeek, @NonNull RecyclerView recyclerView,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlContent,
      @NonNull SegmentedGroup segmentedGroup, @NonNull CommonTabLayout tabLayout,
      @NonNull Toolbar toolBar, @NonNull TextView tvMonth, @NonNull TextView tvTitle,
      @NonNull View vLine, @NonNull ScheduleWeekView weekView) {
    this.rootView = rootView;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.emptyLayout = emptyLayout;
    this.llCalendar = llCalendar;
    this.rbDay = rbDay;
    this.rbWeek = rbWeek;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rlContent = rlContent;
    this.segmentedGroup = segmentedGroup;
    this.tabLayout = tabLayout;
    this.toolBar = toolBar;
    this.tvMonth = tvMonth;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.weekView = weekView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added to parent
    // afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. After a break it still names the missing view, and
    // the code after the block reports that ID.
    int id;
    missingId: {
      id = R.id.calendarLayout;
      CalendarLayout calendarLayout = rootView.findViewById(id);
      if (calendarLayout == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = rootView.findViewById(id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.ll_calendar;
      LinearLayout llCalendar = rootView.findViewById(id);
      if (llCalendar == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = rootView.findViewById(id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_content;
      // rlContent is looked up by ID like the other views and is not taken from the root cast at
      // the end.
      RelativeLayout rlContent = rootView.findViewById(id);
      if (rlContent == null) {
        break missingId;
      }

      id = R.id.segmentedGroup;
      SegmentedGroup segmentedGroup = rootView.findViewById(id);
      if (segmentedGroup == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolBar;
      Toolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as a plain View, so a view of any type with this ID satisfies the check.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.weekView;
      ScheduleWeekView weekView = rootView.findViewById(id);
      if (weekView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed. The cast requires the layout root to be a
      // RelativeLayout and throws ClassCastException otherwise.
      return new ActivityScheduleBinding((RelativeLayout) rootView, calendarLayout, calendarView,
          emptyLayout, llCalendar, rbDay, rbWeek, recyclerView, refreshLayout, rlContent,
          segmentedGroup, tabLayout, toolBar, tvMonth, tvTitle, vLine, weekView);
    }
    // For example, if both tv_month and weekView were absent, the block exits at tv_month because
    // it is checked first. getResourceName returns that ID's full name in package:type/entry form,
    // and the name is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
