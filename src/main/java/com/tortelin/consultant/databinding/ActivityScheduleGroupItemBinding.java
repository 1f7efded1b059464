/*
 * Gives typed references to the views of the activity_schedule_group_item layout, whose root is a
 * swipeable SwipeLayout. Both inflate overloads build the tree and pass it to bind. bind looks up
 * each required child by id in order, leaves at the first one absent, and otherwise builds the
 * binding through the constructor. The swipe container is the root itself, so the same object is
 * reachable through both rootView and swipeLayout.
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
import com.daimajia.swipe.SwipeLayout;

public final class ActivityScheduleGroupItemBinding implements ViewBinding {
  /**
   * Typed as SwipeLayout because bind casts the root to that class; a layout with another top
   * element makes the cast throw ClassCastException.
   */
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final ImageView ivProposeMark;

  @NonNull
  public final View line;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlDelete;

  /**
   * Holds the same object as rootView, since bind takes it from the root rather than from a
   * lookup.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvConsultant;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignStatus;

  public ActivityScheduleGroupItemBinding(@NonNull SwipeLayout rootView,
      @NonNull ImageView ivProposeMark, @NonNull View line, @NonNull ImageTextView rivHead,
      @NonNull RelativeLayout rlDelete, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView tvConsultant, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSignStatus) {
    this.rootView = rootView;
    this.ivProposeMark = ivProposeMark;
    this.line = line;
    this.rivHead = rivHead;
    this.rlDelete = rlDelete;
    this.swipeLayout = swipeLayout;
    this.tvConsultant = tvConsultant;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSignStatus = tvSignStatus;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here so that inflate returns the item's own root; parent only
    // supplies layout parameters, and attaching happens below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_schedule_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id always holds the last id searched; for example, if riv_head is missing, the block is left
    // with R.id.riv_head, and the five lookups after it never run.
    missingId: {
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

      id = R.id.rl_delete;
      RelativeLayout rlDelete = rootView.findViewById(id);
      if (rlDelete == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot fail; a root that is not a SwipeLayout throws
      // ClassCastException at this cast.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_consultant;
      TextView tvConsultant = rootView.findViewById(id);
      if (tvConsultant == null) {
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

      // Reached only after all eight lookups succeeded; swipeLayout and the cast root passed here
      // are the same object.
      return new ActivityScheduleGroupItemBinding((SwipeLayout) rootView, ivProposeMark, line,
          rivHead, rlDelete, swipeLayout, tvConsultant, tvName, tvPhone, tvSignStatus);
    }
    // Turns the numeric id into its resource name for the exception message, so a failed bind
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
