/*
 * Exposes the views of the item_associate_private_trainee layout, whose root is a
 * ConstraintLayout, as typed final fields. The views include two widget classes from the app's own
 * widget package. Callers obtain a binding by inflating the layout through either inflate overload
 * or by passing an existing root to bind. bind resolves fifteen children by id in field order and
 * throws NullPointerException naming the first id that is absent. A returned binding therefore
 * never holds a null view, and the root is cast only after every lookup has passed.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.AutoScaleTextView;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemAssociatePrivateTraineeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clFollowupTrainer;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Declared as ImageTextView, so the riv_head view must be that class or a subclass. A plain
   * ImageView there would throw ClassCastException in bind.
   */
  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvCardInfo;

  /**
   * Declared as AutoScaleTextView; as with rivHead, the layout must supply that class or a
   * subclass under tv_date.
   */
  @NonNull
  public final AutoScaleTextView tvDate;

  @NonNull
  public final TextView tvEmptyFollowupTrainer;

  @NonNull
  public final TextView tvExperienceClass;

  @NonNull
  public final TextView tvFollowupContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrainerName;

  /**
   * vLine and vTraineeDetail are typed only as View, so their lookups can fail only when the id is
   * absent.
   */
  @NonNull
  public final View vLine;

  @NonNull
  public final View vTraineeDetail;

  /**
   * Parameters are positional, and many share the TextView type, so swapping two in a direct call
   * still compiles. bind passes them in field order and is the only place shown that checks them.
   */
  public ItemAssociatePrivateTraineeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clFollowupTrainer,
      @NonNull ImageView ivCheck, @NonNull ImageTextView rivHead, @NonNull TextView tvCardInfo,
      @NonNull AutoScaleTextView tvDate, @NonNull TextView tvEmptyFollowupTrainer,
      @NonNull TextView tvExperienceClass, @NonNull TextView tvFollowupContent,
      @NonNull TextView tvInfo, @NonNull TextView tvName, @NonNull TextView tvStatus,
      @NonNull TextView tvTrainerName, @NonNull View vLine, @NonNull View vTraineeDetail) {
    this.rootView = rootView;
    this.cl = cl;
    this.clFollowupTrainer = clFollowupTrainer;
    this.ivCheck = ivCheck;
    this.rivHead = rivHead;
    this.tvCardInfo = tvCardInfo;
    this.tvDate = tvDate;
    this.tvEmptyFollowupTrainer = tvEmptyFollowupTrainer;
    this.tvExperienceClass = tvExperienceClass;
    this.tvFollowupContent = tvFollowupContent;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvTrainerName = tvTrainerName;
    this.vLine = vLine;
    this.vTraineeDetail = vTraineeDetail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatePrivateTraineeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatePrivateTraineeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for it while
    // returning the layout's own root.
    View root = inflater.inflate(R.layout.item_associate_private_trainee, parent, false);
    // With attachToParent true, parent must be non-null, since the root is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatePrivateTraineeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      id = R.id.cl;
      // Lookups run in field order, so cl is checked first and is reported ahead of any other
      // missing id.
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.cl_followup_trainer;
      ConstraintLayout clFollowupTrainer = rootView.findViewById(id);
      if (clFollowupTrainer == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.riv_head;
      // The assignment implies a cast to ImageTextView. A view under riv_head of another class
      // throws ClassCastException rather than reaching the missing-view message.
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = rootView.findViewById(id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_date;
      // Same implied cast, to AutoScaleTextView, for tv_date.
      AutoScaleTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_empty_followup_trainer;
      TextView tvEmptyFollowupTrainer = rootView.findViewById(id);
      if (tvEmptyFollowupTrainer == null) {
        break missingId;
      }

      id = R.id.tv_experience_class;
      TextView tvExperienceClass = rootView.findViewById(id);
      if (tvExperienceClass == null) {
        break missingId;
      }

      id = R.id.tv_followup_content;
      TextView tvFollowupContent = rootView.findViewById(id);
      if (tvFollowupContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = rootView.findViewById(id);
      if (tvTrainerName == null) {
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

      // The root is cast to ConstraintLayout only after all fifteen lookups succeed. A root of
      // another class passes every id check and then throws ClassCastException.
      return new ItemAssociatePrivateTraineeBinding((ConstraintLayout) rootView, cl,
          clFollowupTrainer, ivCheck, rivHead, tvCardInfo, tvDate, tvEmptyFollowupTrainer,
          tvExperienceClass, tvFollowupContent, tvInfo, tvName, tvStatus, tvTrainerName, vLine,
          vTraineeDetail);
    }
    // Example: if tv_name and tv_status are both absent, the break at tv_name happens first. Only
    // tv_name is named, and tv_status is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
