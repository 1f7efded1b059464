/*
 * Holds typed references to the views of the filter_trainee_consultant layout. inflate builds that
 * layout and hands its root to bind, and bind can also be called alone on an existing view tree.
 * bind looks up each required ID under the root in a fixed order. It returns a binding only when
 * all of them are present and otherwise throws an exception naming the first missing ID. The
 * binding only stores references and does no setup on the views.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.BtnEditText;
import com.tortelin.consultant.widget.ColorFlagView;
import com.tortelin.consultant.widget.TitleBar;

/**
 * All fields are final and assigned once in the constructor, so the references never change after
 * binding.
 */
public final class FilterTraineeConsultantBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final BtnEditText betBirthday;

  @NonNull
  public final BtnEditText betBuyCard;

  @NonNull
  public final BtnEditText betCardValidity;

  @NonNull
  public final BtnEditText betFollowDays;

  @NonNull
  public final BtnEditText betSignDate;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ColorFlagView cfvSelect;

  @NonNull
  public final EditText edtSearchName;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearchName;

  /**
   * Only the RecyclerView instance is located here; nothing in this class gives it an adapter or
   * layout manager.
   */
  @NonNull
  public final RecyclerView rvCenterTag;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBuyCardDays;

  @NonNull
  public final TextView tvFlagColor;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvSearchName;

  @NonNull
  public final TextView tvSignDate;

  public FilterTraineeConsultantBinding(@NonNull RelativeLayout rootView,
      @NonNull BtnEditText betBirthday, @NonNull BtnEditText betBuyCard,
      @NonNull BtnEditText betCardValidity, @NonNull BtnEditText betFollowDays,
      @NonNull BtnEditText betSignDate, @NonNull Button btnComplete, @NonNull Button btnReset,
      @NonNull ColorFlagView cfvSelect, @NonNull EditText edtSearchName,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llSearchName,
      @NonNull RecyclerView rvCenterTag, @NonNull TitleBar titleBar, @NonNull TextView tvBuyCardDays,
      @NonNull TextView tvFlagColor, @NonNull TextView tvOther, @NonNull TextView tvSearchName,
      @NonNull TextView tvSignDate) {
    this.rootView = rootView;
    this.betBirthday = betBirthday;
    this.betBuyCard = betBuyCard;
    this.betCardValidity = betCardValidity;
    this.betFollowDays = betFollowDays;
    this.betSignDate = betSignDate;
    this.btnComplete = btnComplete;
    this.btnReset = btnReset;
    this.cfvSelect = cfvSelect;
    this.edtSearchName = edtSearchName;
    this.llBottom = llBottom;
    this.llSearchName = llSearchName;
    this.rvCenterTag = rvCenterTag;
    this.titleBar = titleBar;
    this.tvBuyCardDays = tvBuyCardDays;
    this.tvFlagColor = tvFlagColor;
    this.tvOther = tvOther;
    this.tvSearchName = tvSearchName;
    this.tvSignDate = tvSignDate;
  }

  /**
   * Returns the RelativeLayout root stored at construction.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from its XML
   * layout attributes.
   */
  @NonNull
  public static FilterTraineeConsultantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterTraineeConsultantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the layout root rather than parent; attaching is
    // done by hand below so that bind still gets that root.
    View root = inflater.inflate(R.layout.filter_trainee_consultant, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterTraineeConsultantBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw after this block, with id still holding the ID that
    // failed; lookups stop at the first missing view, so later ones are not checked.
    missingId: {
      id = R.id.bet_birthday;
      // The assignment casts the found view to BtnEditText, so a view of another class with this
      // ID throws ClassCastException rather than reaching the null check.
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

      id = R.id.bet_follow_days;
      BtnEditText betFollowDays = rootView.findViewById(id);
      if (betFollowDays == null) {
        break missingId;
      }

      id = R.id.bet_sign_date;
      BtnEditText betSignDate = rootView.findViewById(id);
      if (betSignDate == null) {
        break missingId;
      }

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

      id = R.id.edt_search_name;
      EditText edtSearchName = rootView.findViewById(id);
      if (edtSearchName == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_search_name;
      LinearLayout llSearchName = rootView.findViewById(id);
      if (llSearchName == null) {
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

      id = R.id.tv_buy_card_days;
      TextView tvBuyCardDays = rootView.findViewById(id);
      if (tvBuyCardDays == null) {
        break missingId;
      }

      id = R.id.tv_flag_color;
      TextView tvFlagColor = rootView.findViewById(id);
      if (tvFlagColor == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = rootView.findViewById(id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_search_name;
      TextView tvSearchName = rootView.findViewById(id);
      if (tvSearchName == null) {
        break missingId;
      }

      id = R.id.tv_sign_date;
      TextView tvSignDate = rootView.findViewById(id);
      if (tvSignDate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root passed to bind to be
      // a RelativeLayout.
      return new FilterTraineeConsultantBinding((RelativeLayout) rootView, betBirthday, betBuyCard,
          betCardValidity, betFollowDays, betSignDate, btnComplete, btnReset, cfvSelect,
          edtSearchName, llBottom, llSearchName, rvCenterTag, titleBar, tvBuyCardDays, tvFlagColor,
          tvOther, tvSearchName, tvSignDate);
    }
    // Converts the failed numeric ID into its resource name, for example an entry of the form
    // package:id/tv_sign_date if tv_sign_date was the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
