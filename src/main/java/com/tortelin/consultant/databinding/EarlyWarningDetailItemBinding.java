/*
 * Holds typed references to the ten child views of the early_warning_detail_item layout plus its
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which looks each view
 * up by id in a fixed order. bind calls the constructor only once all ten are found, and throws
 * naming the first missing id otherwise. getRoot returns the root that was passed to bind.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class EarlyWarningDetailItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneHint;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final TextView tvTraineeName;

  @NonNull
  public final TextView tvTraineeNameHint;

  /**
   * Assigns the given references without checks; bind is the path that guarantees each is
   * non-null.
   */
  public EarlyWarningDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivCall, @NonNull RoundedImageView ivPhoto,
      @NonNull TextView tvPhone, @NonNull TextView tvPhoneHint, @NonNull TextView tvPhoto,
      @NonNull TextView tvTime, @NonNull TextView tvTimeHint, @NonNull TextView tvTraineeName,
      @NonNull TextView tvTraineeNameHint) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivCall = ivCall;
    this.ivPhoto = ivPhoto;
    this.tvPhone = tvPhone;
    this.tvPhoneHint = tvPhoneHint;
    this.tvPhoto = tvPhoto;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
    this.tvTraineeName = tvTraineeName;
    this.tvTraineeNameHint = tvTraineeNameHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes get no container LayoutParams and the view is not
   * attached to anything.
   */
  @NonNull
  public static EarlyWarningDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyWarningDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to LayoutInflater; false is passed here and addView below does it
    // only when asked.
    View root = inflater.inflate(R.layout.early_warning_detail_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids iv_photo, tv_photo and tv_time also appear in early_warning_detail, but the search
   * runs only under rootView, so each binding gets its own layout's views even where ids repeat.
   */
  @NonNull
  public static EarlyWarningDetailItemBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // A break from this block skips the constructor call; id then holds the lookup that failed.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone_hint;
      TextView tvPhoneHint = rootView.findViewById(id);
      if (tvPhoneHint == null) {
        break missingId;
      }

      id = R.id.tv_photo;
      TextView tvPhoto = rootView.findViewById(id);
      if (tvPhoto == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_hint;
      TextView tvTimeHint = rootView.findViewById(id);
      if (tvTimeHint == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name_hint;
      TextView tvTraineeNameHint = rootView.findViewById(id);
      if (tvTraineeNameHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new EarlyWarningDetailItemBinding((ConstraintLayout) rootView, ivArrow, ivCall,
          ivPhoto, tvPhone, tvPhoneHint, tvPhoto, tvTime, tvTimeHint, tvTraineeName,
          tvTraineeNameHint);
    }
    // For example, if tv_phone is missing, the three lookups before it succeed and the message
    // names tv_phone's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
