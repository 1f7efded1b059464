/*
 * Gives typed access to the views of the activity_schedule_admin layout: a RelativeLayout root
 * with an agenda calendar, an empty-state layout, a ListView and a SwipeRefreshLayout. Both
 * inflate overloads inflate that layout and pass its root to bind, and bind can also be called on
 * a root that was inflated elsewhere. bind looks up each required view by ID and either returns a
 * binding holding all of them or throws, so a binding returned by bind never holds a missing view.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.github.tibolte.agendacalendarview.AgendaCalendarView;

public final class ActivityScheduleAdminBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AgendaCalendarView agendaCalendarView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public ActivityScheduleAdminBinding(@NonNull RelativeLayout rootView,
      @NonNull AgendaCalendarView agendaCalendarView, @NonNull EmptyLayout emptyLayout,
      @NonNull ListView listView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.agendaCalendarView = agendaCalendarView;
    this.emptyLayout = emptyLayout;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens separately below, so
    // passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_admin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleAdminBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a break leaves it holding the ID of the first view that was
    // not found.
    int id;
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

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityScheduleAdminBinding((RelativeLayout) rootView, agendaCalendarView,
          emptyLayout, listView, swipeRefreshLayout);
    }
    // For example, if listView is absent, the block exits with id equal to R.id.listView,
    // swipeRefreshLayout is never looked up, and the message ends with the full resource name that
    // getResourceName builds in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
