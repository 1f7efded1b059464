/*
 * Holds typed references to the views of the early_warning_detail layout, so callers reach them
 * through fields instead of their own lookups. inflate builds the view tree from that layout and
 * hands its root to bind. bind finds each of seventeen child views by id under that root and
 * passes them, with the root cast to ConstraintLayout, to the constructor. getRoot returns that
 * same root, which is what a caller places on screen. The public constructor checks nothing
 * itself; bind is the path that checks every id and throws rather than returning a partial object.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class EarlyWarningDetailBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, not a copy; every other field was found by
   * searching it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTrainee;

  @NonNull
  public final RecyclerView rvTrainee;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvGround;

  @NonNull
  public final TextView tvGroundHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameHint;

  @NonNull
  public final TextView tvPhoto;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeHint;

  @NonNull
  public final View vHolder;

  @NonNull
  public final View vTop;

  /**
   * Stores the references exactly as given, with no null checks, so a caller using this
   * constructor directly must supply every view itself.
   */
  public EarlyWarningDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayout emptyLayout, @NonNull RoundedImageView ivPhoto,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llTrainee,
      @NonNull RecyclerView rvTrainee, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvError, @NonNull TextView tvGround, @NonNull TextView tvGroundHint,
      @NonNull TextView tvName, @NonNull TextView tvNameHint, @NonNull TextView tvPhoto,
      @NonNull TextView tvTime, @NonNull TextView tvTimeHint, @NonNull View vHolder,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.ivPhoto = ivPhoto;
    this.llBottom = llBottom;
    this.llTrainee = llTrainee;
    this.rvTrainee = rvTrainee;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvGround = tvGround;
    this.tvGroundHint = tvGroundHint;
    this.tvName = tvName;
    this.tvNameHint = tvNameHint;
    this.tvPhoto = tvPhoto;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
    this.vHolder = vHolder;
    this.vTop = vTop;
  }

  /**
   * Returns the root stored at construction, so repeated calls always give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no LayoutParams from a container and is
   * left unattached; the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static EarlyWarningDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EarlyWarningDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build LayoutParams that suit it; attaching
    // is done by hand below, so false is passed here whatever attachToParent says.
    View root = inflater.inflate(R.layout.early_warning_detail, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere; that root must be a ConstraintLayout, or the cast
   * before the constructor call throws ClassCastException.
   */
  @NonNull
  public static EarlyWarningDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out with its id.
    int id;
    // Leaving this labeled block by break skips the return and falls through to the throw below,
    // with id still holding the id whose lookup came back null.
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_trainee;
      LinearLayout llTrainee = rootView.findViewById(id);
      if (llTrainee == null) {
        break missingId;
      }

      id = R.id.rv_trainee;
      RecyclerView rvTrainee = rootView.findViewById(id);
      if (rvTrainee == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_ground;
      TextView tvGround = rootView.findViewById(id);
      if (tvGround == null) {
        break missingId;
      }

      id = R.id.tv_ground_hint;
      TextView tvGroundHint = rootView.findViewById(id);
      if (tvGroundHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_hint;
      TextView tvNameHint = rootView.findViewById(id);
      if (tvNameHint == null) {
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

      id = R.id.v_holder;
      View vHolder = rootView.findViewById(id);
      if (vHolder == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = rootView.findViewById(id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned non-null views.
      return new EarlyWarningDetailBinding((ConstraintLayout) rootView, emptyLayout, ivPhoto,
          llBottom, llTrainee, rvTrainee, titleBar, tvConfirm, tvError, tvGround, tvGroundHint,
          tvName, tvNameHint, tvPhoto, tvTime, tvTimeHint, vHolder, vTop);
    }
    // For example, if tv_error is absent, the seven lookups before it succeed, id is left at
    // R.id.tv_error, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
