/*
 * Holds typed references to the views in the activity_schedule_other_detail layout: a
 * RelativeLayout root with a button, a header LinearLayout, a TitleBar and five TextViews. Both
 * inflate overloads end in bind, and callers can also call bind directly on a view tree that
 * already exists. An instance returned by bind has every view found, and bind throws if any view
 * is missing. The fields are final and set once, so the binding keeps pointing at the views it was
 * bound to.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityScheduleOtherDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree. getRoot returns it, and bind fills it by casting the view it
   * received, so it is that same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCenterName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  public ActivityScheduleOtherDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnComplete, @NonNull LinearLayout llHeader, @NonNull TitleBar titleBar,
      @NonNull TextView tvCenterName, @NonNull TextView tvComment, @NonNull TextView tvEvent,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.llHeader = llHeader;
    this.titleBar = titleBar;
    this.tvCenterName = tvCenterName;
    this.tvComment = tvComment;
    this.tvEvent = tvEvent;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the root's
    // layout_ attributes are dropped and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the new root rather than the parent.
    // The parent is still passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_schedule_other_detail, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating. If attachToParent is true while parent is null, this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleOtherDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching. A break therefore leaves id naming the
    // first missing view in this order, and IDs after it are never checked.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_center_name;
      TextView tvCenterName = rootView.findViewById(id);
      if (tvCenterName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a RelativeLayout, even when all
      // eight children were found.
      return new ActivityScheduleOtherDetailBinding((RelativeLayout) rootView, btnComplete,
          llHeader, titleBar, tvCenterName, tvComment, tvEvent, tvStatus, tvTime);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its
    // package:type/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
