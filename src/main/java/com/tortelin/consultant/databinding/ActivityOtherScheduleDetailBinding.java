/*
 * Binds the other-schedule detail layout to typed fields: a header LinearLayout, a TitleBar and
 * six TextViews. Every instance comes from bind, whether through inflate or a direct call. bind
 * resolves all eight children by ID before constructing, so a layout that lacks any of them fails
 * at bind time rather than later when a field is used.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityOtherScheduleDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the given views without checking them; the checks happen in bind.
   */
  public ActivityOtherScheduleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llHeader, @NonNull TitleBar titleBar, @NonNull TextView tvComment,
      @NonNull TextView tvDate, @NonNull TextView tvEvent, @NonNull TextView tvRepeat,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
    this.tvDate = tvDate;
    this.tvEvent = tvEvent;
    this.tvRepeat = tvRepeat;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtherScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView after inflation.
   */
  @NonNull
  public static ActivityOtherScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_other_schedule_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtherScheduleDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, and read only on the failure path after the labelled block.
    int id;
    missingId: {
      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      // This layout uses the ID titleBar, unlike the title_bar ID in the report list layout, so
      // the lookup must match this layout's XML.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last lookup. If only tv_time were absent, id would still equal R.id.tv_time
      // when control leaves the block, so the message would name it.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ActivityOtherScheduleDetailBinding((RelativeLayout) rootView, llHeader, titleBar,
          tvComment, tvDate, tvEvent, tvRepeat, tvStatus, tvTime);
    }
    // Turns the ID into its resource name so the message is readable. This runs only when some
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
