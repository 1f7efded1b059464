/*
 * Gives typed, direct access to the views of the activity_schedule_detail layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind. bind looks
 * up twenty views by id in a fixed order and either builds a binding that holds all of them or
 * throws, naming the first id it could not find. Every field is final and is set once in the
 * constructor, so a binding keeps pointing at the same views for its whole life.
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

public final class ActivityScheduleDetailBinding implements ViewBinding {
  /**
   * This is the same object that was given to bind, cast to RelativeLayout. getRoot returns it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnFollowUpCancel;

  @NonNull
  public final Button btnFollowUpFinish;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlEndTime;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlPretrainee;

  @NonNull
  public final RelativeLayout rlStartTime;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * The field is typed as the app's TitleBar widget. If the view under R.id.titleBar belongs to
   * another class, bind fails with a ClassCastException when it assigns the lookup result, not
   * with the missing-view message.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPretrainee;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor only stores what it receives and checks nothing itself. A caller that uses it
   * directly, instead of bind, must pass views that all come from one tree.
   */
  public ActivityScheduleDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnComplete,
      @NonNull Button btnFollowUpCancel, @NonNull Button btnFollowUpFinish,
      @NonNull LinearLayout llBottom, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlEndTime, @NonNull RelativeLayout rlEvent,
      @NonNull RelativeLayout rlPretrainee, @NonNull RelativeLayout rlStartTime,
      @NonNull RelativeLayout rlStatus, @NonNull RelativeLayout rlTime,
      @NonNull TitleBar titleBar, @NonNull TextView tvComment, @NonNull TextView tvEndTime,
      @NonNull TextView tvEvent, @NonNull TextView tvMember, @NonNull TextView tvPretrainee,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.btnFollowUpCancel = btnFollowUpCancel;
    this.btnFollowUpFinish = btnFollowUpFinish;
    this.llBottom = llBottom;
    this.rlComment = rlComment;
    this.rlEndTime = rlEndTime;
    this.rlEvent = rlEvent;
    this.rlPretrainee = rlPretrainee;
    this.rlStartTime = rlStartTime;
    this.rlStatus = rlStatus;
    this.rlTime = rlTime;
    this.titleBar = titleBar;
    this.tvComment = tvComment;
    this.tvEndTime = tvEndTime;
    this.tvEvent = tvEvent;
    this.tvMember = tvMember;
    this.tvPretrainee = tvPretrainee;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the stored root itself, not a copy, so changes made through it show in the displayed
    // layout.
    return rootView;
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to build LayoutParams from. The root's
    // layout_ attributes therefore go unused until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always passed as false here, and the view is added by hand below. A non-null
    // parent still lets the inflater build LayoutParams for the root. Because inflate then returns
    // the layout's own root rather than the parent, bind receives the view it expects.
    View root = inflater.inflate(R.layout.activity_schedule_detail, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException. Callers
    // must supply a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind accepts any tree that already contains this layout. findViewById searches rootView and
   * all of its descendants. If two views share an id, the first match found is the one used.
   */
  @NonNull
  public static ActivityScheduleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the exception below.
    int id;
    // Each step sets id before calling findViewById, so when a break happens, id holds exactly the
    // id that returned null. For example, if btn_complete is found but btn_follow_up_cancel is
    // not, the block exits after the second lookup with id set to R.id.btn_follow_up_cancel, and
    // the other eighteen lookups never run.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_follow_up_cancel;
      Button btnFollowUpCancel = rootView.findViewById(id);
      if (btnFollowUpCancel == null) {
        break missingId;
      }

      id = R.id.btn_follow_up_finish;
      Button btnFollowUpFinish = rootView.findViewById(id);
      if (btnFollowUpFinish == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_end_time;
      RelativeLayout rlEndTime = rootView.findViewById(id);
      if (rlEndTime == null) {
        break missingId;
      }

      id = R.id.rl_event;
      RelativeLayout rlEvent = rootView.findViewById(id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rl_pretrainee;
      RelativeLayout rlPretrainee = rootView.findViewById(id);
      if (rlPretrainee == null) {
        break missingId;
      }

      id = R.id.rl_start_time;
      RelativeLayout rlStartTime = rootView.findViewById(id);
      if (rlStartTime == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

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

      id = R.id.tv_end_time;
      TextView tvEndTime = rootView.findViewById(id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_member;
      TextView tvMember = rootView.findViewById(id);
      if (tvMember == null) {
        break missingId;
      }

      id = R.id.tv_pretrainee;
      TextView tvPretrainee = rootView.findViewById(id);
      if (tvPretrainee == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeed. The cast throws a ClassCastException if the
      // root passed in is not a RelativeLayout.
      return new ActivityScheduleDetailBinding((RelativeLayout) rootView, btnComplete,
          btnFollowUpCancel, btnFollowUpFinish, llBottom, rlComment, rlEndTime, rlEvent,
          rlPretrainee, rlStartTime, rlStatus, rlTime, titleBar, tvComment, tvEndTime, tvEvent,
          tvMember, tvPretrainee, tvStartTime, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id into its full "package:id/name" form, so the message
    // names the layout id instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the error is a NullPointerException, code that catches only other exception types
    // will not intercept a layout that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
