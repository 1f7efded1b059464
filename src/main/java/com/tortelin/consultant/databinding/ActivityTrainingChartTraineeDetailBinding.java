/*
 * Gives typed access to the trainee detail screen of a training chart: a RelativeLayout root
 * holding, among others, a ConstraintLayout segment area, a top RelativeLayout, a title bar, seven
 * text views and five plain views. inflate builds the view tree from
 * activity_training_chart_trainee_detail and passes its root to bind. bind checks seventeen ids
 * one after another and only then calls the constructor with every found view. If any lookup
 * returns null, control leaves the labeled block with id still holding that lookup's value and the
 * method throws, so bind never returns a partial binding.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityTrainingChartTraineeDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSegment;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountType;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseSigned;

  @NonNull
  public final TextView tvCourseUnsigned;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final View vCourseSigned;

  @NonNull
  public final View vCourseSignedLine;

  @NonNull
  public final View vCourseUnsigned;

  @NonNull
  public final View vCourseUnsignedLine;

  @NonNull
  public final View vLine;

  /**
   * Takes all seventeen child views in the order bind finds them. The parameter order must match
   * the call in bind: several adjacent parameters share the type TextView or View, so swapping two
   * of them would still compile.
   */
  public ActivityTrainingChartTraineeDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSegment, @NonNull EmptyLayout el,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rv, @NonNull TitleBar titleBar,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountType, @NonNull TextView tvClassName,
      @NonNull TextView tvCourseName, @NonNull TextView tvCourseSigned,
      @NonNull TextView tvCourseUnsigned, @NonNull TextView tvDate, @NonNull View vCourseSigned,
      @NonNull View vCourseSignedLine, @NonNull View vCourseUnsigned,
      @NonNull View vCourseUnsignedLine, @NonNull View vLine) {
    this.rootView = rootView;
    this.clSegment = clSegment;
    this.el = el;
    this.rlTop = rlTop;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvAmount = tvAmount;
    this.tvAmountType = tvAmountType;
    this.tvClassName = tvClassName;
    this.tvCourseName = tvCourseName;
    this.tvCourseSigned = tvCourseSigned;
    this.tvCourseUnsigned = tvCourseUnsigned;
    this.tvDate = tvDate;
    this.vCourseSigned = vCourseSigned;
    this.vCourseSignedLine = vCourseSignedLine;
    this.vCourseUnsigned = vCourseUnsigned;
    this.vCourseUnsignedLine = vCourseUnsignedLine;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingChartTraineeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingChartTraineeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent. When
    // an attach is asked for, addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_training_chart_trainee_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingChartTraineeDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this sequence, and the first null result decides which name the
      // exception shows; for example, missing both tv_date and v_line reports tv_date.
      id = R.id.cl_segment;
      ConstraintLayout clSegment = rootView.findViewById(id);
      if (clSegment == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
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

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_type;
      TextView tvAmountType = rootView.findViewById(id);
      if (tvAmountType == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // The signed and unsigned course texts and views are each required ids, so a layout lacking
      // any one of them fails binding rather than leaving a field null.
      id = R.id.tv_course_signed;
      TextView tvCourseSigned = rootView.findViewById(id);
      if (tvCourseSigned == null) {
        break missingId;
      }

      id = R.id.tv_course_unsigned;
      TextView tvCourseUnsigned = rootView.findViewById(id);
      if (tvCourseUnsigned == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.v_course_signed;
      View vCourseSigned = rootView.findViewById(id);
      if (vCourseSigned == null) {
        break missingId;
      }

      id = R.id.v_course_signed_line;
      View vCourseSignedLine = rootView.findViewById(id);
      if (vCourseSignedLine == null) {
        break missingId;
      }

      id = R.id.v_course_unsigned;
      View vCourseUnsigned = rootView.findViewById(id);
      if (vCourseUnsigned == null) {
        break missingId;
      }

      id = R.id.v_course_unsigned_line;
      View vCourseUnsignedLine = rootView.findViewById(id);
      if (vCourseUnsignedLine == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast needs the root passed to bind
      // to be a RelativeLayout.
      return new ActivityTrainingChartTraineeDetailBinding((RelativeLayout) rootView, clSegment, el,
          rlTop, rv, titleBar, tvAmount, tvAmountType, tvClassName, tvCourseName, tvCourseSigned,
          tvCourseUnsigned, tvDate, vCourseSigned, vCourseSignedLine, vCourseUnsigned,
          vCourseUnsignedLine, vLine);
    }
    // id still holds the value from the failed lookup, and getResourceName renders it as a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind or inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
