/*
 * Connects the views of the studio_trainee_course_data_item layout, whose root is a
 * RelativeLayout, to typed final fields. inflate builds the view tree and passes its root to bind.
 * bind looks up each required child by id and either returns a binding that holds them all or
 * throws. The root is stored twice, as rootView and as rlItem, so both fields point to the same
 * view.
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

public final class StudioTraineeCourseDataItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final TextView tvDetailCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotalCount;

  @NonNull
  public final View vTraineeDetail;

  public StudioTraineeCourseDataItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlItem,
      @NonNull TextView tvDetailCount, @NonNull TextView tvName, @NonNull TextView tvNum,
      @NonNull TextView tvTotalCount, @NonNull View vTraineeDetail) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.rlItem = rlItem;
    this.tvDetailCount = tvDetailCount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTotalCount = tvTotalCount;
    this.vTraineeDetail = vTraineeDetail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioTraineeCourseDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioTraineeCourseDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout attributes become LayoutParams for that parent.
    // Passing false makes the call return the inflated root rather than parent, and bind needs
    // that root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.studio_trainee_course_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioTraineeCourseDataItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out of this block leaves id holding the first view
    // that was not found. Lookups run in a fixed order, so if several views are absent only the
    // earliest is reported.
    missingId: {
      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // The root itself is used as rlItem, with no lookup. This cast runs before the later ids are
      // checked, so a root that is not a RelativeLayout throws ClassCastException before any
      // missing-view error can occur.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tv_detail_count;
      TextView tvDetailCount = rootView.findViewById(id);
      if (tvDetailCount == null) {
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

      id = R.id.tv_total_count;
      TextView tvTotalCount = rootView.findViewById(id);
      if (tvTotalCount == null) {
        break missingId;
      }

      id = R.id.v_trainee_detail;
      View vTraineeDetail = rootView.findViewById(id);
      if (vTraineeDetail == null) {
        break missingId;
      }

      return new StudioTraineeCourseDataItemBinding((RelativeLayout) rootView, rivHead, rlItem,
          tvDetailCount, tvName, tvNum, tvTotalCount, vTraineeDetail);
    }
    // Example: if tv_detail_count is absent, id still holds R.id.tv_detail_count here, and the
    // exception message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
