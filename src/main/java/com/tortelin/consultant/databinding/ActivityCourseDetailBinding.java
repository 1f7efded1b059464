/*
 * Inflates the activity_course_detail layout and keeps typed handles to its RelativeLayout root
 * and 26 descendant views. These are one Button, two ImageViews, two LinearLayouts, a
 * RecyclerView, three RelativeLayouts, an EmptyLayout, a TitleBar and fifteen TextViews. Both
 * inflate overloads produce a root view and pass it to bind. bind looks up all 26 ids in sequence
 * and constructs the binding only if every one resolves, otherwise it throws naming the first
 * missing id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public final class ActivityCourseDetailBinding implements ViewBinding {
  /**
   * getRoot returns this field; its RelativeLayout type relies on the cast in bind succeeding.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llSeat;

  /**
   * Holds only the reference found by id; nothing here sets a layout manager or adapter, so
   * callers must configure it before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlTraineeCard;

  @NonNull
  public final RelativeLayout rlTraineeNum;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAlternateDetail;

  @NonNull
  public final TextView tvAlternateNum;

  @NonNull
  public final TextView tvClassName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDurationVal;

  @NonNull
  public final TextView tvIntroVal;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTime2;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTrainee;

  @NonNull
  public final TextView tvTraineeCard;

  @NonNull
  public final TextView tvTraineeCardHint;

  @NonNull
  public final TextView tvTraineeNum;

  @NonNull
  public final TextView tvTrainerName;

  /**
   * All 27 arguments come from bind, in the order it resolves them, each non-null by the time this
   * runs.
   */
  public ActivityCourseDetailBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAdd,
      @NonNull EmptyLayout emptyLayout, @NonNull ImageView ivImage, @NonNull ImageView ivSeat,
      @NonNull LinearLayout llHeader, @NonNull LinearLayout llSeat,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlTraineeCard, @NonNull RelativeLayout rlTraineeNum,
      @NonNull TitleBar titleBar, @NonNull TextView tvAlternateDetail,
      @NonNull TextView tvAlternateNum, @NonNull TextView tvClassName, @NonNull TextView tvComment,
      @NonNull TextView tvDurationVal, @NonNull TextView tvIntroVal, @NonNull TextView tvLocation,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderTime2, @NonNull TextView tvStatus,
      @NonNull TextView tvTrainee, @NonNull TextView tvTraineeCard,
      @NonNull TextView tvTraineeCardHint, @NonNull TextView tvTraineeNum,
      @NonNull TextView tvTrainerName) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.emptyLayout = emptyLayout;
    this.ivImage = ivImage;
    this.ivSeat = ivSeat;
    this.llHeader = llHeader;
    this.llSeat = llSeat;
    this.recyclerView = recyclerView;
    this.rlComment = rlComment;
    this.rlTraineeCard = rlTraineeCard;
    this.rlTraineeNum = rlTraineeNum;
    this.titleBar = titleBar;
    this.tvAlternateDetail = tvAlternateDetail;
    this.tvAlternateNum = tvAlternateNum;
    this.tvClassName = tvClassName;
    this.tvComment = tvComment;
    this.tvDurationVal = tvDurationVal;
    this.tvIntroVal = tvIntroVal;
    this.tvLocation = tvLocation;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTime2 = tvOrderTime2;
    this.tvStatus = tvStatus;
    this.tvTrainee = tvTrainee;
    this.tvTraineeCard = tvTraineeCard;
    this.tvTraineeCardHint = tvTraineeCardHint;
    this.tvTraineeNum = tvTraineeNum;
    this.tvTrainerName = tvTrainerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The parent is passed so the inflater can build layout
    // params for the root from it, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_course_detail, parent, false);
    if (attachToParent) {
      // This branch needs a non-null parent; with attachToParent true and parent null, addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add;
      // The lookups run in field order and the first null ends the block, so later views are not
      // searched after a failure.
      Button btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      // This layout's ids mix styles: emptyLayout, recyclerView and titleBar are camel case while
      // the rest use underscores, and each must match the layout exactly.
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = rootView.findViewById(id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_seat;
      ImageView ivSeat = rootView.findViewById(id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.ll_header;
      LinearLayout llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.ll_seat;
      LinearLayout llSeat = rootView.findViewById(id);
      if (llSeat == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_trainee_card;
      RelativeLayout rlTraineeCard = rootView.findViewById(id);
      if (rlTraineeCard == null) {
        break missingId;
      }

      id = R.id.rl_trainee_num;
      RelativeLayout rlTraineeNum = rootView.findViewById(id);
      if (rlTraineeNum == null) {
        break missingId;
      }

      // TitleBar is looked up by the id titleBar, the same id the arrangement layout uses.
      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_alternate_detail;
      TextView tvAlternateDetail = rootView.findViewById(id);
      if (tvAlternateDetail == null) {
        break missingId;
      }

      id = R.id.tv_alternate_num;
      TextView tvAlternateNum = rootView.findViewById(id);
      if (tvAlternateNum == null) {
        break missingId;
      }

      id = R.id.tv_class_name;
      TextView tvClassName = rootView.findViewById(id);
      if (tvClassName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_duration_val;
      TextView tvDurationVal = rootView.findViewById(id);
      if (tvDurationVal == null) {
        break missingId;
      }

      id = R.id.tv_intro_val;
      TextView tvIntroVal = rootView.findViewById(id);
      if (tvIntroVal == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // tv_order_time_2 is a separate id from tv_order_time; both must be present for bind to
      // succeed.
      id = R.id.tv_order_time_2;
      TextView tvOrderTime2 = rootView.findViewById(id);
      if (tvOrderTime2 == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trainee;
      TextView tvTrainee = rootView.findViewById(id);
      if (tvTrainee == null) {
        break missingId;
      }

      id = R.id.tv_trainee_card;
      TextView tvTraineeCard = rootView.findViewById(id);
      if (tvTraineeCard == null) {
        break missingId;
      }

      id = R.id.tv_trainee_card_hint;
      TextView tvTraineeCardHint = rootView.findViewById(id);
      if (tvTraineeCardHint == null) {
        break missingId;
      }

      id = R.id.tv_trainee_num;
      TextView tvTraineeNum = rootView.findViewById(id);
      if (tvTraineeNum == null) {
        break missingId;
      }

      // Last of the 26 checks; reaching the line after it means every view was found.
      id = R.id.tv_trainer_name;
      TextView tvTrainerName = rootView.findViewById(id);
      if (tvTrainerName == null) {
        break missingId;
      }

      // The root cast to RelativeLayout throws ClassCastException if the inflated layout's top
      // element is another type.
      return new ActivityCourseDetailBinding((RelativeLayout) rootView, btnAdd, emptyLayout,
          ivImage, ivSeat, llHeader, llSeat, recyclerView, rlComment, rlTraineeCard, rlTraineeNum,
          titleBar, tvAlternateDetail, tvAlternateNum, tvClassName, tvComment, tvDurationVal,
          tvIntroVal, tvLocation, tvOrderTime, tvOrderTime2, tvStatus, tvTrainee, tvTraineeCard,
          tvTraineeCardHint, tvTraineeNum, tvTrainerName);
    }
    // id is left at the failed lookup. For example, if iv_seat alone is missing, btn_add,
    // emptyLayout and iv_image pass, and the message names iv_seat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
