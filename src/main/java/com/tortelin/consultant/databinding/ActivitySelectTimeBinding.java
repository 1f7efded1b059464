/*
 * Binds the activity_select_time layout, keeping typed references to its root RelativeLayout and
 * nine children: a RecyclerView, a TitleBar, five TextViews and two plain Views. The inflate
 * overloads create the tree and defer to bind, which checks every child in turn and either builds
 * the instance or throws for the first absent id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivitySelectTimeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCustomHint;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvSelectHint;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final View vEndTimeLine;

  @NonNull
  public final View vStartTimeLine;

  /**
   * Assigns the ten references once; the fields are final, so a binding always points at the views
   * it was created with.
   */
  public ActivitySelectTimeBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar, @NonNull TextView tvCustomHint, @NonNull TextView tvEndTime,
      @NonNull TextView tvHint, @NonNull TextView tvSelectHint, @NonNull TextView tvStartTime,
      @NonNull View vEndTimeLine, @NonNull View vStartTimeLine) {
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvCustomHint = tvCustomHint;
    this.tvEndTime = tvEndTime;
    this.tvHint = tvHint;
    this.tvSelectHint = tvSelectHint;
    this.tvStartTime = tvStartTime;
    this.vEndTimeLine = vEndTimeLine;
    this.vStartTimeLine = vStartTimeLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView keeps the return value the layout root in both
    // modes; with attachToParent true a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set for the error message.
    int id;
    // Ids such as rv and titleBar are reused across layouts, which works because each lookup
    // searches only rootView and its descendants.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_custom_hint;
      TextView tvCustomHint = rootView.findViewById(id);
      if (tvCustomHint == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_select_hint;
      TextView tvSelectHint = rootView.findViewById(id);
      if (tvSelectHint == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.v_end_time_line;
      View vEndTimeLine = rootView.findViewById(id);
      if (vEndTimeLine == null) {
        break missingId;
      }

      id = R.id.v_start_time_line;
      View vStartTimeLine = rootView.findViewById(id);
      if (vStartTimeLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast requires a RelativeLayout at
      // the top of the layout.
      return new ActivitySelectTimeBinding((RelativeLayout) rootView, rv, titleBar, tvCustomHint,
          tvEndTime, tvHint, tvSelectHint, tvStartTime, vEndTimeLine, vStartTimeLine);
    }
    // The resource name rather than the raw int makes the message readable, e.g. ending in
    // id/tv_end_time when that label is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
