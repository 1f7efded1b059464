/*
 * Holds typed references to the activity_reserved_course layout: a RelativeLayout root with an
 * AgendaCalendarView, an EmptyLayout, a ListView, a RefreshLayout and a TitleBar. Either inflate
 * overload inflates the layout and sends the root to bind, which finds those five children by id
 * in a fixed order and passes them to the constructor. If any is absent, bind stops at it and
 * throws a NullPointerException naming that id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.github.tibolte.agendacalendarview.AgendaCalendarView;

public final class ActivityReservedCourseBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AgendaCalendarView agendaCalendarView;

    @NonNull
    public final EmptyLayout emptyLayout;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RefreshLayout refreshLayout;

    @NonNull
    public final TitleBar titleBar;

    public ActivityReservedCourseBinding(@NonNull RelativeLayout rootView,
            @NonNull AgendaCalendarView agendaCalendarView, @NonNull EmptyLayout emptyLayout,
            @NonNull ListView listView, @NonNull RefreshLayout refreshLayout,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.agendaCalendarView = agendaCalendarView;
        this.emptyLayout = emptyLayout;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReservedCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root's layout_ attributes in the XML are not turned
        // into layout params and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReservedCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_reserved_course, parent, false);
        // A true attachToParent needs a non-null parent; the bind below runs after the add, so a
        // missing child fails with the root already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReservedCourseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // The calendar is looked up first, so if it and titleBar are both absent, the error
            // names agenda_calendar_view.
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

            id = R.id.refreshLayout;
            RefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // findViewById searches only this root and its descendants, so the titleBar id, also
            // used by other layouts, resolves within this layout's tree.
            id = R.id.titleBar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Throws ClassCastException, not the missing-view error, if the root is not a
            // RelativeLayout.
            return new ActivityReservedCourseBinding((RelativeLayout) rootView, agendaCalendarView,
                    emptyLayout, listView, refreshLayout, titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
