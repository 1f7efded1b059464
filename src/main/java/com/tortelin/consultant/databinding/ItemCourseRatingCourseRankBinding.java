/*
 * Holds direct references to the ten views of a ranking row layout, so callers read them as final
 * fields instead of searching each time. Both inflate overloads create the layout from its
 * resource and pass the root to bind. Bind can also be called on a view tree that already exists.
 * It finds each child by id, takes the root itself as rlItem, and builds the instance. If any
 * required id is absent, no instance is created and a NullPointerException names the missing
 * resource.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemCourseRatingCourseRankBinding implements ViewBinding {
  /**
   * Holds the same object as rlItem, because bind takes both from the root it is given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvScoreAttitude;

  @NonNull
  public final TextView tvScoreProfessional;

  @NonNull
  public final TextView tvTotalScore;

  public ItemCourseRatingCourseRankBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llScore, @NonNull ImageTextView rivHead,
      @NonNull RelativeLayout rlItem, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvScoreAttitude,
      @NonNull TextView tvScoreProfessional, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.llScore = llScore;
    this.rivHead = rivHead;
    this.rlItem = rlItem;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvScoreAttitude = tvScoreAttitude;
    this.tvScoreProfessional = tvScoreProfessional;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRatingCourseRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRatingCourseRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent. A given
    // parent only supplies layout params built from the root's XML attributes. When attachToParent
    // is true, parent must be non-null, since addView is called on it here.
    View root = inflater.inflate(R.layout.item_course_rating_course_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRatingCourseRankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Each block overwrites id before searching, so when several views are missing only the
      // first in this order is reported; a layout lacking both ll_score and tv_name reports
      // ll_score.
      id = R.id.ll_score;
      // findViewById also checks rootView itself, and the first match found wins. A view of
      // another class under this id fails the typed assignment with ClassCastException rather than
      // the missing-id exception.
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // rlItem is the root, not a child, so no id is looked up and id keeps its previous value. A
      // root that is not a RelativeLayout throws ClassCastException here, after ll_score and
      // riv_head were found.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_score_attitude;
      TextView tvScoreAttitude = rootView.findViewById(id);
      if (tvScoreAttitude == null) {
        break missingId;
      }

      id = R.id.tv_score_professional;
      TextView tvScoreProfessional = rootView.findViewById(id);
      if (tvScoreProfessional == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = rootView.findViewById(id);
      if (tvTotalScore == null) {
        break missingId;
      }

      return new ItemCourseRatingCourseRankBinding((RelativeLayout) rootView, llScore, rivHead,
          rlItem, tvCount, tvName, tvNum, tvScoreAttitude, tvScoreProfessional, tvTotalScore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
