/*
 * Binds the activity_schedule_team layout, whose RelativeLayout root holds an AgendaCalendarView,
 * an EmptyLayout, an ExpandableListView, a RefreshLayout and a TitleBar. inflate turns the layout
 * resource into a view tree and passes it to bind. bind either finds all five children by ID or
 * throws a NullPointerException naming the first one it could not find. The resulting final fields
 * let callers reach these views directly without repeated lookups.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.github.tibolte.agendacalendarview.AgendaCalendarView;

public final class ActivityScheduleTeamBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Its type comes from the agendacalendarview library, so agenda_calendar_view in the layout must
   * be that class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final AgendaCalendarView agendaCalendarView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ExpandableListView expandableListView;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Copies the six references as given, with no null checks of its own.
   */
  public ActivityScheduleTeamBinding(@NonNull RelativeLayout rootView,
      @NonNull AgendaCalendarView agendaCalendarView, @NonNull EmptyLayout emptyLayout,
      @NonNull ExpandableListView expandableListView, @NonNull RefreshLayout refreshLayout,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.agendaCalendarView = agendaCalendarView;
    this.emptyLayout = emptyLayout;
    this.expandableListView = expandableListView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is not attached and its layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. Attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_schedule_team, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleTeamBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order, each setting id first. The first null found breaks out
    // with id still naming that view.
    missingId: {
      id = R.id.agenda_calendar_view;
      AgendaCalendarView agendaCalendarView = rootView.findViewById(id);
      if (agendaCalendarView == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.expandableListView;
      ExpandableListView expandableListView = rootView.findViewById(id);
      if (expandableListView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Fails with ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityScheduleTeamBinding((RelativeLayout) rootView, agendaCalendarView,
          emptyLayout, expandableListView, refreshLayout, titleBar);
    }
    // getResourceName converts the failing ID to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
