/*
 * Gives typed, final references to the ConstraintLayout root and the twenty-one views with IDs in
 * the activity_venue_schedule layout, so callers use fields instead of repeated lookups. Both
 * inflate overloads create the view tree from that layout and pass it to bind. bind looks each
 * view up by ID in a fixed order and either builds the binding or throws, naming the first ID it
 * failed to find. Every reference is set once in the constructor, so one binding object belongs to
 * exactly one view tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.ui.venuebooking.VenueScheduleGridView;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.weekviewbar.WeekCalendarView;

public final class ActivityVenueScheduleBinding implements ViewBinding {
  /**
   * Same object that was passed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomPanel;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final VenueScheduleGridView gridView;

  @NonNull
  public final LinearLayout legendBar;

  @NonNull
  public final LinearLayout llDateBar;

  @NonNull
  public final LinearLayout modeBar;

  @NonNull
  public final RecyclerView rvSelectedSlots;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvHalfMode;

  @NonNull
  public final TextView tvInstant;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvSelectedCount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWholeMode;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vSelectedSlotsLine1;

  @NonNull
  public final View vSelectedSlotsLine2;

  @NonNull
  public final WeekCalendarView weekCalendarView;

  /**
   * Only stores the references and checks nothing, so a caller building a binding by hand must
   * pass views from one tree; bind is the path that confirms each view exists.
   */
  public ActivityVenueScheduleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomPanel, @NonNull EmptyLayout emptyLayout,
      @NonNull VenueScheduleGridView gridView, @NonNull LinearLayout legendBar,
      @NonNull LinearLayout llDateBar, @NonNull LinearLayout modeBar,
      @NonNull RecyclerView rvSelectedSlots, @NonNull TitleBar titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvHalfMode, @NonNull TextView tvInstant,
      @NonNull TextView tvLock, @NonNull TextView tvMonth, @NonNull TextView tvSelectedCount,
      @NonNull TextView tvSubmit, @NonNull TextView tvWholeMode, @NonNull TextView tvYear,
      @NonNull View vLine, @NonNull View vSelectedSlotsLine1, @NonNull View vSelectedSlotsLine2,
      @NonNull WeekCalendarView weekCalendarView) {
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.emptyLayout = emptyLayout;
    this.gridView = gridView;
    this.legendBar = legendBar;
    this.llDateBar = llDateBar;
    this.modeBar = modeBar;
    this.rvSelectedSlots = rvSelectedSlots;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvHalfMode = tvHalfMode;
    this.tvInstant = tvInstant;
    this.tvLock = tvLock;
    this.tvMonth = tvMonth;
    this.tvSelectedCount = tvSelectedCount;
    this.tvSubmit = tvSubmit;
    this.tvWholeMode = tvWholeMode;
    this.tvYear = tvYear;
    this.vLine = vLine;
    this.vSelectedSlotsLine1 = vSelectedSlotsLine1;
    this.vSelectedSlotsLine2 = vSelectedSlotsLine2;
    this.weekCalendarView = weekCalendarView;
  }

  /**
   * Overrides ViewBinding with the narrower ConstraintLayout return type, so callers need no cast
   * to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot turn the root element's layout attributes into
   * LayoutParams, so the returned root has none until it is added to a container.
   */
  @NonNull
  public static ActivityVenueScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVenueScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the inflater create LayoutParams of the
    // parent's type while still returning the layout's own root; attaching here would return
    // parent instead.
    View root = inflater.inflate(R.layout.activity_venue_schedule, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; the root added is the same instance bound below.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVenueScheduleBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the ID of the view that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the return, falling through to
    // the error path; success leaves only through the return.
    missingId: {
      // Lookups run in field order, so if several views are absent only the first one in this
      // sequence is reported.
      id = R.id.bottom_panel;
      // findViewById checks rootView and its descendants; a null result means no view in this tree
      // has the ID.
      LinearLayout bottomPanel = rootView.findViewById(id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.grid_view;
      VenueScheduleGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.legend_bar;
      LinearLayout legendBar = rootView.findViewById(id);
      if (legendBar == null) {
        break missingId;
      }

      id = R.id.ll_date_bar;
      LinearLayout llDateBar = rootView.findViewById(id);
      if (llDateBar == null) {
        break missingId;
      }

      id = R.id.mode_bar;
      LinearLayout modeBar = rootView.findViewById(id);
      if (modeBar == null) {
        break missingId;
      }

      id = R.id.rv_selected_slots;
      RecyclerView rvSelectedSlots = rootView.findViewById(id);
      if (rvSelectedSlots == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_half_mode;
      TextView tvHalfMode = rootView.findViewById(id);
      if (tvHalfMode == null) {
        break missingId;
      }

      id = R.id.tv_instant;
      TextView tvInstant = rootView.findViewById(id);
      if (tvInstant == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = rootView.findViewById(id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_selected_count;
      TextView tvSelectedCount = rootView.findViewById(id);
      if (tvSelectedCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_whole_mode;
      TextView tvWholeMode = rootView.findViewById(id);
      if (tvWholeMode == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = rootView.findViewById(id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_selected_slots_line_1;
      View vSelectedSlotsLine1 = rootView.findViewById(id);
      if (vSelectedSlotsLine1 == null) {
        break missingId;
      }

      id = R.id.v_selected_slots_line_2;
      View vSelectedSlotsLine2 = rootView.findViewById(id);
      if (vSelectedSlotsLine2 == null) {
        break missingId;
      }

      id = R.id.weekCalendarView;
      WeekCalendarView weekCalendarView = rootView.findViewById(id);
      if (weekCalendarView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // fails here with ClassCastException even after every child was found.
      return new ActivityVenueScheduleBinding((ConstraintLayout) rootView, bottomPanel, emptyLayout,
          gridView, legendBar, llDateBar, modeBar, rvSelectedSlots, titleBar, tvAmount, tvHalfMode,
          tvInstant, tvLock, tvMonth, tvSelectedCount, tvSubmit, tvWholeMode, tvYear, vLine,
          vSelectedSlotsLine1, vSelectedSlotsLine2, weekCalendarView);
    }
    // getResourceName turns the numeric ID into its package:type/name string, so a missing
    // tv_submit is reported by that name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked NullPointerException, so callers need no try block; it means the supplied view
    // tree does not contain every view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
