/*
 * Gives typed references to the views of the activity_schedule_group_item_comment_2 layout, whose
 * root is a RelativeLayout. Both inflate overloads build the tree from the layout and pass it to
 * bind. bind searches the root for thirteen required views in a fixed order and throws at the
 * first one absent. Only when every view is found does it call the constructor, which stores them
 * in final fields that point into the tree returned by getRoot.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ActivityScheduleGroupItemComment2Binding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class; if the layout's top element
   * were another type, the cast would throw ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCardArrow;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivProposeMark;

  /**
   * Declared as a plain View, so any view class carrying this id satisfies the lookup; the same
   * holds for vTraineeDetail.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvConsultant;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final View vTraineeDetail;

  /**
   * Stores the views as given, with no checks of its own; only bind makes sure each one came from
   * the tree and is not null.
   */
  public ActivityScheduleGroupItemComment2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCardArrow, @NonNull ImageView ivMenu,
      @NonNull ImageView ivProposeMark, @NonNull View line, @NonNull ImageTextView rivHead,
      @NonNull TextView tvCardInfo, @NonNull TextView tvComment, @NonNull TextView tvConsultant,
      @NonNull TextView tvCost, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSignStatus, @NonNull View vTraineeDetail) {
    this.rootView = rootView;
    this.ivCardArrow = ivCardArrow;
    this.ivMenu = ivMenu;
    this.ivProposeMark = ivProposeMark;
    this.line = line;
    this.rivHead = rivHead;
    this.tvCardInfo = tvCardInfo;
    this.tvComment = tvComment;
    this.tvConsultant = tvConsultant;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignStatus = tvSignStatus;
    this.vTraineeDetail = vTraineeDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleGroupItemComment2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout parameters and is not
    // attached; the caller must add getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleGroupItemComment2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns this layout's own root; parent only
    // supplies layout parameters, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_schedule_group_item_comment_2, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleGroupItemComment2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the last id searched; for example, if twelve views are found and only
    // v_trainee_detail is missing, the block is left with R.id.v_trainee_detail.
    missingId: {
      id = R.id.iv_card_arrow;
      // The generic result is cast to ImageView on assignment, so a view that has this id but a
      // different class throws ClassCastException instead of reaching the null check.
      ImageView ivCardArrow = rootView.findViewById(id);
      if (ivCardArrow == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = rootView.findViewById(id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_propose_mark;
      ImageView ivProposeMark = rootView.findViewById(id);
      if (ivProposeMark == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_card_info;
      TextView tvCardInfo = rootView.findViewById(id);
      if (tvCardInfo == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_consultant;
      TextView tvConsultant = rootView.findViewById(id);
      if (tvConsultant == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign_status;
      TextView tvSignStatus = rootView.findViewById(id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.v_trainee_detail;
      View vTraineeDetail = rootView.findViewById(id);
      if (vTraineeDetail == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned a view, so no partly filled binding is
      // ever created.
      return new ActivityScheduleGroupItemComment2Binding((RelativeLayout) rootView, ivCardArrow,
          ivMenu, ivProposeMark, line, rivHead, tvCardInfo, tvComment, tvConsultant, tvCost, tvName,
          tvPhone, tvSignStatus, vTraineeDetail);
    }
    // Turns the numeric id into its full resource name, so the exception names the missing view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
