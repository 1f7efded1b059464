/*
 * Gives typed access to the studio_course_data_chart_trainee_item layout, whose RelativeLayout
 * root carries six named views, the root itself counted as rlItem. inflate always ends in bind,
 * which checks five child ids in turn. bind either returns a full binding or throws naming the
 * missing id.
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

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class StudioCourseDataChartTraineeItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final SuperTextView stvColor;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  public StudioCourseDataChartTraineeItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull RelativeLayout rlItem,
      @NonNull SuperTextView stvColor, @NonNull TextView tvAmount, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.rlItem = rlItem;
    this.stvColor = stvColor;
    this.tvAmount = tvAmount;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudioCourseDataChartTraineeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudioCourseDataChartTraineeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps the parent's layout
    // params on the root while the caller still chooses whether to attach. A null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.studio_course_data_chart_trainee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudioCourseDataChartTraineeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the throw after the block reports the first missing view
    // in the order riv_head, stv_color, tv_amount, tv_name, tv_num.
    missingId: {
      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      // rl_item is never looked up here: the root is taken as rlItem, so rlItem and rootView are
      // the same object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlItem = (RelativeLayout) rootView;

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

      return new StudioCourseDataChartTraineeItemBinding((RelativeLayout) rootView, rivHead, rlItem,
          stvColor, tvAmount, tvName, tvNum);
    }
    // For a missing stv_color, the message ends in id/stv_color, taken from getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
