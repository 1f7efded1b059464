/*
 * Gives typed, non-null access to the views of the visit_edit layout: a RelativeLayout root and
 * eighteen child views, among them two EditText inputs, six RelativeLayout containers and a title
 * bar. The inflate overloads build the layout and pass its root to bind, which resolves each view
 * by id and calls the constructor only once all are found. A binding holds nothing but final
 * references into one inflated tree, so callers read and write the views through these fields for
 * as long as that tree lives.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;

public final class VisitEditBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText edtComment;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final ImageTextView ivHead;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlIntroduceTrainee;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlSource;

  @NonNull
  public final RelativeLayout rlTrainer;

  @NonNull
  public final RelativeLayout rlVisitType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCheckInTime;

  @NonNull
  public final TextView tvIntroduceTrainee;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTrainer;

  @NonNull
  public final TextView tvVisitType;

  /**
   * Takes every view already resolved; nothing here checks for null, so callers other than bind
   * must supply non-null views themselves.
   */
  public VisitEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtComment,
      @NonNull EditText edtName, @NonNull ImageTextView ivHead, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlIntroduceTrainee, @NonNull RelativeLayout rlSex,
      @NonNull RelativeLayout rlSource, @NonNull RelativeLayout rlTrainer,
      @NonNull RelativeLayout rlVisitType, @NonNull TitleBar titleBar,
      @NonNull TextView tvCheckInTime, @NonNull TextView tvIntroduceTrainee,
      @NonNull TextView tvPhone, @NonNull TextView tvSave, @NonNull TextView tvSex,
      @NonNull TextView tvSource, @NonNull TextView tvTrainer, @NonNull TextView tvVisitType) {
    this.rootView = rootView;
    this.edtComment = edtComment;
    this.edtName = edtName;
    this.ivHead = ivHead;
    this.rlComment = rlComment;
    this.rlIntroduceTrainee = rlIntroduceTrainee;
    this.rlSex = rlSex;
    this.rlSource = rlSource;
    this.rlTrainer = rlTrainer;
    this.rlVisitType = rlVisitType;
    this.titleBar = titleBar;
    this.tvCheckInTime = tvCheckInTime;
    this.tvIntroduceTrainee = tvIntroduceTrainee;
    this.tvPhone = tvPhone;
    this.tvSave = tvSave;
    this.tvSex = tvSex;
    this.tvSource = tvSource;
    this.tvTrainer = tvTrainer;
    this.tvVisitType = tvVisitType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VisitEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller places the returned root, and the root's
    // layout_ attributes are not resolved against any parent here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VisitEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the layout's own root instead of parent; a non-null
    // parent still provides layout parameters for that root.
    View root = inflater.inflate(R.layout.visit_edit, parent, false);
    // Attaching by hand gives the same tree as attachToRoot true while keeping the root that bind
    // needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception leaves root already in
    // parent.
    return bind(root);
  }

  /**
   * Resolves the eighteen views in declaration order, searching rootView and its descendants by
   * id, and stops at the first lookup that returns null.
   */
  @NonNull
  public static VisitEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the code after this labeled block, where id still names
    // the view that was not found.
    missingId: {
      // edt_comment is checked first, so when several views are missing it is the one reported,
      // for example ahead of tv_save.
      id = R.id.edt_comment;
      EditText edtComment = rootView.findViewById(id);
      if (edtComment == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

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

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_source;
      RelativeLayout rlSource = rootView.findViewById(id);
      if (rlSource == null) {
        break missingId;
      }

      id = R.id.rl_trainer;
      RelativeLayout rlTrainer = rootView.findViewById(id);
      if (rlTrainer == null) {
        break missingId;
      }

      id = R.id.rl_visit_type;
      RelativeLayout rlVisitType = rootView.findViewById(id);
      if (rlVisitType == null) {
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

      id = R.id.tv_introduce_trainee;
      TextView tvIntroduceTrainee = rootView.findViewById(id);
      if (tvIntroduceTrainee == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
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

      id = R.id.tv_trainer;
      TextView tvTrainer = rootView.findViewById(id);
      if (tvTrainer == null) {
        break missingId;
      }

      id = R.id.tv_visit_type;
      TextView tvVisitType = rootView.findViewById(id);
      if (tvVisitType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException here, after all lookups succeeded.
      return new VisitEditBinding((RelativeLayout) rootView, edtComment, edtName, ivHead,
          rlComment, rlIntroduceTrainee, rlSex, rlSource, rlTrainer, rlVisitType, titleBar,
          tvCheckInTime, tvIntroduceTrainee, tvPhone, tvSave, tvSex, tvSource, tvTrainer,
          tvVisitType);
    }
    // A missing view is reported by its resource name, for example
    // "com.tortelin.consultant:id/tv_save".
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned after a failed lookup, so a caller holding a VisitEditBinding can
    // rely on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
