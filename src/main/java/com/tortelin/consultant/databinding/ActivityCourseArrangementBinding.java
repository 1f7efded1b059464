/*
 * Inflates the activity_course_arrangement layout and holds typed references to its LinearLayout
 * root, a TitleBar and nine TextViews. Callers either inflate through one of the two overloads or
 * hand an existing view to bind. Both paths end in bind, which resolves the ten children by id one
 * after another and stops at the first that is absent. The fields are final and are set once in
 * the constructor, so a binding always points at the views of the tree it was built from.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityCourseArrangementBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout because bind casts the view it is given to that
   * class.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCourseDate;

  @NonNull
  public final TextView tvCourseDateHint;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseNameHint;

  @NonNull
  public final TextView tvCourseWeekTime;

  @NonNull
  public final TextView tvCourseWeekTimeHint;

  @NonNull
  public final TextView tvPremise;

  @NonNull
  public final TextView tvTrainer;

  @NonNull
  public final TextView tvTrainerHint;

  /**
   * bind passes views here in the same order it looks them up, each already checked for null.
   */
  public ActivityCourseArrangementBinding(@NonNull LinearLayout rootView,
      @NonNull TitleBar titleBar, @NonNull TextView tvCourseDate,
      @NonNull TextView tvCourseDateHint, @NonNull TextView tvCourseName,
      @NonNull TextView tvCourseNameHint, @NonNull TextView tvCourseWeekTime,
      @NonNull TextView tvCourseWeekTimeHint, @NonNull TextView tvPremise,
      @NonNull TextView tvTrainer, @NonNull TextView tvTrainerHint) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvCourseDate = tvCourseDate;
    this.tvCourseDateHint = tvCourseDateHint;
    this.tvCourseName = tvCourseName;
    this.tvCourseNameHint = tvCourseNameHint;
    this.tvCourseWeekTime = tvCourseWeekTime;
    this.tvCourseWeekTimeHint = tvCourseWeekTimeHint;
    this.tvPremise = tvPremise;
    this.tvTrainer = tvTrainer;
    this.tvTrainerHint = tvTrainerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseArrangementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseArrangementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the root can be returned before it is added; parent
    // only lends its layout params. Passing attachToParent true with a null parent throws when
    // addView is called.
    View root = inflater.inflate(R.layout.activity_course_arrangement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseArrangementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // This layout uses the id titleBar rather than title_bar, so the layout file must declare
      // exactly this id or bind throws.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_course_date;
      // Each check that fails jumps straight past the remaining lookups, so only the first missing
      // id is ever reported.
      TextView tvCourseDate = rootView.findViewById(id);
      if (tvCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_course_date_hint;
      TextView tvCourseDateHint = rootView.findViewById(id);
      if (tvCourseDateHint == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_name_hint;
      TextView tvCourseNameHint = rootView.findViewById(id);
      if (tvCourseNameHint == null) {
        break missingId;
      }

      id = R.id.tv_course_week_time;
      TextView tvCourseWeekTime = rootView.findViewById(id);
      if (tvCourseWeekTime == null) {
        break missingId;
      }

      // The hint views are looked up and required just like the value views; removing one from the
      // layout makes bind throw.
      id = R.id.tv_course_week_time_hint;
      TextView tvCourseWeekTimeHint = rootView.findViewById(id);
      if (tvCourseWeekTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_premise;
      TextView tvPremise = rootView.findViewById(id);
      if (tvPremise == null) {
        break missingId;
      }

      id = R.id.tv_trainer;
      TextView tvTrainer = rootView.findViewById(id);
      if (tvTrainer == null) {
        break missingId;
      }

      id = R.id.tv_trainer_hint;
      TextView tvTrainerHint = rootView.findViewById(id);
      if (tvTrainerHint == null) {
        break missingId;
      }

      // Runs only when all ten lookups succeed; a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new ActivityCourseArrangementBinding((LinearLayout) rootView, titleBar, tvCourseDate,
          tvCourseDateHint, tvCourseName, tvCourseNameHint, tvCourseWeekTime,
          tvCourseWeekTimeHint, tvPremise, tvTrainer, tvTrainerHint);
    }
    // id holds whichever lookup broke out. For example, if tv_premise is missing, the message
    // carries tv_premise's full resource name and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
