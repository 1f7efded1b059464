/*
 * Inflates or wraps the scheduled follow-up form and keeps its RelativeLayout root with sixteen
 * child views, among them two EditTexts, a SwitchButton, a TitleBar, four RelativeLayouts and six
 * TextViews, in final fields. Both inflate overloads pass the new root to bind, which checks each
 * id in a fixed order and then calls the constructor, or throws naming the first id it could not
 * find. The holder keeps nothing but these references.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * include在布局文件时会自动自动生成，比如字段titleBar对应id=titleBar 的元素
 * 在java中使用，比如：
 * <code>
 *   final ActivityAddFollowUpScheduleBinding binding = ActivityAddFollowUpScheduleBinding.inflate(getLayoutInflater());
 *   setContentView(binding.getRoot());
 *   binding.titleBar 可直接使用
 * </code>
 */
public final class ActivityAddFollowUpScheduleBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtCommentNext;

  @NonNull
  public final LinearLayout llNextFollowUp;

  @NonNull
  public final LinearLayout llNextFollowUpDetail;

  @NonNull
  public final RelativeLayout rlAdvanceMin;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlTime;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdvanceMin;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCommentHint;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvTime;

  /**
   * Binds by position only; with six TextViews and four RelativeLayouts besides the root, a swap
   * between same-typed arguments still compiles, so the order must match the call in bind. Nothing
   * here checks for null.
   */
  public ActivityAddFollowUpScheduleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtComment, @NonNull EditText edtCommentNext,
      @NonNull LinearLayout llNextFollowUp, @NonNull LinearLayout llNextFollowUpDetail,
      @NonNull RelativeLayout rlAdvanceMin, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlEvent, @NonNull RelativeLayout rlTime,
      @NonNull SwitchButton switchButton, @NonNull TextView textView5, @NonNull TitleBar titleBar,
      @NonNull TextView tvAdvanceMin, @NonNull TextView tvComment, @NonNull TextView tvCommentHint,
      @NonNull TextView tvEvent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.edtCommentNext = edtCommentNext;
    this.llNextFollowUp = llNextFollowUp;
    this.llNextFollowUpDetail = llNextFollowUpDetail;
    this.rlAdvanceMin = rlAdvanceMin;
    this.rlComment = rlComment;
    this.rlEvent = rlEvent;
    this.rlTime = rlTime;
    this.switchButton = switchButton;
    this.textView5 = textView5;
    this.titleBar = titleBar;
    this.tvAdvanceMin = tvAdvanceMin;
    this.tvComment = tvComment;
    this.tvCommentHint = tvCommentHint;
    this.tvEvent = tvEvent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddFollowUpScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams are built for the root; whoever attaches it later, such
    // as setContentView, sets its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddFollowUpScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching happens below because inflating with attach
    // set would return the parent rather than this layout's root.
    View root = inflater.inflate(R.layout.activity_add_follow_up_schedule, parent, false);
    // attachToParent true requires a non-null parent, which receives the root through addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddFollowUpScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each search, so breaking out leaves it at the first missing view and
    // skips every later check; the order follows field names, so edt_comment is checked first and
    // tv_time last.
    missingId: {
      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_comment_next;
      EditText edtCommentNext = rootView.findViewById(id);
      if (edtCommentNext == null) {
        break missingId;
      }

      id = R.id.ll_next_follow_up;
      LinearLayout llNextFollowUp = rootView.findViewById(id);
      if (llNextFollowUp == null) {
        break missingId;
      }

      id = R.id.ll_next_follow_up_detail;
      LinearLayout llNextFollowUpDetail = rootView.findViewById(id);
      if (llNextFollowUpDetail == null) {
        break missingId;
      }

      id = R.id.rl_advance_min;
      RelativeLayout rlAdvanceMin = rootView.findViewById(id);
      if (rlAdvanceMin == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_event;
      RelativeLayout rlEvent = rootView.findViewById(id);
      if (rlEvent == null) {
        break missingId;
      }

      id = R.id.rl_time;
      RelativeLayout rlTime = rootView.findViewById(id);
      if (rlTime == null) {
        break missingId;
      }

      // The lookup result is cast to SwitchButton on assignment, so a switch_button element of
      // another class fails with ClassCastException, not the missing-id message.
      id = R.id.switch_button;
      SwitchButton switchButton = rootView.findViewById(id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_advance_min;
      TextView tvAdvanceMin = rootView.findViewById(id);
      if (tvAdvanceMin == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_comment_hint;
      TextView tvCommentHint = rootView.findViewById(id);
      if (tvCommentHint == null) {
        break missingId;
      }

      id = R.id.tv_event;
      TextView tvEvent = rootView.findViewById(id);
      if (tvEvent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a RelativeLayout, even
      // after all sixteen children were found.
      return new ActivityAddFollowUpScheduleBinding((RelativeLayout) rootView, edtComment,
          edtCommentNext, llNextFollowUp, llNextFollowUpDetail, rlAdvanceMin, rlComment, rlEvent,
          rlTime, switchButton, textView5, titleBar, tvAdvanceMin, tvComment, tvCommentHint,
          tvEvent, tvTime);
    }
    // For example, a missing tv_time yields "com.tortelin.consultant:id/tv_time" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, because the complete path returns inside the block, so a
    // layout lacking any listed id fails at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
