/*
 * Binds a summary item whose ConstraintLayout root contains the RecyclerView rv and six TextViews.
 * The inflate overloads build the layout and defer to bind. Bind looks up the seven children in a
 * fixed order and passes them, with the cast root, to the constructor. When one is missing, bind
 * throws a NullPointerException carrying that id's resource name, so no partly filled binding is
 * ever returned.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemCourseRatingSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the reference is stored; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCourseRatingLevel;

  @NonNull
  public final TextView tvCourseRatingNum;

  @NonNull
  public final TextView tvCourseRatingScore;

  @NonNull
  public final TextView tvCourseTrainer;

  @NonNull
  public final TextView tvCourseType;

  @NonNull
  public final TextView tvDateRange;

  public ItemCourseRatingSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rv, @NonNull TextView tvCourseRatingLevel,
      @NonNull TextView tvCourseRatingNum, @NonNull TextView tvCourseRatingScore,
      @NonNull TextView tvCourseTrainer, @NonNull TextView tvCourseType,
      @NonNull TextView tvDateRange) {
    this.rootView = rootView;
    this.rv = rv;
    this.tvCourseRatingLevel = tvCourseRatingLevel;
    this.tvCourseRatingNum = tvCourseRatingNum;
    this.tvCourseRatingScore = tvCourseRatingScore;
    this.tvCourseTrainer = tvCourseTrainer;
    this.tvCourseType = tvCourseType;
    this.tvDateRange = tvDateRange;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRatingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved, so whatever container adds
    // the root later supplies its own default params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRatingSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root, and a parent, if given, only shapes
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.item_course_rating_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRatingSummaryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // rv is searched first, so an item missing both rv and tv_date_range reports rv. A
      // non-RecyclerView under this id throws ClassCastException at the typed assignment.
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_course_rating_level;
      TextView tvCourseRatingLevel = rootView.findViewById(id);
      if (tvCourseRatingLevel == null) {
        break missingId;
      }

      id = R.id.tv_course_rating_num;
      TextView tvCourseRatingNum = rootView.findViewById(id);
      if (tvCourseRatingNum == null) {
        break missingId;
      }

      id = R.id.tv_course_rating_score;
      TextView tvCourseRatingScore = rootView.findViewById(id);
      if (tvCourseRatingScore == null) {
        break missingId;
      }

      id = R.id.tv_course_trainer;
      TextView tvCourseTrainer = rootView.findViewById(id);
      if (tvCourseTrainer == null) {
        break missingId;
      }

      id = R.id.tv_course_type;
      TextView tvCourseType = rootView.findViewById(id);
      if (tvCourseType == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven children are found, so a root of
      // another class fails here rather than earlier.
      return new ItemCourseRatingSummaryBinding((ConstraintLayout) rootView, rv, tvCourseRatingLevel,
          tvCourseRatingNum, tvCourseRatingScore, tvCourseTrainer, tvCourseType, tvDateRange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
