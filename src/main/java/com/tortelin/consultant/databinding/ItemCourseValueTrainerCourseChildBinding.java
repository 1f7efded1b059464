/*
 * Binds the item_course_value_trainer_course_child layout, whose ConstraintLayout root holds three
 * TextViews, to a holder object with one final field per view. inflate creates the view tree and
 * hands it to bind. bind looks up the three views in a fixed order and fails on the first one that
 * is absent.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemCourseValueTrainerCourseChildBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseName;

  public ItemCourseValueTrainerCourseChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAmount, @NonNull TextView tvCourseCount, @NonNull TextView tvCourseName) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseName = tvCourseName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseValueTrainerCourseChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseValueTrainerCourseChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs to cast.
    // The optional addView then attaches it to the parent, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_course_value_trainer_course_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseValueTrainerCourseChildBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order tv_amount, tv_course_count, tv_course_name. A missing view
    // skips the rest and leaves its ID in id, so if only tv_course_count is absent, the error
    // names tv_course_count.
    missingId: {
      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      // This is reached only when all three lookups succeeded. The root must itself be a
      // ConstraintLayout or the cast throws.
      return new ItemCourseValueTrainerCourseChildBinding((ConstraintLayout) rootView, tvAmount,
          tvCourseCount, tvCourseName);
    }
    // An absent view is reported as a NullPointerException carrying the resource name, not by
    // returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
