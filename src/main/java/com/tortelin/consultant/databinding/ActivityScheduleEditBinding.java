/*
 * Gives typed access to the twenty views of the activity_schedule_edit layout, whose root is a
 * LinearLayout. Either inflate overload inflates the layout and hands the root to bind. bind looks
 * up each view by id in a fixed order and either returns a binding holding every view or throws,
 * naming the first id it did not find. The constructor sets all fields exactly once and they are
 * final, so one binding always refers to one view tree.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityScheduleEditBinding implements ViewBinding {
  /**
   * This is the object that bind received, cast to LinearLayout. getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSave;

  /**
   * Any view whose class is ImageView or one of its subclasses, such as ImageButton, satisfies
   * this field. Other view types fail with a ClassCastException in bind.
   */
  @NonNull
  public final ImageView ivTraineeArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlAdvanceMin;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlEvent;

  @NonNull
  public final RelativeLayout rlPretrainee;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final RelativeLayout rlRepeatEndDate;

  @NonNull
  public final RelativeLayout rlTime;

  /**
   * If the view under R.id.titleBar is not a TitleBar, bind throws a ClassCastException at the
   * assignment instead of the missing-view message.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAdvanceMin;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvEvent;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvPretrainee;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvRepeatEndDate;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor does no validation. Callers other than bind must pass non-null views from a
   * single tree themselves.
   */
  public ActivityScheduleEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnSave, @NonNull ImageView ivTraineeArrow, @NonNull LinearLayout llContent,
      @NonNull RelativeLayout rlAdvanceMin, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlEvent, @NonNull RelativeLayout rlPretrainee,
      @NonNull RelativeLayout rlRepeat, @NonNull RelativeLayout rlRepeatEndDate,
      @NonNull RelativeLayout rlTime, @NonNull TitleBar titleBar, @NonNull TextView tvAdvanceMin,
      @NonNull TextView tvComment, @NonNull TextView tvEvent, @NonNull TextView tvMember,
      @NonNull TextView tvPretrainee, @NonNull TextView tvRepeat,
      @NonNull TextView tvRepeatEndDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSave = btnSave;
    this.ivTraineeArrow = ivTraineeArrow;
    this.llContent = llContent;
    this.rlAdvanceMin = rlAdvanceMin;
    this.rlComment = rlComment;
    this.rlEvent = rlEvent;
    this.rlPretrainee = rlPretrainee;
    this.rlRepeat = rlRepeat;
    this.rlRepeatEndDate = rlRepeatEndDate;
    this.rlTime = rlTime;
    this.titleBar = titleBar;
    this.tvAdvanceMin = tvAdvanceMin;
    this.tvComment = tvComment;
    this.tvEvent = tvEvent;
    this.tvMember = tvMember;
    this.tvPretrainee = tvPretrainee;
    this.tvRepeat = tvRepeat;
    this.tvRepeatEndDate = tvRepeatEndDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root, not a copy.
    return rootView;
  }

  @NonNull
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no container, so its layout_ attributes are not turned into
    // LayoutParams until some parent adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false so that inflate returns the layout's own root, which bind requires.
    // When a parent is given, it is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_schedule_edit, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind works on any tree that already contains this layout. findViewById checks rootView and all
   * of its descendants, and returns the first match when ids repeat.
   */
  @NonNull
  public static ActivityScheduleEditBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the exception below.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that was not found. For
    // example, if btn_delete is found but btn_save is missing, the block exits after the second
    // lookup with id equal to R.id.btn_save, and the remaining eighteen views are never searched.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_trainee_arrow;
      ImageView ivTraineeArrow = rootView.findViewById(id);
      if (ivTraineeArrow == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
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

      id = R.id.rl_pretrainee;
      RelativeLayout rlPretrainee = rootView.findViewById(id);
      if (rlPretrainee == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = rootView.findViewById(id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.rl_repeat_end_date;
      RelativeLayout rlRepeatEndDate = rootView.findViewById(id);
      if (rlRepeatEndDate == null) {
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

      id = R.id.tv_repeat;
      TextView tvRepeat = rootView.findViewById(id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_repeat_end_date;
      TextView tvRepeatEndDate = rootView.findViewById(id);
      if (tvRepeatEndDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return views. A root that is not a LinearLayout
      // makes this cast throw a ClassCastException.
      return new ActivityScheduleEditBinding((LinearLayout) rootView, btnDelete, btnSave,
          ivTraineeArrow, llContent, rlAdvanceMin, rlComment, rlEvent, rlPretrainee, rlRepeat,
          rlRepeatEndDate, rlTime, titleBar, tvAdvanceMin, tvComment, tvEvent, tvMember,
          tvPretrainee, tvRepeat, tvRepeatEndDate, tvTime);
    }
    // getResourceName converts the numeric id to its "package:id/name" form, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so only a handler for that type, or for one of its
    // supertypes, catches a layout missing a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
