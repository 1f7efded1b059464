/*
 * Binds the simpler data chart time selection layout: a LinearLayout root with start and end time
 * ImageViews and TextViews, a select time TextView and one plain View. It requires six of the
 * twelve ids that ActivityDataChartSelectTime2Binding needs, with no filter containers or
 * RecyclerViews. The inflate overloads inflate the layout resource and delegate to bind, which
 * checks the six ids in order and throws at the first one missing.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityDataChartSelectTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivEndTime;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvSelectTime;

  @NonNull
  public final TextView tvStartTime;

  public ActivityDataChartSelectTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivEndTime, @NonNull ImageView ivStartTime, @NonNull View line,
      @NonNull TextView tvEndTime, @NonNull TextView tvSelectTime, @NonNull TextView tvStartTime) {
    this.rootView = rootView;
    this.ivEndTime = ivEndTime;
    this.ivStartTime = ivStartTime;
    this.line = line;
    this.tvEndTime = tvEndTime;
    this.tvSelectTime = tvSelectTime;
    this.tvStartTime = tvStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but attach false, so it returns the inflated root
    // that bind needs; the manual addView then runs only when attachToParent is true and needs
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_data_chart_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartSelectTimeBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Only the first absent id is reported: with both line and tv_end_time missing, the break at
    // line ends the walk before tv_end_time is ever looked up.
    missingId: {
      id = R.id.iv_end_time;
      ImageView ivEndTime = (ImageView) rootView.findViewById(id);
      if (ivEndTime == null) {
        break missingId;
      }

      id = R.id.iv_start_time;
      ImageView ivStartTime = (ImageView) rootView.findViewById(id);
      if (ivStartTime == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = (TextView) rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_select_time;
      TextView tvSelectTime = (TextView) rootView.findViewById(id);
      if (tvSelectTime == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = (TextView) rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      // The cast ties this binding to a LinearLayout root, which getRoot then returns with that
      // type; any other root type throws ClassCastException here.
      return new ActivityDataChartSelectTimeBinding((LinearLayout) rootView, ivEndTime, ivStartTime,
          line, tvEndTime, tvSelectTime, tvStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
