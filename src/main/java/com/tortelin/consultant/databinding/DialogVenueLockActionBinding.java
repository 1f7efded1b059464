/*
 * Exposes typed, final references to the 23 child views of the dialog_venue_lock_action layout.
 * Among them are the remark field, five lock-type options, the repeat start and end dates and
 * seven weekday options. An instance comes from inflate, which inflates the layout and passes the
 * root to bind, or from bind called on a view already inflated from that layout. bind looks the
 * views up by id one at a time and throws a NullPointerException naming the first absent id, so a
 * binding either holds every view or is never created. The object keeps no other state.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * Binding for dialog_venue_lock_action: the venue lock sheet; view_repeat_switch_dot sits in the FrameLayout fl_repeat_switch.
 */
public final class DialogVenueLockActionBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts its argument to LinearLayout only after
   * all 23 lookups succeed, so a root of another type throws ClassCastException at that point.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as EditText rather than TextView, so callers can read back and change the text entered
   * in it.
   */
  @NonNull
  public final EditText etRemark;

  /**
   * findViewById is generic, so if the view with id fl_repeat_switch is not a FrameLayout, the
   * assignment in bind throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final FrameLayout flRepeatSwitch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final LinearLayout llRepeatExtra;

  @NonNull
  public final RecyclerView rvSelectedSlots;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * First of five lock-type TextViews: group course, other, private course, training class and
   * training course. bind requires all five, and this class keeps no record of which one is
   * selected.
   */
  @NonNull
  public final TextView tvLockTypeGroupCourse;

  @NonNull
  public final TextView tvLockTypeOther;

  @NonNull
  public final TextView tvLockTypePrivateCourse;

  @NonNull
  public final TextView tvLockTypeTrainingClass;

  @NonNull
  public final TextView tvLockTypeTrainingCourse;

  @NonNull
  public final TextView tvRepeatEndDate;

  @NonNull
  public final TextView tvRepeatStartDate;

  /**
   * First of seven weekday TextViews. The fields are in alphabetical order, not week order, so
   * Friday comes first and Wednesday last, and bind requires every one of the seven.
   */
  @NonNull
  public final TextView tvWeekFriday;

  @NonNull
  public final TextView tvWeekMonday;

  @NonNull
  public final TextView tvWeekSaturday;

  @NonNull
  public final TextView tvWeekSunday;

  @NonNull
  public final TextView tvWeekThursday;

  @NonNull
  public final TextView tvWeekTuesday;

  @NonNull
  public final TextView tvWeekWednesday;

  /**
   * Typed only as View, so bind accepts a view of any type that carries id view_repeat_switch_dot.
   */
  @NonNull
  public final View viewRepeatSwitchDot;

  /**
   * Stores each argument unchanged in the field of the same name. Most parameters are TextViews,
   * so a direct call that swaps two of them still compiles but fills the wrong fields; the
   * argument order must match this list exactly.
   */
  public DialogVenueLockActionBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemark,
      @NonNull FrameLayout flRepeatSwitch, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottomActions, @NonNull LinearLayout llRepeatExtra,
      @NonNull RecyclerView rvSelectedSlots, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvLockTypeGroupCourse,
      @NonNull TextView tvLockTypeOther, @NonNull TextView tvLockTypePrivateCourse,
      @NonNull TextView tvLockTypeTrainingClass, @NonNull TextView tvLockTypeTrainingCourse,
      @NonNull TextView tvRepeatEndDate, @NonNull TextView tvRepeatStartDate,
      @NonNull TextView tvWeekFriday, @NonNull TextView tvWeekMonday,
      @NonNull TextView tvWeekSaturday, @NonNull TextView tvWeekSunday,
      @NonNull TextView tvWeekThursday, @NonNull TextView tvWeekTuesday,
      @NonNull TextView tvWeekWednesday, @NonNull View viewRepeatSwitchDot) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.flRepeatSwitch = flRepeatSwitch;
    this.ivClose = ivClose;
    this.llBottomActions = llBottomActions;
    this.llRepeatExtra = llRepeatExtra;
    this.rvSelectedSlots = rvSelectedSlots;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvLockTypeGroupCourse = tvLockTypeGroupCourse;
    this.tvLockTypeOther = tvLockTypeOther;
    this.tvLockTypePrivateCourse = tvLockTypePrivateCourse;
    this.tvLockTypeTrainingClass = tvLockTypeTrainingClass;
    this.tvLockTypeTrainingCourse = tvLockTypeTrainingCourse;
    this.tvRepeatEndDate = tvRepeatEndDate;
    this.tvRepeatStartDate = tvRepeatStartDate;
    this.tvWeekFriday = tvWeekFriday;
    this.tvWeekMonday = tvWeekMonday;
    this.tvWeekSaturday = tvWeekSaturday;
    this.tvWeekSunday = tvWeekSunday;
    this.tvWeekThursday = tvWeekThursday;
    this.tvWeekTuesday = tvWeekTuesday;
    this.tvWeekWednesday = tvWeekWednesday;
    this.viewRepeatSwitchDot = viewRepeatSwitchDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueLockActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueLockActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the root layout parameters built from parent,
    // while the inflater returns the layout's own root, not the parent, for bind.
    View root = inflater.inflate(R.layout.dialog_venue_lock_action, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueLockActionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first. On a miss, the break leaves id naming
    // the absent view, and no later lookup runs.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = rootView.findViewById(id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_repeat_switch;
      FrameLayout flRepeatSwitch = rootView.findViewById(id);
      if (flRepeatSwitch == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_actions;
      LinearLayout llBottomActions = rootView.findViewById(id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.ll_repeat_extra;
      LinearLayout llRepeatExtra = rootView.findViewById(id);
      if (llRepeatExtra == null) {
        break missingId;
      }

      id = R.id.rv_selected_slots;
      RecyclerView rvSelectedSlots = rootView.findViewById(id);
      if (rvSelectedSlots == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_lock_type_group_course;
      TextView tvLockTypeGroupCourse = rootView.findViewById(id);
      if (tvLockTypeGroupCourse == null) {
        break missingId;
      }

      id = R.id.tv_lock_type_other;
      TextView tvLockTypeOther = rootView.findViewById(id);
      if (tvLockTypeOther == null) {
        break missingId;
      }

      id = R.id.tv_lock_type_private_course;
      TextView tvLockTypePrivateCourse = rootView.findViewById(id);
      if (tvLockTypePrivateCourse == null) {
        break missingId;
      }

      id = R.id.tv_lock_type_training_class;
      TextView tvLockTypeTrainingClass = rootView.findViewById(id);
      if (tvLockTypeTrainingClass == null) {
        break missingId;
      }

      id = R.id.tv_lock_type_training_course;
      TextView tvLockTypeTrainingCourse = rootView.findViewById(id);
      if (tvLockTypeTrainingCourse == null) {
        break missingId;
      }

      id = R.id.tv_repeat_end_date;
      TextView tvRepeatEndDate = rootView.findViewById(id);
      if (tvRepeatEndDate == null) {
        break missingId;
      }

      id = R.id.tv_repeat_start_date;
      TextView tvRepeatStartDate = rootView.findViewById(id);
      if (tvRepeatStartDate == null) {
        break missingId;
      }

      id = R.id.tv_week_friday;
      TextView tvWeekFriday = rootView.findViewById(id);
      if (tvWeekFriday == null) {
        break missingId;
      }

      id = R.id.tv_week_monday;
      TextView tvWeekMonday = rootView.findViewById(id);
      if (tvWeekMonday == null) {
        break missingId;
      }

      id = R.id.tv_week_saturday;
      TextView tvWeekSaturday = rootView.findViewById(id);
      if (tvWeekSaturday == null) {
        break missingId;
      }

      id = R.id.tv_week_sunday;
      TextView tvWeekSunday = rootView.findViewById(id);
      if (tvWeekSunday == null) {
        break missingId;
      }

      id = R.id.tv_week_thursday;
      TextView tvWeekThursday = rootView.findViewById(id);
      if (tvWeekThursday == null) {
        break missingId;
      }

      id = R.id.tv_week_tuesday;
      TextView tvWeekTuesday = rootView.findViewById(id);
      if (tvWeekTuesday == null) {
        break missingId;
      }

      id = R.id.tv_week_wednesday;
      TextView tvWeekWednesday = rootView.findViewById(id);
      if (tvWeekWednesday == null) {
        break missingId;
      }

      // This is the final lookup; control reaches the constructor below only when all 23 views
      // have been found.
      id = R.id.view_repeat_switch_dot;
      View viewRepeatSwitchDot = rootView.findViewById(id);
      if (viewRepeatSwitchDot == null) {
        break missingId;
      }

      return new DialogVenueLockActionBinding((LinearLayout) rootView, etRemark, flRepeatSwitch,
          ivClose, llBottomActions, llRepeatExtra, rvSelectedSlots, tvCancel, tvConfirm,
          tvLockTypeGroupCourse, tvLockTypeOther, tvLockTypePrivateCourse, tvLockTypeTrainingClass,
          tvLockTypeTrainingCourse, tvRepeatEndDate, tvRepeatStartDate, tvWeekFriday, tvWeekMonday,
          tvWeekSaturday, tvWeekSunday, tvWeekThursday, tvWeekTuesday, tvWeekWednesday,
          viewRepeatSwitchDot);
    }
    // Example: if fl_repeat_switch is absent, et_remark is found first and id holds
    // R.id.fl_repeat_switch. The message then ends with a resource name like
    // package:id/fl_repeat_switch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
