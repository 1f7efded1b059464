/*
 * Gives typed access to the views of the activity_schedule_class_section_item layout: a
 * RelativeLayout root holding two plain Views, a LinearLayout, a RecyclerView and three TextViews.
 * inflate produces the layout's root and passes it to bind, which resolves each required view by
 * ID in a fixed order and throws, naming the first missing one. The root is also stored as rl, so
 * rootView and rl are the same object in any binding built by bind.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityScheduleClassSectionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View header;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvDurationVal;

  @NonNull
  public final TextView tvStatus;

  public ActivityScheduleClassSectionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull View header, @NonNull View line, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rl, @NonNull RecyclerView rv, @NonNull TextView tvClassName,
      @NonNull TextView tvDurationVal, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.header = header;
    this.line = line;
    this.llTop = llTop;
    this.rl = rl;
    this.rv = rv;
    this.tvClassName = tvClassName;
    this.tvDurationVal = tvDurationVal;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleClassSectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no parent layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleClassSectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is done below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_class_section_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleClassSectionItemBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it names the first missing view.
    int id;
    missingId: {
      id = R.id.header;
      View header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      // rl comes from casting the root itself, so there is no lookup here that could fail. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rl = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_duration_val;
      TextView tvDurationVal = rootView.findViewById(id);
      if (tvDurationVal == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when header, line, ll_top, rv, tv_class_name, tv_duration_val and tv_status
      // were all found.
      return new ActivityScheduleClassSectionItemBinding((RelativeLayout) rootView, header, line,
          llTop, rl, rv, tvClassName, tvDurationVal, tvStatus);
    }
    // For example, a layout lacking rv breaks out with id equal to R.id.rv, so the message names
    // rv even if later views are missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
