/*
 * Binds the schedule_team_trainer_item layout, a RelativeLayout root with a course-count TextView
 * and an AutoScaleTextView, to final fields. inflate builds the layout and delegates to bind,
 * which resolves tv_course_count and then tv_trainer_name and throws for the first one absent.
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
import com.tortelin.consultant.widget.AutoScaleTextView;

public final class ScheduleTeamTrainerItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final AutoScaleTextView tvTrainerName;

  public ScheduleTeamTrainerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCourseCount, @NonNull AutoScaleTextView tvTrainerName) {
    this.rootView = rootView;
    this.tvCourseCount = tvCourseCount;
    this.tvTrainerName = tvTrainerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScheduleTeamTrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout parameters for the root, so the caller
    // supplies them when it adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScheduleTeamTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.schedule_team_trainer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScheduleTeamTrainerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      // If the view found under tv_trainer_name is not an AutoScaleTextView, the assignment's
      // implicit cast throws ClassCastException instead of breaking out.
      AutoScaleTextView tvTrainerName = rootView.findViewById(id);
      if (tvTrainerName == null) {
        break missingId;
      }

      // rootView itself must be a RelativeLayout for this cast to succeed.
      return new ScheduleTeamTrainerItemBinding((RelativeLayout) rootView, tvCourseCount,
          tvTrainerName);
    }
    // id still holds the id that failed, so the message names that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
