/*
 * Gives typed, final references to the views of the membership card sale layout, so callers can
 * read and change them without doing their own lookups. Control enters through either inflate
 * overload, which builds the tree from R.layout.view_membership_card_upsert_sale, optionally adds
 * it to a parent and passes it to bind. bind can also be called directly on a tree built
 * elsewhere. It looks up each required id in a fixed order, and either constructs the binding with
 * all of them or stops at the first absent id and throws with that id's resource name. Once built,
 * the binding holds nothing beyond these references and does no work of its own.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.kyleduo.switchbutton.SwitchButton;

/**
 * Instances are immutable holders: the constructor sets each field once and never reassigns it, so
 * a binding stays tied to the single view tree it was built from.
 */
public final class ViewMembershipCardUpsertSaleBinding implements ViewBinding {
  /**
   * This is the root of the bound tree. bind casts the view it receives to LinearLayout before
   * storing it, so the layout's top-level element must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View dividerMultiSpec;

  @NonNull
  public final View dividerOnlineRefund;

  @NonNull
  public final View dividerOpenCardDays;

  @NonNull
  public final EditText etCardIntro;

  @NonNull
  public final EditText etOnlineBuyPrice;

  @NonNull
  public final EditText etOpenCardDays;

  @NonNull
  public final EditText etWarmTips;

  @NonNull
  public final ImageView ivOpenCardMethodArrow;

  @NonNull
  public final LinearLayout llCardIntroSection;

  @NonNull
  public final LinearLayout llIntroImageGrid;

  @NonNull
  public final LinearLayout llMultiSpecList;

  @NonNull
  public final LinearLayout llMultiSpecWrapper;

  @NonNull
  public final LinearLayout llOnlineBuyDetail;

  @NonNull
  public final LinearLayout llOnlineWarmReminder;

  @NonNull
  public final LinearLayout llSaleSection;

  /**
   * Refers to the very same object as rootView. bind takes it from the root by a cast instead of
   * by an id lookup, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout llSaleWrapper;

  @NonNull
  public final ConstraintLayout rowOnlineBuy;

  @NonNull
  public final ConstraintLayout rowOnlineBuyPrice;

  @NonNull
  public final ConstraintLayout rowOnlineRefund;

  @NonNull
  public final ConstraintLayout rowOpenCardDays;

  @NonNull
  public final ConstraintLayout rowOpenCardMethod;

  /**
   * Typed as the library's SwitchButton, so a layout that declares some other widget under this id
   * makes the cast in bind fail.
   */
  @NonNull
  public final SwitchButton sbOnlineBuy;

  @NonNull
  public final SwitchButton sbOnlineRefund;

  @NonNull
  public final TextView tvAddMultiSpec;

  @NonNull
  public final TextView tvCardIntroLabel;

  @NonNull
  public final TextView tvMultiSpecEmpty;

  @NonNull
  public final TextView tvMultiSpecTip;

  @NonNull
  public final TextView tvOnlineBuyLabel;

  @NonNull
  public final TextView tvOnlineBuyPriceLabel;

  @NonNull
  public final TextView tvOnlineBuyPriceStar;

  @NonNull
  public final TextView tvOnlineBuyPriceUnit;

  @NonNull
  public final TextView tvOnlineBuyTip;

  @NonNull
  public final TextView tvOnlineRefundLabel;

  @NonNull
  public final TextView tvOnlineRefundTip;

  @NonNull
  public final TextView tvOpenCardDaysLabel;

  @NonNull
  public final TextView tvOpenCardDaysStar;

  @NonNull
  public final TextView tvOpenCardDaysUnit;

  @NonNull
  public final TextView tvOpenCardMethodLabel;

  @NonNull
  public final TextView tvOpenCardMethodStar;

  @NonNull
  public final TextView tvOpenCardMethodValue;

