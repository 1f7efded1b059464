/*
 * Binds the item_private_trainee_v2 layout, a ConstraintLayout root with thirteen required
 * descendant views: a nested ConstraintLayout, two ImageViews, an ImageTextView, eight TextViews
 * and a plain View. Both inflate overloads inflate the layout detached, attach it only when asked,
 * and hand the root to bind. bind looks up each ID in a fixed order and returns a binding only
 * when every view exists; otherwise it throws, naming the first one missing. Fields are final and
 * set once by the constructor.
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
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemPrivateTraineeV2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up by ID with findViewById, which also matches the root itself, so this differs from
   * rootView unless the root carries the cl ID.
   */
  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvCardInfo;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvLastCourseDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenCardDate;

  @NonNull
  public final TextView tvRemain;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vHolder;

  /**
   * Assigns the views unchecked. bind is what guarantees each was found, so direct callers must
   * honour the non-null annotations themselves.
   */
  public ItemPrivateTraineeV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cl, @NonNull ImageView ivArrow, @NonNull ImageView ivGender,
      @NonNull ImageTextView rivHead, @NonNull TextView tvCardInfo, @NonNull TextView tvCardName,
      @NonNull TextView tvExpireDate, @NonNull TextView tvLastCourseDate, @NonNull TextView tvName,
      @NonNull TextView tvOpenCardDate, @NonNull TextView tvRemain, @NonNull TextView tvStatus,
      @NonNull View vHolder) {
    this.rootView = rootView;
    this.cl = cl;
    this.ivArrow = ivArrow;
    this.ivGender = ivGender;
    this.rivHead = rivHead;
    this.tvCardInfo = tvCardInfo;
    this.tvCardName = tvCardName;
    this.tvExpireDate = tvExpireDate;
    this.tvLastCourseDate = tvLastCourseDate;
    this.tvName = tvName;
    this.tvOpenCardDate = tvOpenCardDate;
    this.tvRemain = tvRemain;
    this.tvStatus = tvStatus;
    this.vHolder = vHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateTraineeV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateTraineeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters. Attaching is the separate addView step
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_private_trainee_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateTraineeV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a null result breaks out with id naming
    // that view, and later lookups are skipped.
    missingId: {
      id = R.id.cl;
      ConstraintLayout cl = rootView.findViewById(id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_gender;
      ImageView ivGender = rootView.findViewById(id);
      if (ivGender == null) {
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

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = rootView.findViewById(id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_last_course_date;
      TextView tvLastCourseDate = rootView.findViewById(id);
      if (tvLastCourseDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_card_date;
      TextView tvOpenCardDate = rootView.findViewById(id);
      if (tvOpenCardDate == null) {
        break missingId;
      }

      id = R.id.tv_remain;
      TextView tvRemain = rootView.findViewById(id);
      if (tvRemain == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // This is the last lookup, so v_holder is named in an error only when every earlier view
      // exists.
      id = R.id.v_holder;
      View vHolder = rootView.findViewById(id);
      if (vHolder == null) {
        break missingId;
      }

      // The root cast runs last, after all thirteen lookups, so a root that is not a
      // ConstraintLayout throws ClassCastException only once every child was found.
      return new ItemPrivateTraineeV2Binding((ConstraintLayout) rootView, cl, ivArrow, ivGender,
          rivHead, tvCardInfo, tvCardName, tvExpireDate, tvLastCourseDate, tvName, tvOpenCardDate,
          tvRemain, tvStatus, vHolder);
    }
    // The message carries the full resource name, e.g. "com.tortelin.consultant:id/v_holder" when
    // that view was the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
