/*
 * Binds the item_private_trainee layout, a ConstraintLayout root with eighteen required descendant
 * views, including two RecyclerViews and a set of labels. Callers get a binding either through
 * inflate, which inflates the layout detached and optionally attaches it, or through bind on an
 * existing root. bind checks each ID in turn and either returns a fully populated binding or
 * throws, naming the first view it could not find. Every field is final and assigned once in the
 * constructor, so a binding always refers to the same view tree.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemPrivateTraineeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found with findViewById, which checks the root before its descendants, so this is a nested
   * ConstraintLayout unless the root itself carries the cl ID.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlFollowupTrainer;

  @NonNull
  public final RelativeLayout rlTrainerContent;

  /**
   * This and rvTrainer are only located here. Nothing in the binding gives them an adapter or
   * layout manager, so the caller must do that before they show items.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvTrainer;

  @NonNull
  public final TextView tvCourseCount;

  @NonNull
  public final TextView tvCourseFlag;

  @NonNull
  public final TextView tvExperienceClass;

  @NonNull
  public final TextView tvFollowupTrainer;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLastCourseTime;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivateCourseInfo;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vTraineeDetail;

  /**
   * Stores each argument as given with no check. Only bind guarantees that none is null, so code
   * calling this directly must uphold the non-null annotations itself.
   */
  public ItemPrivateTraineeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout cl,
      @NonNull ImageView ivCheck, @NonNull LinearLayout ll, @NonNull ImageTextView rivHead,
      @NonNull RelativeLayout rlFollowupTrainer, @NonNull RelativeLayout rlTrainerContent,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvTrainer, @NonNull TextView tvCourseCount,
      @NonNull TextView tvCourseFlag, @NonNull TextView tvExperienceClass,
      @NonNull TextView tvFollowupTrainer, @NonNull TextView tvInfo,
      @NonNull TextView tvLastCourseTime, @NonNull TextView tvName,
      @NonNull TextView tvPrivateCourseInfo, @NonNull View vLine, @NonNull View vTraineeDetail) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivCheck = ivCheck;
    this.ll = ll;
    this.rivHead = rivHead;
    this.rlFollowupTrainer = rlFollowupTrainer;
    this.rlTrainerContent = rlTrainerContent;
    this.rv = rv;
    this.rvTrainer = rvTrainer;
    this.tvCourseCount = tvCourseCount;
    this.tvCourseFlag = tvCourseFlag;
    this.tvExperienceClass = tvExperienceClass;
    this.tvFollowupTrainer = tvFollowupTrainer;
    this.tvInfo = tvInfo;
    this.tvLastCourseTime = tvLastCourseTime;
    this.tvName = tvName;
    this.tvPrivateCourseInfo = tvPrivateCourseInfo;
    this.vLine = vLine;
    this.vTraineeDetail = vTraineeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root without
    // layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only supplies layout parameters. The explicit
    // addView below then attaches the root, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_private_trainee, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateTraineeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID in id, so when one returns null the break leaves id naming
    // exactly that view for the message below.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.rl_followup_trainer;
      RelativeLayout rlFollowupTrainer = rootView.findViewById(id);
      if (rlFollowupTrainer == null) {
        break missingId;
      }

      id = R.id.rl_trainer_content;
      RelativeLayout rlTrainerContent = rootView.findViewById(id);
      if (rlTrainerContent == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_trainer;
      RecyclerView rvTrainer = rootView.findViewById(id);
      if (rvTrainer == null) {
        break missingId;
      }

      id = R.id.tv_course_count;
      TextView tvCourseCount = rootView.findViewById(id);
      if (tvCourseCount == null) {
        break missingId;
      }

      id = R.id.tv_course_flag;
      TextView tvCourseFlag = rootView.findViewById(id);
      if (tvCourseFlag == null) {
        break missingId;
      }

      id = R.id.tv_experience_class;
      TextView tvExperienceClass = rootView.findViewById(id);
      if (tvExperienceClass == null) {
        break missingId;
      }

      id = R.id.tv_followup_trainer;
      TextView tvFollowupTrainer = rootView.findViewById(id);
      if (tvFollowupTrainer == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_last_course_time;
      TextView tvLastCourseTime = rootView.findViewById(id);
      if (tvLastCourseTime == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_private_course_info;
      TextView tvPrivateCourseInfo = rootView.findViewById(id);
      if (tvPrivateCourseInfo == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_trainee_detail;
      View vTraineeDetail = rootView.findViewById(id);
      if (vTraineeDetail == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a wrong root type surfaces as
      // ClassCastException only for a layout that has every child.
      return new ItemPrivateTraineeBinding((ConstraintLayout) rootView, cl, ivCheck, ll, rivHead,
          rlFollowupTrainer, rlTrainerContent, rv, rvTrainer, tvCourseCount, tvCourseFlag,
          tvExperienceClass, tvFollowupTrainer, tvInfo, tvLastCourseTime, tvName,
          tvPrivateCourseInfo, vLine, vTraineeDetail);
    }
    // Only the first absent view is named. If both rv and tv_name were missing, rv is checked
    // earlier, giving "Missing required view with ID: com.tortelin.consultant:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
