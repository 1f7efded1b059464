/*
 * Binds R.layout.sale_course_assistant_trainer_item_renew, a LinearLayout root with a delete
 * image, the RelativeLayout rlRatio and three text views. bind looks up the five ids in order and
 * builds the object only when all of them are found; otherwise it throws NullPointerException with
 * the missing id's name. Unlike SaleCourseAssistantTrainerItemBinding, it has no rlTrainer or
 * tvTitle fields, so code that uses those views cannot switch to this class unchanged.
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

public final class SaleCourseAssistantTrainerItemRenewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rlRatio;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvVal1;

  @NonNull
  public final TextView tvVal2;

  public SaleCourseAssistantTrainerItemRenewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDelete, @NonNull RelativeLayout rlRatio, @NonNull TextView tvName,
      @NonNull TextView tvVal1, @NonNull TextView tvVal2) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.rlRatio = rlRatio;
    this.tvName = tvName;
    this.tvVal1 = tvVal1;
    this.tvVal2 = tvVal2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaleCourseAssistantTrainerItemRenewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaleCourseAssistantTrainerItemRenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sale_course_assistant_trainer_item_renew, parent, false);
    if (attachToParent) {
      // Runs after inflation and only for a true flag. parent must then be non-null, since it is
      // dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaleCourseAssistantTrainerItemRenewBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matches the field order; changing it only changes which id is reported when
    // several are missing at once.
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      // The root is cast without a check; the five children above are the only views verified.
      return new SaleCourseAssistantTrainerItemRenewBinding((LinearLayout) rootView, ivDelete,
          rlRatio, tvName, tvVal1, tvVal2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
