/*
 * Connects the views of the studio_trainee_private_course_item layout, whose root is a
 * RelativeLayout, to typed final fields. inflate builds the tree and calls bind, which resolves
 * five children by id before constructing the binding. No field here reuses the root, so every
 * field except rootView comes from a findViewById lookup.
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
import com.tortelin.consultant.widget.ImageTextView;

public final class StudioTraineePrivateCourseItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  public StudioTraineePrivateCourseItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull TextView tvCard, @NonNull TextView tvCourseName,
      @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvCard = tvCard;
    this.tvCourseName = tvCourseName;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioTraineePrivateCourseItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioTraineePrivateCourseItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached so bind works on it. When attachToParent is true it is then
    // added to parent, which must be non-null in that case.
    View root = inflater.inflate(R.layout.studio_trainee_private_course_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioTraineePrivateCourseItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: riv_head, tv_card, tv_course_name, tv_date, tv_name. id always
    // holds the one most recently tried, so a break reports the first absent view.
    missingId: {
      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Once all five lookups succeed, the root is cast to RelativeLayout. A root of another type
      // throws ClassCastException here.
      return new StudioTraineePrivateCourseItemBinding((RelativeLayout) rootView, rivHead, tvCard,
          tvCourseName, tvDate, tvName);
    }
    // Example: if tv_card is absent, riv_head was found first, so id equals R.id.tv_card and the
    // message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
