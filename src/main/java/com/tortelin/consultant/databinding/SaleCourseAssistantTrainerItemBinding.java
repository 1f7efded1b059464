/*
 * Binds R.layout.sale_course_assistant_trainer_item: a LinearLayout root with a delete image, the
 * RelativeLayouts rlRatio and rlTrainer, and the text views tvName, tvTitle, tvVal1 and tvVal2.
 * inflate creates the tree and passes it to bind. bind resolves the seven ids in turn, and any
 * miss aborts with NullPointerException before an instance is built. This class sets no listeners
 * or text; it only hands out the views.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class SaleCourseAssistantTrainerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlRatio;

  @NonNull
  public final RelativeLayout rlTrainer;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  public SaleCourseAssistantTrainerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlRatio,
      @NonNull RelativeLayout rlTrainer, @NonNull TextView tvName, @NonNull TextView tvTitle,
      @NonNull TextView tvVal1, @NonNull TextView tvVal2) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlRatio = rlRatio;
    this.rlTrainer = rlTrainer;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleCourseAssistantTrainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides later where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCourseAssistantTrainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout's own root, which bind
    // needs. Had it been true, inflate would return parent instead.
    View root = inflater.inflate(R.layout.sale_course_assistant_trainer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCourseAssistantTrainerItemBinding bind(@NonNull View rootView) {
    int id;
    // Each miss breaks with id still set to the failing lookup. With iv_delete found and rl_ratio
    // absent, id equals R.id.rl_ratio, and the five later lookups are skipped.
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rl_ratio;
      RelativeLayout rlRatio = rootView.findViewById(id);
      if (rlRatio == null) {
        break missingId;
      }

      id = R.id.rl_trainer;
      RelativeLayout rlTrainer = rootView.findViewById(id);
      if (rlTrainer == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_val_1;
      TextView tvVal1 = rootView.findViewById(id);
      if (tvVal1 == null) {
        break missingId;
      }

      id = R.id.tv_val_2;
      TextView tvVal2 = rootView.findViewById(id);
      if (tvVal2 == null) {
        break missingId;
      }

      return new SaleCourseAssistantTrainerItemBinding((LinearLayout) rootView, ivDelete, rlRatio,
          rlTrainer, tvName, tvTitle, tvVal1, tvVal2);
    }
    // The message includes the resource name, so a missing tv_val_2 shows as its id name rather
    // than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
