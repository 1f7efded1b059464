/*
 * Gives typed access to the studio_course_data_chart_trainee_item_list layout: a LinearLayout root
 * holding an rl_item RelativeLayout, an rv RecyclerView and six further views. bind looks up all
 * eight child ids and returns a binding only when every one is found. The constructor arguments
 * follow the field order, and the final return passes them in that order.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class StudioCourseDataChartTraineeItemListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlItem;

  /**
   * No adapter is attached here, so the caller must set one on rv before it shows any rows.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SuperTextView stvColor;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  public StudioCourseDataChartTraineeItemListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlItem,
      @NonNull RecyclerView rv, @NonNull SuperTextView stvColor, @NonNull TextView tvAmount,
      @NonNull TextView tvName, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.rivHead = rivHead;
    this.rlItem = rlItem;
    this.rv = rv;
    this.stvColor = stvColor;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioCourseDataChartTraineeItemListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioCourseDataChartTraineeItemListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because with true the inflater would return the parent instead
    // of the new root that bind needs. Attachment happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.studio_course_data_chart_trainee_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioCourseDataChartTraineeItemListBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups run in alphabetical id order, from iv_arrow to tv_num. id holds the view
    // being tried, so a break leaves it on the first missing view.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // Unlike the root, rl_item is a nested view found by id, so it is a different object from
      // rootView.
      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.stv_color;
      SuperTextView stvColor = rootView.findViewById(id);
      if (stvColor == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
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

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      return new StudioCourseDataChartTraineeItemListBinding((LinearLayout) rootView, ivArrow,
          rivHead, rlItem, rv, stvColor, tvAmount, tvName, tvNum);
    }
    // If rv is missing, the message is "Missing required view with ID: " followed by the
    // package:id/rv resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
