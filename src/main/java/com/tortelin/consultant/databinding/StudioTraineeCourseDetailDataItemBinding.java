/*
 * Connects the views of the studio_trainee_course_detail_data_item layout, whose root is a
 * RelativeLayout, to typed final fields. inflate creates the tree and passes it to bind, which
 * resolves the children by id in a fixed order. The root also fills rlItem, so rootView and rlItem
 * are the same object and only three ids besides riv_head are searched.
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

public final class StudioTraineeCourseDetailDataItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  public StudioTraineeCourseDetailDataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvCourseName, @NonNull TextView tvDate, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.rlItem = rlItem;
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
  public static StudioTraineeCourseDetailDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioTraineeCourseDetailDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params, but the inflater does not attach the root, so bind receives
    // the inflated root. The explicit addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.studio_trainee_course_detail_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioTraineeCourseDetailDataItemBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before every lookup makes it name the failing view when the block is left by
    // break.
    missingId: {
      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // rlItem is taken from the root by cast, not by id. A root of another type throws
      // ClassCastException here, before tv_course_name is looked up.
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      return new StudioTraineeCourseDetailDataItemBinding((RelativeLayout) rootView, rivHead, rlItem,
          tvCourseName, tvDate, tvName);
    }
    // Example: if only tv_date is absent, id holds R.id.tv_date, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
