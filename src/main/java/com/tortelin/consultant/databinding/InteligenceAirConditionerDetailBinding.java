/*
 * Wraps an inflated air-conditioner detail layout, whose root must be a RelativeLayout, in an
 * object holding one final reference per required child view. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated root
 * straight to bind. bind looks up all 27 children by id in a fixed order and stops at the first
 * one it cannot find, throwing with that id's resource name. Otherwise it passes every view to the
 * constructor, and getRoot hands back the root. No state is kept beyond these references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Every reference is fixed at construction, so if the layout's children are later replaced, the
 * fields still point at the old views.
 */
public final class InteligenceAirConditionerDetailBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind fills it by casting the given view to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clSetMode;

  @NonNull
  public final EmptyLayout el;

  @NonNull
  public final IndicatorSeekBar isb;

  @NonNull
  public final ImageView ivAc;

  @NonNull
  public final ImageView ivAcAirSupply;

  @NonNull
  public final ImageView ivAcDehumidification;

  @NonNull
  public final ImageView ivAcHeating;

  @NonNull
  public final ImageView ivAcOpenOrClose;

  @NonNull
  public final ImageView ivAcRefrigeration;

  @NonNull
  public final ImageView ivDehumidificationOrAirSupply;

  @NonNull
  public final ImageView ivTempAdd;

  @NonNull
  public final ImageView ivTempReduce;

  @NonNull
  public final LinearLayout llAcOpenOrClose;

  @NonNull
  public final RelativeLayout rlAcClose;

  @NonNull
  public final RelativeLayout rlAcOpen;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlSetTemp;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAcOpenOrClose;

  @NonNull
  public final TextView tvCurrentTemp;

  @NonNull
  public final TextView tvSetMode;

  @NonNull
  public final TextView tvSetTemp;

  @NonNull
  public final TextView tvSetWind;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View vHolder;

  @NonNull
  public final View vIsbMask;

  @NonNull
  public final View vSetModeMask;

  /**
   * Stores the given views as they are, with no checks. Only the bind path guarantees that none is
   * null, so code calling this constructor directly takes on that duty.
   */
  public InteligenceAirConditionerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clSetMode, @NonNull EmptyLayout el,
      @NonNull IndicatorSeekBar isb, @NonNull ImageView ivAc, @NonNull ImageView ivAcAirSupply,
      @NonNull ImageView ivAcDehumidification, @NonNull ImageView ivAcHeating,
      @NonNull ImageView ivAcOpenOrClose, @NonNull ImageView ivAcRefrigeration,
      @NonNull ImageView ivDehumidificationOrAirSupply, @NonNull ImageView ivTempAdd,
      @NonNull ImageView ivTempReduce, @NonNull LinearLayout llAcOpenOrClose,
      @NonNull RelativeLayout rlAcClose, @NonNull RelativeLayout rlAcOpen,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlSetTemp,
      @NonNull TitleBar titleBar, @NonNull TextView tvAcOpenOrClose,
      @NonNull TextView tvCurrentTemp, @NonNull TextView tvSetMode, @NonNull TextView tvSetTemp,
      @NonNull TextView tvSetWind, @NonNull TextView tvStatus, @NonNull View vHolder,
      @NonNull View vIsbMask, @NonNull View vSetModeMask) {
    this.rootView = rootView;
    this.clSetMode = clSetMode;
    this.el = el;
    this.isb = isb;
    this.ivAc = ivAc;
    this.ivAcAirSupply = ivAcAirSupply;
    this.ivAcDehumidification = ivAcDehumidification;
    this.ivAcHeating = ivAcHeating;
    this.ivAcOpenOrClose = ivAcOpenOrClose;
    this.ivAcRefrigeration = ivAcRefrigeration;
    this.ivDehumidificationOrAirSupply = ivDehumidificationOrAirSupply;
    this.ivTempAdd = ivTempAdd;
    this.ivTempReduce = ivTempReduce;
    this.llAcOpenOrClose = llAcOpenOrClose;
    this.rlAcClose = rlAcClose;
    this.rlAcOpen = rlAcOpen;
    this.rlBottom = rlBottom;
    this.rlSetTemp = rlSetTemp;
    this.titleBar = titleBar;
    this.tvAcOpenOrClose = tvAcOpenOrClose;
    this.tvCurrentTemp = tvCurrentTemp;
    this.tvSetMode = tvSetMode;
    this.tvSetTemp = tvSetTemp;
    this.tvSetWind = tvSetWind;
    this.tvStatus = tvStatus;
    this.vHolder = vHolder;
    this.vIsbMask = vIsbMask;
    this.vSetModeMask = vSetModeMask;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the XML root are not resolved against any
   * container and the view is left detached.
   */
  @NonNull
  public static InteligenceAirConditionerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because parent.addView is called on it.
   * With a parent but false, the parent only supplies layout parameters and the caller adds the
   * view later.
   */
  @NonNull
  public static InteligenceAirConditionerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because LayoutInflater returns the parent, not the inflated
    // layout, when it attaches, and bind needs the layout's own top view.
    View root = inflater.inflate(R.layout.inteligence_air_conditioner_detail, parent, false);
    // Adding the view by hand after inflating gives the same tree as inflating with attach on,
    // while root still names the layout's top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view must be the layout's top view and a RelativeLayout, or the cast at the end throws
   * ClassCastException. findViewById searches the view and its descendants. If a matched view has
   * a type other than its local variable, that assignment throws ClassCastException too.
   */
  @NonNull
  public static InteligenceAirConditionerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is reassigned before each lookup so that it still holds the failing id when a break
      // leaves the block. For example, a layout lacking only tv_set_wind passes the first 22
      // lookups and exits at the 23rd with id equal to R.id.tv_set_wind.
      id = R.id.cl_set_mode;
      ConstraintLayout clSetMode = rootView.findViewById(id);
      if (clSetMode == null) {
        break missingId;
      }

      id = R.id.el;
      EmptyLayout el = rootView.findViewById(id);
      if (el == null) {
        break missingId;
      }

      id = R.id.isb;
      IndicatorSeekBar isb = rootView.findViewById(id);
      if (isb == null) {
        break missingId;
      }

      id = R.id.iv_ac;
      ImageView ivAc = rootView.findViewById(id);
      if (ivAc == null) {
        break missingId;
      }

      id = R.id.iv_ac_air_supply;
      ImageView ivAcAirSupply = rootView.findViewById(id);
      if (ivAcAirSupply == null) {
        break missingId;
      }

      id = R.id.iv_ac_dehumidification;
      ImageView ivAcDehumidification = rootView.findViewById(id);
      if (ivAcDehumidification == null) {
        break missingId;
      }

      id = R.id.iv_ac_heating;
      ImageView ivAcHeating = rootView.findViewById(id);
      if (ivAcHeating == null) {
        break missingId;
      }

      id = R.id.iv_ac_open_or_close;
      ImageView ivAcOpenOrClose = rootView.findViewById(id);
      if (ivAcOpenOrClose == null) {
        break missingId;
      }

      id = R.id.iv_ac_refrigeration;
      ImageView ivAcRefrigeration = rootView.findViewById(id);
      if (ivAcRefrigeration == null) {
        break missingId;
      }

      id = R.id.iv_dehumidification_or_air_supply;
      ImageView ivDehumidificationOrAirSupply = rootView.findViewById(id);
      if (ivDehumidificationOrAirSupply == null) {
        break missingId;
      }

      id = R.id.iv_temp_add;
      ImageView ivTempAdd = rootView.findViewById(id);
      if (ivTempAdd == null) {
        break missingId;
      }

      id = R.id.iv_temp_reduce;
      ImageView ivTempReduce = rootView.findViewById(id);
      if (ivTempReduce == null) {
        break missingId;
      }

      id = R.id.ll_ac_open_or_close;
      LinearLayout llAcOpenOrClose = rootView.findViewById(id);
      if (llAcOpenOrClose == null) {
        break missingId;
      }

      id = R.id.rl_ac_close;
      RelativeLayout rlAcClose = rootView.findViewById(id);
      if (rlAcClose == null) {
        break missingId;
      }

      id = R.id.rl_ac_open;
      RelativeLayout rlAcOpen = rootView.findViewById(id);
      if (rlAcOpen == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_set_temp;
      RelativeLayout rlSetTemp = rootView.findViewById(id);
      if (rlSetTemp == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ac_open_or_close;
      TextView tvAcOpenOrClose = rootView.findViewById(id);
      if (tvAcOpenOrClose == null) {
        break missingId;
      }

      id = R.id.tv_current_temp;
      TextView tvCurrentTemp = rootView.findViewById(id);
      if (tvCurrentTemp == null) {
        break missingId;
      }

      id = R.id.tv_set_mode;
      TextView tvSetMode = rootView.findViewById(id);
      if (tvSetMode == null) {
        break missingId;
      }

      id = R.id.tv_set_temp;
      TextView tvSetTemp = rootView.findViewById(id);
      if (tvSetTemp == null) {
        break missingId;
      }

      id = R.id.tv_set_wind;
      TextView tvSetWind = rootView.findViewById(id);
      if (tvSetWind == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.v_holder;
      View vHolder = rootView.findViewById(id);
      if (vHolder == null) {
        break missingId;
      }

      id = R.id.v_isb_mask;
      View vIsbMask = rootView.findViewById(id);
      if (vIsbMask == null) {
        break missingId;
      }

      id = R.id.v_set_mode_mask;
      View vSetModeMask = rootView.findViewById(id);
      if (vSetModeMask == null) {
        break missingId;
      }

      // Reached only when all 27 lookups found a view, so every argument is non-null.
      return new InteligenceAirConditionerDetailBinding((RelativeLayout) rootView, clSetMode, el,
          isb, ivAc, ivAcAirSupply, ivAcDehumidification, ivAcHeating, ivAcOpenOrClose,
          ivAcRefrigeration, ivDehumidificationOrAirSupply, ivTempAdd, ivTempReduce,
          llAcOpenOrClose, rlAcClose, rlAcOpen, rlBottom, rlSetTemp, titleBar, tvAcOpenOrClose,
          tvCurrentTemp, tvSetMode, tvSetTemp, tvSetWind, tvStatus, vHolder, vIsbMask, vSetModeMask);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example one
    // ending in id/tv_set_wind. It throws Resources.NotFoundException itself if these resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind never yields a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
