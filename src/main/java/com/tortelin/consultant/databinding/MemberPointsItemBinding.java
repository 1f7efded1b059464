/*
 * Gives typed access to the seven TextViews of the member_points_item layout, which sit under a
 * RelativeLayout root. Callers build an instance with inflate, which creates the tree and passes
 * it to bind, or call bind directly on a row view they already hold. bind resolves every child
 * once, so later updates to the row use these fields instead of searching the tree again.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class MemberPointsItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvExpireDay;

  @NonNull
  public final TextView tvOperateMethod;

  @NonNull
  public final TextView tvOperator;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvRemindPoints;

  @NonNull
  public final TextView tvTime;

  public MemberPointsItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvComment,
      @NonNull TextView tvExpireDay, @NonNull TextView tvOperateMethod,
      @NonNull TextView tvOperator, @NonNull TextView tvPoints, @NonNull TextView tvRemindPoints,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvComment = tvComment;
    this.tvExpireDay = tvExpireDay;
    this.tvOperateMethod = tvOperateMethod;
    this.tvOperator = tvOperator;
    this.tvPoints = tvPoints;
    this.tvRemindPoints = tvRemindPoints;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemberPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams from a parent. Where a container will
    // attach the row itself, the three-argument form with that parent and false gives LayoutParams
    // suited to the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemberPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns this layout's root, which bind needs; passing
    // true would return parent instead.
    View root = inflater.inflate(R.layout.member_points_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemberPointsItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order from tv_comment to tv_time and stop at the first miss. So if both
    // tv_points and tv_time are absent, the exception names only tv_points.
    missingId: {
      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_expire_day;
      TextView tvExpireDay = rootView.findViewById(id);
      if (tvExpireDay == null) {
        break missingId;
      }

      id = R.id.tv_operate_method;
      TextView tvOperateMethod = rootView.findViewById(id);
      if (tvOperateMethod == null) {
        break missingId;
      }

      id = R.id.tv_operator;
      TextView tvOperator = rootView.findViewById(id);
      if (tvOperator == null) {
        break missingId;
      }

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_remind_points;
      TextView tvRemindPoints = rootView.findViewById(id);
      if (tvRemindPoints == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the instance is built only from non-null
      // views. The cast still needs the layout root to be a RelativeLayout.
      return new MemberPointsItemBinding((RelativeLayout) rootView, tvComment, tvExpireDay,
          tvOperateMethod, tvOperator, tvPoints, tvRemindPoints, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
