/*
 * Gives typed references to the views of the activity_schedule_info layout, whose root is a
 * LinearLayout. Both inflate overloads build the tree from the layout and pass it to bind. bind
 * searches for six required views in a fixed order and throws at the first one absent; otherwise
 * the constructor stores them in final fields that point into the tree returned by getRoot.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityScheduleInfoBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that class; any other top element makes
   * the cast throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseWeekTime;

  @NonNull
  public final TextView tvTrainer;

  /**
   * Stores the views as given, with no checks of its own; only bind makes sure each one exists.
   */
  public ActivityScheduleInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull TitleBar titleBar, @NonNull TextView tvCourseDate, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseWeekTime, @NonNull TextView tvTrainer) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.titleBar = titleBar;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseName = tvCourseName;
    this.tvCourseWeekTime = tvCourseWeekTime;
    this.tvTrainer = tvTrainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and stays
    // unattached until the caller adds getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns this layout's own root; parent only
    // supplies layout parameters, and a true attachToParent needs a non-null parent for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_schedule_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the last id searched; for example, if btn_delete and titleBar are found but
    // tv_course_date is not, the block is left with R.id.tv_course_date, and the last three
    // lookups never run.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_course_date;
      TextView tvCourseDate = rootView.findViewById(id);
      if (tvCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_week_time;
      TextView tvCourseWeekTime = rootView.findViewById(id);
      if (tvCourseWeekTime == null) {
        break missingId;
      }

      id = R.id.tv_trainer;
      TextView tvTrainer = rootView.findViewById(id);
      if (tvTrainer == null) {
        break missingId;
      }

      // Reached only when all six lookups returned a view, so no partly filled binding is ever
      // created.
      return new ActivityScheduleInfoBinding((LinearLayout) rootView, btnDelete, titleBar,
          tvCourseDate, tvCourseName, tvCourseWeekTime, tvTrainer);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
