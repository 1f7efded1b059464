/*
 * Connects the views of the team_schedule layout, whose root is a LinearLayout, to typed final
 * fields. The fields include two RecyclerViews, rvDate and rvStatus, and a TeamScheduleView.
 * inflate produces the tree and passes its root to bind. bind searches six ids in order and either
 * constructs the binding or throws with the name of the first id it could not resolve.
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

public final class TeamScheduleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvStatus;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TeamScheduleView tsv;

  @NonNull
  public final TextView tvDate;

  public TeamScheduleBinding(@NonNull LinearLayout rootView, @NonNull EmptyLayout el,
      @NonNull RecyclerView rvDate, @NonNull RecyclerView rvStatus, @NonNull TitleBar titleBar,
      @NonNull TeamScheduleView tsv, @NonNull TextView tvDate) {
    this.rootView = rootView;
    this.el = el;
    this.rvDate = rvDate;
    this.rvStatus = rvStatus;
    this.titleBar = titleBar;
    this.tsv = tsv;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TeamScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TeamScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root parent-specific layout params while still
    // returning the root itself. bind needs that root, because inflating with attach true would
    // return parent instead.
    View root = inflater.inflate(R.layout.team_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TeamScheduleBinding bind(@NonNull View rootView) {
    int id;
    // Before each findViewById call, id is set to the id about to be searched. On a null result
    // the break leaves id pointing at that missing view for the message built after the block.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rv_date;
      RecyclerView rvDate = rootView.findViewById(id);
      if (rvDate == null) {
        break missingId;
      }

      id = R.id.rv_status;
      RecyclerView rvStatus = rootView.findViewById(id);
      if (rvStatus == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tsv;
      TeamScheduleView tsv = rootView.findViewById(id);
      if (tsv == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      // The LinearLayout cast is the last step, so it runs only when all six children exist. A
      // root of another type throws ClassCastException.
      return new TeamScheduleBinding((LinearLayout) rootView, el, rvDate, rvStatus, titleBar, tsv,
          tvDate);
    }
    // Example: if rv_status is absent after el and rv_date were found, id holds R.id.rv_status,
    // and getResourceName turns it into the name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
