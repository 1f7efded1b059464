/*
 * Binds the course_plan_start layout, a RelativeLayout root holding an EmptyLayout, a
 * RelativeLayout info block, a RecyclerView, a TitleBar and five text views, to final fields. The
 * inflate methods build the layout from R.layout.course_plan_start and hand the root to bind;
 * callers with an already inflated view call bind directly. bind resolves all nine children in one
 * pass, and getRoot returns the root to show or attach.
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
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class CoursePlanStartBinding implements ViewBinding {
  /**
   * The view passed to bind, not a child found inside it; getRoot returns it unchanged.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RelativeLayout rlCoursePlanInfo;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStatus;

  public CoursePlanStartBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout el,
      @NonNull RelativeLayout rlCoursePlanInfo, @NonNull RecyclerView rv,
      @NonNull TitleBar titleBar, @NonNull TextView tvComment, @NonNull TextView tvDetail,
      @NonNull TextView tvName, @NonNull TextView tvStart, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.el = el;
    this.rlCoursePlanInfo = rlCoursePlanInfo;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
    this.tvDetail = tvDetail;
    this.tvName = tvName;
    this.tvStart = tvStart;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoursePlanStartBinding inflate(@NonNull LayoutInflater inflater) {
    // For a root the caller attaches itself, for example as an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoursePlanStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater; parent only lends layout params here, and a true
    // flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.course_plan_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoursePlanStartBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so a break out of this labeled block lets
    // the code after it report which view was absent. The first missing view in the order el,
    // rl_course_plan_info, rv, title_bar, tv_comment, tv_detail, tv_name, tv_start, tv_status is
    // the one named.
    missingId: {
      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rl_course_plan_info;
      RelativeLayout rlCoursePlanInfo = rootView.findViewById(id);
      if (rlCoursePlanInfo == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = rootView.findViewById(id);
      if (tvStart == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root itself must be a RelativeLayout or the cast throws
      // ClassCastException.
      return new CoursePlanStartBinding((RelativeLayout) rootView, el, rlCoursePlanInfo, rv,
          titleBar, tvComment, tvDetail, tvName, tvStart, tvStatus);
    }
    // The message holds the full resource name, for example "Missing required view with ID:
    // com.tortelin.consultant:id/tv_status".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every field of a built binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
