/*
 * Holds typed references to the root and thirteen child views of one inflated
 * scheduling_start_type layout, whose top view must be a RelativeLayout. The inflate overloads
 * create the tree and pass it to bind, and bind also works on a tree inflated elsewhere as long as
 * it contains every id below. Callers reach inputs such as edtHour, edtMin and edtTraineeNum and
 * the sbCourseStart switch through the public final fields.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.kyleduo.switchbutton.SwitchButton;

public final class SchedulingStartTypeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtHour;

  @NonNull
  public final EditText edtMin;

  @NonNull
  public final EditText edtTraineeNum;

  @NonNull
  public final ImageView ivHour;

  @NonNull
  public final ImageView ivMin;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlHour;

  @NonNull
  public final RelativeLayout rlMin;

  @NonNull
  public final RelativeLayout rlTraineeNum;

  @NonNull
  public final SwitchButton sbCourseStart;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvHourHint;

  @NonNull
  public final TextView tvMinHint;

  /**
   * Parameters are positional and several share a type, so swapping two EditText or RelativeLayout
   * arguments would compile but wire the wrong view into a field. bind passes them in declaration
   * order.
   */
  public SchedulingStartTypeBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtHour,
      @NonNull EditText edtMin, @NonNull EditText edtTraineeNum, @NonNull ImageView ivHour,
      @NonNull ImageView ivMin, @NonNull LinearLayout llContent, @NonNull RelativeLayout rlHour,
      @NonNull RelativeLayout rlMin, @NonNull RelativeLayout rlTraineeNum,
      @NonNull SwitchButton sbCourseStart, @NonNull TitleBar titleBar,
      @NonNull TextView tvHourHint, @NonNull TextView tvMinHint) {
    this.rootView = rootView;
    this.edtHour = edtHour;
    this.edtMin = edtMin;
    this.edtTraineeNum = edtTraineeNum;
    this.ivHour = ivHour;
    this.ivMin = ivMin;
    this.llContent = llContent;
    this.rlHour = rlHour;
    this.rlMin = rlMin;
    this.rlTraineeNum = rlTraineeNum;
    this.sbCourseStart = sbCourseStart;
    this.titleBar = titleBar;
    this.tvHourHint = tvHourHint;
    this.tvMinHint = tvMinHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchedulingStartTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchedulingStartTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind needs.
    // Attaching is done separately below and requires parent to be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.scheduling_start_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchedulingStartTypeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns any failed lookup into a jump past the constructor call. id holds
    // the last id tried, which is the missing one whenever the block is left by break.
    missingId: {
      // Ids such as edt_hour and title_bar are also looked up by the timer binding. Lookups are
      // scoped to rootView, so the same id in another layout does not collide.
      id = R.id.edt_hour;
      EditText edtHour = rootView.findViewById(id);
      if (edtHour == null) {
        break missingId;
      }

      id = R.id.edt_min;
      EditText edtMin = rootView.findViewById(id);
      if (edtMin == null) {
        break missingId;
      }

      id = R.id.edt_trainee_num;
      EditText edtTraineeNum = rootView.findViewById(id);
      if (edtTraineeNum == null) {
        break missingId;
      }

      id = R.id.iv_hour;
      ImageView ivHour = rootView.findViewById(id);
      if (ivHour == null) {
        break missingId;
      }

      id = R.id.iv_min;
      ImageView ivMin = rootView.findViewById(id);
      if (ivMin == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_hour;
      RelativeLayout rlHour = rootView.findViewById(id);
      if (rlHour == null) {
        break missingId;
      }

      id = R.id.rl_min;
      RelativeLayout rlMin = rootView.findViewById(id);
      if (rlMin == null) {
        break missingId;
      }

      id = R.id.rl_trainee_num;
      RelativeLayout rlTraineeNum = rootView.findViewById(id);
      if (rlTraineeNum == null) {
        break missingId;
      }

      id = R.id.sb_course_start;
      // findViewById is generic, so the assignment casts the result. A view with this id but
      // another type throws ClassCastException here instead of producing the missing-view message.
      SwitchButton sbCourseStart = rootView.findViewById(id);
      if (sbCourseStart == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_hour_hint;
      TextView tvHourHint = rootView.findViewById(id);
      if (tvHourHint == null) {
        break missingId;
      }

      id = R.id.tv_min_hint;
      TextView tvMinHint = rootView.findViewById(id);
      if (tvMinHint == null) {
        break missingId;
      }

      return new SchedulingStartTypeBinding((RelativeLayout) rootView, edtHour, edtMin,
          edtTraineeNum, ivHour, ivMin, llContent, rlHour, rlMin, rlTraineeNum, sbCourseStart,
          titleBar, tvHourHint, tvMinHint);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception names
    // the layout id that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