  /**
   * Stores each argument as given, with no null or type check. The NonNull annotations are only
   * hints, so code that calls this constructor directly instead of bind must supply matching views
   * itself.
   */
  public ViewMembershipCardUpsertSaleBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerMultiSpec, @NonNull View dividerOnlineRefund,
      @NonNull View dividerOpenCardDays, @NonNull EditText etCardIntro,
      @NonNull EditText etOnlineBuyPrice, @NonNull EditText etOpenCardDays,
      @NonNull EditText etWarmTips, @NonNull ImageView ivOpenCardMethodArrow,
      @NonNull LinearLayout llCardIntroSection, @NonNull LinearLayout llIntroImageGrid,
      @NonNull LinearLayout llMultiSpecList, @NonNull LinearLayout llMultiSpecWrapper,
      @NonNull LinearLayout llOnlineBuyDetail, @NonNull LinearLayout llOnlineWarmReminder,
      @NonNull LinearLayout llSaleSection, @NonNull LinearLayout llSaleWrapper,
      @NonNull ConstraintLayout rowOnlineBuy, @NonNull ConstraintLayout rowOnlineBuyPrice,
      @NonNull ConstraintLayout rowOnlineRefund, @NonNull ConstraintLayout rowOpenCardDays,
      @NonNull ConstraintLayout rowOpenCardMethod, @NonNull SwitchButton sbOnlineBuy,
      @NonNull SwitchButton sbOnlineRefund, @NonNull TextView tvAddMultiSpec,
      @NonNull TextView tvCardIntroLabel, @NonNull TextView tvMultiSpecEmpty,
      @NonNull TextView tvMultiSpecTip, @NonNull TextView tvOnlineBuyLabel,
      @NonNull TextView tvOnlineBuyPriceLabel, @NonNull TextView tvOnlineBuyPriceStar,
      @NonNull TextView tvOnlineBuyPriceUnit, @NonNull TextView tvOnlineBuyTip,
      @NonNull TextView tvOnlineRefundLabel, @NonNull TextView tvOnlineRefundTip,
      @NonNull TextView tvOpenCardDaysLabel, @NonNull TextView tvOpenCardDaysStar,
      @NonNull TextView tvOpenCardDaysUnit, @NonNull TextView tvOpenCardMethodLabel,
      @NonNull TextView tvOpenCardMethodStar, @NonNull TextView tvOpenCardMethodValue) {
    this.rootView = rootView;
    this.dividerMultiSpec = dividerMultiSpec;
    this.dividerOnlineRefund = dividerOnlineRefund;
    this.dividerOpenCardDays = dividerOpenCardDays;
    this.etCardIntro = etCardIntro;
    this.etOnlineBuyPrice = etOnlineBuyPrice;
    this.etOpenCardDays = etOpenCardDays;
    this.etWarmTips = etWarmTips;
    this.ivOpenCardMethodArrow = ivOpenCardMethodArrow;
    this.llCardIntroSection = llCardIntroSection;
    this.llIntroImageGrid = llIntroImageGrid;
    this.llMultiSpecList = llMultiSpecList;
    this.llMultiSpecWrapper = llMultiSpecWrapper;
    this.llOnlineBuyDetail = llOnlineBuyDetail;
    this.llOnlineWarmReminder = llOnlineWarmReminder;
    this.llSaleSection = llSaleSection;
    this.llSaleWrapper = llSaleWrapper;
    this.rowOnlineBuy = rowOnlineBuy;
    this.rowOnlineBuyPrice = rowOnlineBuyPrice;
    this.rowOnlineRefund = rowOnlineRefund;
    this.rowOpenCardDays = rowOpenCardDays;
    this.rowOpenCardMethod = rowOpenCardMethod;
    this.sbOnlineBuy = sbOnlineBuy;
    this.sbOnlineRefund = sbOnlineRefund;
    this.tvAddMultiSpec = tvAddMultiSpec;
    this.tvCardIntroLabel = tvCardIntroLabel;
    this.tvMultiSpecEmpty = tvMultiSpecEmpty;
    this.tvMultiSpecTip = tvMultiSpecTip;
    this.tvOnlineBuyLabel = tvOnlineBuyLabel;
    this.tvOnlineBuyPriceLabel = tvOnlineBuyPriceLabel;
    this.tvOnlineBuyPriceStar = tvOnlineBuyPriceStar;
    this.tvOnlineBuyPriceUnit = tvOnlineBuyPriceUnit;
    this.tvOnlineBuyTip = tvOnlineBuyTip;
    this.tvOnlineRefundLabel = tvOnlineRefundLabel;
    this.tvOnlineRefundTip = tvOnlineRefundTip;
    this.tvOpenCardDaysLabel = tvOpenCardDaysLabel;
    this.tvOpenCardDaysStar = tvOpenCardDaysStar;
    this.tvOpenCardDaysUnit = tvOpenCardDaysUnit;
    this.tvOpenCardMethodLabel = tvOpenCardMethodLabel;
    this.tvOpenCardMethodStar = tvOpenCardMethodStar;
    this.tvOpenCardMethodValue = tvOpenCardMethodValue;
  }

  /**
   * Returns the same LinearLayout that bind received, so getRoot() and llSaleWrapper are one
   * object.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-derived layout params
   * until it is added somewhere.
   */
  @NonNull
  public static ViewMembershipCardUpsertSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMembershipCardUpsertSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root's layout attributes can become matching
    // layout params. Attaching is always left off here and done explicitly below, so the inflater
    // returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.view_membership_card_upsert_sale, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly; true with a null parent ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the root and its descendants, so sibling views already in the parent are
    // never matched, even after attaching.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id with the expected widget types; the view
   * need not come from this class's inflate.
   */
  @NonNull
  public static ViewMembershipCardUpsertSaleBinding bind(@NonNull View rootView) {
    // The id of the current lookup is kept so a missing view can be reported by name.
    int id;
    // The labeled block is the single exit for every failed lookup. A break skips the constructor
    // call and falls through to the error report, with id still holding the id that was not found.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several ids are
      // missing only the earliest one is reported. For example, if both et_warm_tips and
      // tv_online_buy_tip are absent, the message names et_warm_tips.
      id = R.id.divider_multi_spec;
      // The dividers are kept as plain View with no cast, so a view of any type under these ids is
      // accepted.
      View dividerMultiSpec = rootView.findViewById(id);
      if (dividerMultiSpec == null) {
        break missingId;
      }

      id = R.id.divider_online_refund;
      View dividerOnlineRefund = rootView.findViewById(id);
      if (dividerOnlineRefund == null) {
        break missingId;
      }

      id = R.id.divider_open_card_days;
      View dividerOpenCardDays = rootView.findViewById(id);
      if (dividerOpenCardDays == null) {
        break missingId;
      }

      id = R.id.et_card_intro;
      // The cast runs before the null check. A view that exists under this id but is not an
      // EditText throws ClassCastException instead of the missing-view error, while a null result
      // passes the cast and reaches the check.
      EditText etCardIntro = (EditText) rootView.findViewById(id);
      if (etCardIntro == null) {
        break missingId;
      }

      id = R.id.et_online_buy_price;
      EditText etOnlineBuyPrice = (EditText) rootView.findViewById(id);
      if (etOnlineBuyPrice == null) {
        break missingId;
      }

      id = R.id.et_open_card_days;
      EditText etOpenCardDays = (EditText) rootView.findViewById(id);
      if (etOpenCardDays == null) {
        break missingId;
      }

      id = R.id.et_warm_tips;
      EditText etWarmTips = (EditText) rootView.findViewById(id);
      if (etWarmTips == null) {
        break missingId;
      }

      id = R.id.iv_open_card_method_arrow;
      ImageView ivOpenCardMethodArrow = (ImageView) rootView.findViewById(id);
      if (ivOpenCardMethodArrow == null) {
        break missingId;
      }

      id = R.id.ll_card_intro_section;
      LinearLayout llCardIntroSection = (LinearLayout) rootView.findViewById(id);
      if (llCardIntroSection == null) {
        break missingId;
      }

      id = R.id.ll_intro_image_grid;
      LinearLayout llIntroImageGrid = (LinearLayout) rootView.findViewById(id);
      if (llIntroImageGrid == null) {
        break missingId;
      }

      id = R.id.ll_multi_spec_list;
      LinearLayout llMultiSpecList = (LinearLayout) rootView.findViewById(id);
      if (llMultiSpecList == null) {
        break missingId;
      }

      id = R.id.ll_multi_spec_wrapper;
      LinearLayout llMultiSpecWrapper = (LinearLayout) rootView.findViewById(id);
      if (llMultiSpecWrapper == null) {
        break missingId;
      }

      id = R.id.ll_online_buy_detail;
      LinearLayout llOnlineBuyDetail = (LinearLayout) rootView.findViewById(id);
      if (llOnlineBuyDetail == null) {
        break missingId;
      }

      id = R.id.ll_online_warm_reminder;
      LinearLayout llOnlineWarmReminder = (LinearLayout) rootView.findViewById(id);
      if (llOnlineWarmReminder == null) {
        break missingId;
      }

      id = R.id.ll_sale_section;
      LinearLayout llSaleSection = (LinearLayout) rootView.findViewById(id);
      if (llSaleSection == null) {
        break missingId;
      }

      // There is no lookup and no null check here, because the root itself serves as
      // llSaleWrapper. This cast runs midway, so a root that is not a LinearLayout fails here with
      // ClassCastException after the earlier ids were found, and the later ids are never checked.
      LinearLayout llSaleWrapper = (LinearLayout) rootView;

      id = R.id.row_online_buy;
      ConstraintLayout rowOnlineBuy = (ConstraintLayout) rootView.findViewById(id);
      if (rowOnlineBuy == null) {
        break missingId;
      }

      id = R.id.row_online_buy_price;
      ConstraintLayout rowOnlineBuyPrice = (ConstraintLayout) rootView.findViewById(id);
      if (rowOnlineBuyPrice == null) {
        break missingId;
      }

      id = R.id.row_online_refund;
      ConstraintLayout rowOnlineRefund = (ConstraintLayout) rootView.findViewById(id);
      if (rowOnlineRefund == null) {
        break missingId;
      }

      id = R.id.row_open_card_days;
      ConstraintLayout rowOpenCardDays = (ConstraintLayout) rootView.findViewById(id);
      if (rowOpenCardDays == null) {
        break missingId;
      }

      id = R.id.row_open_card_method;
      ConstraintLayout rowOpenCardMethod = (ConstraintLayout) rootView.findViewById(id);
      if (rowOpenCardMethod == null) {
        break missingId;
      }

      // These lookups succeed only when the layout uses the SwitchButton class, or a subclass of
      // it, under these ids.
      id = R.id.sb_online_buy;
      SwitchButton sbOnlineBuy = (SwitchButton) rootView.findViewById(id);
      if (sbOnlineBuy == null) {
        break missingId;
      }

      id = R.id.sb_online_refund;
      SwitchButton sbOnlineRefund = (SwitchButton) rootView.findViewById(id);
      if (sbOnlineRefund == null) {
        break missingId;
      }

      id = R.id.tv_add_multi_spec;
      TextView tvAddMultiSpec = (TextView) rootView.findViewById(id);
      if (tvAddMultiSpec == null) {
        break missingId;
      }

      id = R.id.tv_card_intro_label;
      TextView tvCardIntroLabel = (TextView) rootView.findViewById(id);
      if (tvCardIntroLabel == null) {
        break missingId;
      }

      id = R.id.tv_multi_spec_empty;
      TextView tvMultiSpecEmpty = (TextView) rootView.findViewById(id);
      if (tvMultiSpecEmpty == null) {
        break missingId;
      }

      id = R.id.tv_multi_spec_tip;
      TextView tvMultiSpecTip = (TextView) rootView.findViewById(id);
      if (tvMultiSpecTip == null) {
        break missingId;
      }

      id = R.id.tv_online_buy_label;
      TextView tvOnlineBuyLabel = (TextView) rootView.findViewById(id);
      if (tvOnlineBuyLabel == null) {
        break missingId;
      }

      id = R.id.tv_online_buy_price_label;
      TextView tvOnlineBuyPriceLabel = (TextView) rootView.findViewById(id);
      if (tvOnlineBuyPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_online_buy_price_star;
      TextView tvOnlineBuyPriceStar = (TextView) rootView.findViewById(id);
      if (tvOnlineBuyPriceStar == null) {
        break missingId;
      }

      id = R.id.tv_online_buy_price_unit;
      TextView tvOnlineBuyPriceUnit = (TextView) rootView.findViewById(id);
      if (tvOnlineBuyPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_online_buy_tip;
      TextView tvOnlineBuyTip = (TextView) rootView.findViewById(id);
      if (tvOnlineBuyTip == null) {
        break missingId;
      }

      id = R.id.tv_online_refund_label;
      TextView tvOnlineRefundLabel = (TextView) rootView.findViewById(id);
      if (tvOnlineRefundLabel == null) {
        break missingId;
      }

      id = R.id.tv_online_refund_tip;
      TextView tvOnlineRefundTip = (TextView) rootView.findViewById(id);
      if (tvOnlineRefundTip == null) {
        break missingId;
      }

      id = R.id.tv_open_card_days_label;
      TextView tvOpenCardDaysLabel = (TextView) rootView.findViewById(id);
      if (tvOpenCardDaysLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_card_days_star;
      TextView tvOpenCardDaysStar = (TextView) rootView.findViewById(id);
      if (tvOpenCardDaysStar == null) {
        break missingId;
      }

      id = R.id.tv_open_card_days_unit;
      TextView tvOpenCardDaysUnit = (TextView) rootView.findViewById(id);
      if (tvOpenCardDaysUnit == null) {
        break missingId;
      }

      id = R.id.tv_open_card_method_label;
      TextView tvOpenCardMethodLabel = (TextView) rootView.findViewById(id);
      if (tvOpenCardMethodLabel == null) {
        break missingId;
      }

      id = R.id.tv_open_card_method_star;
      TextView tvOpenCardMethodStar = (TextView) rootView.findViewById(id);
      if (tvOpenCardMethodStar == null) {
        break missingId;
      }

      // This is the last required id; passing this check means every lookup above returned a
      // non-null view.
      id = R.id.tv_open_card_method_value;
      TextView tvOpenCardMethodValue = (TextView) rootView.findViewById(id);
      if (tvOpenCardMethodValue == null) {
        break missingId;
      }

      // Every local passed here is known to be non-null, which keeps the NonNull promise of the
      // public fields. The root is cast to LinearLayout again, the same cast already done for
      // llSaleWrapper.
      return new ViewMembershipCardUpsertSaleBinding((LinearLayout) rootView, dividerMultiSpec,
          dividerOnlineRefund, dividerOpenCardDays, etCardIntro, etOnlineBuyPrice, etOpenCardDays,
          etWarmTips, ivOpenCardMethodArrow, llCardIntroSection, llIntroImageGrid, llMultiSpecList,
          llMultiSpecWrapper, llOnlineBuyDetail, llOnlineWarmReminder, llSaleSection, llSaleWrapper,
          rowOnlineBuy, rowOnlineBuyPrice, rowOnlineRefund, rowOpenCardDays, rowOpenCardMethod,
          sbOnlineBuy, sbOnlineRefund, tvAddMultiSpec, tvCardIntroLabel, tvMultiSpecEmpty,
          tvMultiSpecTip, tvOnlineBuyLabel, tvOnlineBuyPriceLabel, tvOnlineBuyPriceStar,
          tvOnlineBuyPriceUnit, tvOnlineBuyTip, tvOnlineRefundLabel, tvOnlineRefundTip,
          tvOpenCardDaysLabel, tvOpenCardDaysStar, tvOpenCardDaysUnit, tvOpenCardMethodLabel,
          tvOpenCardMethodStar, tvOpenCardMethodValue);
    }
    // getResourceName turns the numeric id back into its package:type/name form for the message.
    // It would itself throw Resources.NotFoundException if these resources did not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException and nothing is returned, so a caller that
    // wants to recover from a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
