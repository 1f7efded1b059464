/*
 * Gives typed, non-null access to the views of the visit_detail layout: a LinearLayout root plus
 * twelve child views found by id. Either inflate overload builds the layout and passes its root to
 * bind. bind checks every required view before calling the constructor, so a binding never exists
 * with a view missing. An instance holds only final references into one inflated tree and keeps no
 * other state, so callers reuse it instead of repeating findViewById.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public final class VisitDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageTextView ivHead;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlIntroduceTrainee;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvIntroduceTrainee;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvVisitType;

  public VisitDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageTextView ivHead,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlIntroduceTrainee,
      @NonNull TitleBar titleBar, @NonNull TextView tvCheckInTime, @NonNull TextView tvComment,
      @NonNull TextView tvIntroduceTrainee, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvSex, @NonNull TextView tvSource, @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rlComment = rlComment;
    this.rlIntroduceTrainee = rlIntroduceTrainee;
    this.titleBar = titleBar;
    this.tvCheckInTime = tvCheckInTime;
    this.tvComment = tvComment;
    this.tvIntroduceTrainee = tvIntroduceTrainee;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSex = tvSex;
    this.tvSource = tvSource;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have nothing to resolve against, and the view
    // stays detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root rather than parent, which bind
    // needs; a non-null parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.visit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to parent.
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, searching rootView and all its descendants; the first id
   * that comes back null ends the search, so only that one is reported even if several are
   * missing.
   */
  @NonNull
  public static VisitDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break leaves this labeled block and skips the return, so the code after it runs only on
    // failure, with id still holding the id that failed.
    missingId: {
      id = R.id.iv_head;
      ImageTextView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_introduce_trainee;
      RelativeLayout rlIntroduceTrainee = rootView.findViewById(id);
      if (rlIntroduceTrainee == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_check_in_time;
      TextView tvCheckInTime = rootView.findViewById(id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_introduce_trainee;
      TextView tvIntroduceTrainee = rootView.findViewById(id);
      if (tvIntroduceTrainee == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_visit_type;
      TextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here instead of a missing-view error.
      return new VisitDetailBinding((LinearLayout) rootView, ivHead, rlComment, rlIntroduceTrainee,
          titleBar, tvCheckInTime, tvComment, tvIntroduceTrainee, tvName, tvPhone, tvSex, tvSource,
          tvVisitType);
    }
    // getResourceName gives a package:type/entry name, for example
    // "com.tortelin.consultant:id/tv_phone". The message therefore names the id instead of showing a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means callers get either a fully set binding or an exception,
    // never a partial one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
