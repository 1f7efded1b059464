/*
 * Binds the activity_schedule_item layout to eighteen typed view fields plus its root. The inflate
 * overloads create the tree, and bind fills the fields by looking up each id under the root in
 * declaration order. Any missing id aborts construction with a NullPointerException that names
 * that id, so a binding object exists only when the whole set was found. rlPretrainee is not a
 * child at all: it is the root cast to RelativeLayout, so it and rootView are one object. The
 * constructor assigns its arguments unchanged and performs no checks of its own.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityScheduleItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivName;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLeft;

  /**
   * Alias of rootView: bind fills it by casting the root, so changing one changes the other.
   */
  @NonNull
  public final RelativeLayout rlPretrainee;

  @NonNull
  public final TextView tvCommentLine2;

  @NonNull
  public final TextView tvCommentLine3;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOtherPlan;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  public ActivityScheduleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivComment, @NonNull ImageView ivContent, @NonNull ImageView ivName,
      @NonNull ImageView ivPhone, @NonNull ImageView line1, @NonNull ImageView line2,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llLeft,
      @NonNull RelativeLayout rlPretrainee, @NonNull TextView tvCommentLine2,
      @NonNull TextView tvCommentLine3, @NonNull TextView tvContent, @NonNull TextView tvEndTime,
      @NonNull TextView tvFlag, @NonNull TextView tvName, @NonNull TextView tvOtherPlan,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivContent = ivContent;
    this.ivName = ivName;
    this.ivPhone = ivPhone;
    this.line1 = line1;
    this.line2 = line2;
    this.llContent = llContent;
    this.llLeft = llLeft;
    this.rlPretrainee = rlPretrainee;
    this.tvCommentLine2 = tvCommentLine2;
    this.tvCommentLine3 = tvCommentLine3;
    this.tvContent = tvContent;
    this.tvEndTime = tvEndTime;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvOtherPlan = tvOtherPlan;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attaching; the resulting root has no container
   * layout params.
   */
  @NonNull
  public static ActivityScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added below instead. When
    // attachToParent is true, parent must not be null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches the given view and its descendants, so the lookups only succeed when
   * rootView is the layout's own root or an ancestor holding these ids.
   */
  @NonNull
  public static ActivityScheduleItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is reassigned before every lookup, so when a break leaves this block it still holds the
    // id that returned null. For example, if line1 exists but line2 does not, the loop of checks
    // stops at line2 and the message reports line2.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_name;
      ImageView ivName = rootView.findViewById(id);
      if (ivName == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      // line1 and line2 are looked up as ImageView. If the layout declares another type under
      // these ids, the assignment throws ClassCastException instead of taking the missing-view
      // path.
      id = R.id.line1;
      ImageView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      ImageView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = rootView.findViewById(id);
      if (llLeft == null) {
        break missingId;
      }

      // A cast, not a lookup, so a root of another type throws ClassCastException here rather than
      // the missing-view exception below.
      RelativeLayout rlPretrainee = (RelativeLayout) rootView;

      id = R.id.tv_comment_line_2;
      TextView tvCommentLine2 = rootView.findViewById(id);
      if (tvCommentLine2 == null) {
        break missingId;
      }

      id = R.id.tv_comment_line_3;
      TextView tvCommentLine3 = rootView.findViewById(id);
      if (tvCommentLine3 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      TextView tvFlag = rootView.findViewById(id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_other_plan;
      TextView tvOtherPlan = rootView.findViewById(id);
      if (tvOtherPlan == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = rootView.findViewById(id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null views; the root is cast again for
      // the first argument.
      return new ActivityScheduleItemBinding((RelativeLayout) rootView, ivComment, ivContent,
          ivName, ivPhone, line1, line2, llContent, llLeft, rlPretrainee, tvCommentLine2,
          tvCommentLine3, tvContent, tvEndTime, tvFlag, tvName, tvOtherPlan, tvStartTime,
          tvStatus);
    }
    // Builds the message from the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
