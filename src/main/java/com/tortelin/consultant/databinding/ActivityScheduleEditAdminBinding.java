/*
 * Gives typed access to the eleven views of the activity_schedule_edit_admin layout, whose root is
 * a LinearLayout. inflate builds the tree and forwards its root to bind. bind finds each view by
 * id in turn, and then either returns a binding holding all of them or throws, naming the first id
 * it could not find. The instance never changes after construction.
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

public final class ActivityScheduleEditAdminBinding implements ViewBinding {
  /**
   * This is the view that bind received, cast to LinearLayout, and it is what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlRoom;

  @NonNull
  public final RelativeLayout rlTrainer;

  /**
   * A view of another class under R.id.titleBar makes bind fail with a ClassCastException at the
   * assignment, rather than with the missing-view exception.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRoom;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTrainer;

  /**
   * The constructor stores the views without checking them. Only bind guarantees that they are
   * non-null and come from one tree.
   */
  public ActivityScheduleEditAdminBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlRoom,
      @NonNull RelativeLayout rlTrainer, @NonNull TitleBar titleBar,
      @NonNull TextView tvCourseName, @NonNull TextView tvNum, @NonNull TextView tvRoom,
      @NonNull TextView tvTime, @NonNull TextView tvTrainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rlNum = rlNum;
    this.rlRoom = rlRoom;
    this.rlTrainer = rlTrainer;
    this.titleBar = titleBar;
    this.tvCourseName = tvCourseName;
    this.tvNum = tvNum;
    this.tvRoom = tvRoom;
    this.tvTime = tvTime;
    this.tvTrainer = tvTrainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleEditAdminBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not turned into LayoutParams. The caller
    // attaches the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleEditAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so that inflate returns the layout root for bind
    // instead of returning the parent.
    View root = inflater.inflate(R.layout.activity_schedule_edit_admin, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleEditAdminBinding bind(@NonNull View rootView) {
    // Leaves the block on the first missing view; id then names it in the exception below.
    int id;
    // The lookups run in a fixed order and stop at the first null. If rl_room is missing, id is
    // left as R.id.rl_room after the fourth lookup, and rl_trainer and the views after it are
    // never searched.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = rootView.findViewById(id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_room;
      RelativeLayout rlRoom = rootView.findViewById(id);
      if (rlRoom == null) {
        break missingId;
      }

      id = R.id.rl_trainer;
      RelativeLayout rlTrainer = rootView.findViewById(id);
      if (rlTrainer == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_room;
      TextView tvRoom = rootView.findViewById(id);
      if (tvRoom == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trainer;
      TextView tvTrainer = rootView.findViewById(id);
      if (tvTrainer == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed. A root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new ActivityScheduleEditAdminBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          rlNum, rlRoom, rlTrainer, titleBar, tvCourseName, tvNum, tvRoom, tvTime, tvTrainer);
    }
    // The numeric id becomes its "package:id/name" resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
