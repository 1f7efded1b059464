/*
 * Inflates the filter_trainee_new layout, or wraps a tree already inflated from it, and gives
 * typed access to its RelativeLayout root and fourteen child views, most of them BtnEditText
 * fields plus two Buttons. Each inflate overload hands its result to bind, which must find every
 * one of the fourteen ids under the root before it constructs the binding; the first absent id
 * ends the search with an exception. The constructor only assigns fields, so all checking lives in
 * bind, and callers using the constructor directly must ensure the views exist themselves.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.BtnEditText;
import com.tortelin.consultant.widget.ColorFlagView;
import com.tortelin.consultant.widget.TitleBar;

public final class FilterTraineeNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BtnEditText betBirthday;

  @NonNull
  public final BtnEditText betBuyCard;

  @NonNull
  public final BtnEditText betCardValidity;

  @NonNull
  public final BtnEditText betCourseDays;

  @NonNull
  public final BtnEditText betFollowDays;

  @NonNull
  public final BtnEditText betFollowRelation;

  @NonNull
  public final BtnEditText betSignDate;

  @NonNull
  public final BtnEditText betTraineeType;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ColorFlagView cfvSelect;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCenterTag;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Parameter order matches the positional call in bind; reordering parameters without updating
   * that call would swap same-typed views such as the eight BtnEditText arguments with no compile
   * error.
   */
  public FilterTraineeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull BtnEditText betBirthday, @NonNull BtnEditText betBuyCard,
      @NonNull BtnEditText betCardValidity, @NonNull BtnEditText betCourseDays,
      @NonNull BtnEditText betFollowDays, @NonNull BtnEditText betFollowRelation,
      @NonNull BtnEditText betSignDate, @NonNull BtnEditText betTraineeType,
      @NonNull Button btnComplete, @NonNull Button btnReset, @NonNull ColorFlagView cfvSelect,
      @NonNull LinearLayout llBottom, @NonNull RecyclerView rvCenterTag,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.betBirthday = betBirthday;
    this.betBuyCard = betBuyCard;
    this.betCardValidity = betCardValidity;
    this.betCourseDays = betCourseDays;
    this.betFollowDays = betFollowDays;
    this.betFollowRelation = betFollowRelation;
    this.betSignDate = betSignDate;
    this.betTraineeType = betTraineeType;
    this.btnComplete = btnComplete;
    this.btnReset = btnReset;
    this.cfvSelect = cfvSelect;
    this.llBottom = llBottom;
    this.rvCenterTag = rvCenterTag;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root inflated without a parent; the caller adds it to a container.
   */
  @NonNull
  public static FilterTraineeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTraineeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attachment is deferred to the check
    // below so bind always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.filter_trainee_new, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTraineeNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Fourteen lookups in a fixed order; the first null one jumps past the return below with id
    // still set to it.
    missingId: {
      id = R.id.bet_birthday;
      BtnEditText betBirthday = rootView.findViewById(id);
      if (betBirthday == null) {
        break missingId;
      }

      id = R.id.bet_buy_card;
      BtnEditText betBuyCard = rootView.findViewById(id);
      if (betBuyCard == null) {
        break missingId;
      }

      id = R.id.bet_card_validity;
      BtnEditText betCardValidity = rootView.findViewById(id);
      if (betCardValidity == null) {
        break missingId;
      }

      id = R.id.bet_course_days;
      BtnEditText betCourseDays = rootView.findViewById(id);
      if (betCourseDays == null) {
        break missingId;
      }

      id = R.id.bet_follow_days;
      BtnEditText betFollowDays = rootView.findViewById(id);
      if (betFollowDays == null) {
        break missingId;
      }

      id = R.id.bet_follow_relation;
      BtnEditText betFollowRelation = rootView.findViewById(id);
      if (betFollowRelation == null) {
        break missingId;
      }

      id = R.id.bet_sign_date;
      BtnEditText betSignDate = rootView.findViewById(id);
      if (betSignDate == null) {
        break missingId;
      }

      id = R.id.bet_trainee_type;
      BtnEditText betTraineeType = rootView.findViewById(id);
      if (betTraineeType == null) {
        break missingId;
      }

      // R.id.btn_complete and btn_reset are app-wide constants also used by another layout;
      // findViewById searches only this root and its descendants, so views from another inflated
      // layout cannot be picked up.
      id = R.id.btn_complete;
      Button btnComplete = rootView.findViewById(id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      Button btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.cfv_select;
      ColorFlagView cfvSelect = rootView.findViewById(id);
      if (cfvSelect == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_center_tag;
      RecyclerView rvCenterTag = rootView.findViewById(id);
      if (rvCenterTag == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; a view of another type passed to
      // bind fails here with ClassCastException, not the missing-view message.
      return new FilterTraineeNewBinding((RelativeLayout) rootView, betBirthday, betBuyCard,
          betCardValidity, betCourseDays, betFollowDays, betFollowRelation, betSignDate,
          betTraineeType, btnComplete, btnReset, cfvSelect, llBottom, rvCenterTag, titleBar);
    }
    // Example: if only btn_reset is missing, the nine lookups before it succeed, id is
    // R.id.btn_reset, and getResourceName turns it into a full name ending in id/btn_reset for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
