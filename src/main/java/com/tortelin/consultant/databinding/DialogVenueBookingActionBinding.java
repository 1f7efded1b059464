/*
 * Holds every view of the venue booking dialog layout as a final field under a LinearLayout root.
 * The fields cover text inputs, row containers, cards, two lists, labels, seven weekday views and
 * three plain Views. The inflate overloads inflate the layout and pass its root to bind. bind
 * searches for each child by ID in a fixed order and hands all of them to the constructor, which
 * only stores them. The first child not found ends binding with a NullPointerException naming its
 * resource, so bind returns an instance only when all fifty children were found and the root is a
 * LinearLayout.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * Binding for dialog_venue_booking_action: the venue booking sheet; view_repeat_switch_dot sits in the FrameLayout fl_repeat_switch.
 */
public final class DialogVenueBookingActionBinding implements ViewBinding {
  /**
   * The view bind received, narrowed to LinearLayout by a cast; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The five inputs are typed EditText, so callers read and change their text without casting.
   */
  @NonNull
  public final EditText etInstantRemark;

  @NonNull
  public final EditText etMemberName;

  /**
   * etPayAmount and tvPayAmount are two distinct views bound from different IDs; writing to one
   * does not change the other.
   */
  @NonNull
  public final EditText etPayAmount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRentCount;

  /**
   * FrameLayout row fields give the container itself; views placed inside a row are reachable only
   * through their own fields or by further lookups.
   */
  @NonNull
  public final FrameLayout flInstantEndTime;

  @NonNull
  public final FrameLayout flInstantStartTime;

  @NonNull
  public final FrameLayout flMemberCard;

  @NonNull
  public final FrameLayout flOrderAmountRow;

  @NonNull
  public final FrameLayout flPayAmountRow;

  @NonNull
  public final FrameLayout flRepeatSwitch;

  @NonNull
  public final FrameLayout flSource;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llInstantCard;

  @NonNull
  public final LinearLayout llOrderCard;

  @NonNull
  public final LinearLayout llPayAmountEditor;

  @NonNull
  public final LinearLayout llRentCount;

  @NonNull
  public final LinearLayout llRepeatCard;

  @NonNull
  public final LinearLayout llRepeatExtra;

  @NonNull
  public final RecyclerView rvBenefitDetails;

  @NonNull
  public final RecyclerView rvSelectedSlots;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvInstantEndTime;

  @NonNull
  public final TextView tvInstantStartTime;

  @NonNull
  public final TextView tvMemberAmount;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderCardTitle;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvPayAmountLabel;

  @NonNull
  public final TextView tvPayAmountPrefix;

  @NonNull
  public final TextView tvPayAmountSuffix;

  /**
   * tvRentCountMinus and tvRentCountPlus are bound as plain TextViews; this class attaches no
   * click handling, so any effect they have on etRentCount comes from callers.
   */
  @NonNull
  public final TextView tvRentCountMinus;

  @NonNull
  public final TextView tvRentCountPlus;

  @NonNull
  public final TextView tvRepeatEndDate;

  @NonNull
  public final TextView tvRepeatStartDate;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  /**
   * Seven separate weekday fields with no array or list over them, so code that treats the days
   * alike must name each field.
   */
  @NonNull
  public final TextView tvWeekFriday;

  @NonNull
  public final TextView tvWeekMonday;

  @NonNull
  public final TextView tvWeekSaturday;

  @NonNull
  public final TextView tvWeekSunday;

  @NonNull
  public final TextView tvWeekThursday;

  @NonNull
  public final TextView tvWeekTuesday;

  @NonNull
  public final TextView tvWeekWednesday;

  /**
   * Typed as plain View, so only View methods such as visibility and background are available
   * without a cast.
   */
  @NonNull
  public final View viewRepeatSwitchDot;

  /**
   * Bound like any other child, so even a divider missing from the layout makes bind fail.
   */
  @NonNull
  public final View vPricingDivider;

  @NonNull
  public final View vRentCountLine;

  /**
   * Stores the fifty views in the order bind passes them and checks none of them; the non-null
   * guarantee of the fields rests on bind, so code calling this constructor directly must supply
   * found views itself.
   */
  public DialogVenueBookingActionBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etInstantRemark, @NonNull EditText etMemberName,
      @NonNull EditText etPayAmount, @NonNull EditText etPhone, @NonNull EditText etRentCount,
      @NonNull FrameLayout flInstantEndTime, @NonNull FrameLayout flInstantStartTime,
      @NonNull FrameLayout flMemberCard, @NonNull FrameLayout flOrderAmountRow,
      @NonNull FrameLayout flPayAmountRow, @NonNull FrameLayout flRepeatSwitch,
      @NonNull FrameLayout flSource, @NonNull ImageView ivClose,
      @NonNull LinearLayout llInstantCard, @NonNull LinearLayout llOrderCard,
      @NonNull LinearLayout llPayAmountEditor, @NonNull LinearLayout llRentCount,
      @NonNull LinearLayout llRepeatCard, @NonNull LinearLayout llRepeatExtra,
      @NonNull RecyclerView rvBenefitDetails, @NonNull RecyclerView rvSelectedSlots,
      @NonNull TextView tvCancel, @NonNull TextView tvCard, @NonNull TextView tvConfirm,
      @NonNull TextView tvHint, @NonNull TextView tvInstantEndTime,
      @NonNull TextView tvInstantStartTime, @NonNull TextView tvMemberAmount,
      @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderCardTitle,
      @NonNull TextView tvPayAmount, @NonNull TextView tvPayAmountLabel,
      @NonNull TextView tvPayAmountPrefix, @NonNull TextView tvPayAmountSuffix,
      @NonNull TextView tvRentCountMinus, @NonNull TextView tvRentCountPlus,
      @NonNull TextView tvRepeatEndDate, @NonNull TextView tvRepeatStartDate,
      @NonNull TextView tvSource, @NonNull TextView tvTitle, @NonNull TextView tvWeekFriday,
      @NonNull TextView tvWeekMonday, @NonNull TextView tvWeekSaturday,
      @NonNull TextView tvWeekSunday, @NonNull TextView tvWeekThursday,
      @NonNull TextView tvWeekTuesday, @NonNull TextView tvWeekWednesday,
      @NonNull View viewRepeatSwitchDot, @NonNull View vPricingDivider,
      @NonNull View vRentCountLine) {
    // Assignments only; no view is read, changed or checked here.
    this.rootView = rootView;
    this.etInstantRemark = etInstantRemark;
    this.etMemberName = etMemberName;
    this.etPayAmount = etPayAmount;
    this.etPhone = etPhone;
    this.etRentCount = etRentCount;
    this.flInstantEndTime = flInstantEndTime;
    this.flInstantStartTime = flInstantStartTime;
    this.flMemberCard = flMemberCard;
    this.flOrderAmountRow = flOrderAmountRow;
    this.flPayAmountRow = flPayAmountRow;
    this.flRepeatSwitch = flRepeatSwitch;
    this.flSource = flSource;
    this.ivClose = ivClose;
    this.llInstantCard = llInstantCard;
    this.llOrderCard = llOrderCard;
    this.llPayAmountEditor = llPayAmountEditor;
    this.llRentCount = llRentCount;
    this.llRepeatCard = llRepeatCard;
    this.llRepeatExtra = llRepeatExtra;
    this.rvBenefitDetails = rvBenefitDetails;
    this.rvSelectedSlots = rvSelectedSlots;
    this.tvCancel = tvCancel;
    this.tvCard = tvCard;
    this.tvConfirm = tvConfirm;
    this.tvHint = tvHint;
    this.tvInstantEndTime = tvInstantEndTime;
    this.tvInstantStartTime = tvInstantStartTime;
    this.tvMemberAmount = tvMemberAmount;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderCardTitle = tvOrderCardTitle;
    this.tvPayAmount = tvPayAmount;
    this.tvPayAmountLabel = tvPayAmountLabel;
    this.tvPayAmountPrefix = tvPayAmountPrefix;
    this.tvPayAmountSuffix = tvPayAmountSuffix;
    this.tvRentCountMinus = tvRentCountMinus;
    this.tvRentCountPlus = tvRentCountPlus;
    this.tvRepeatEndDate = tvRepeatEndDate;
    this.tvRepeatStartDate = tvRepeatStartDate;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvWeekFriday = tvWeekFriday;
    this.tvWeekMonday = tvWeekMonday;
    this.tvWeekSaturday = tvWeekSaturday;
    this.tvWeekSunday = tvWeekSunday;
    this.tvWeekThursday = tvWeekThursday;
    this.tvWeekTuesday = tvWeekTuesday;
    this.tvWeekWednesday = tvWeekWednesday;
    this.viewRepeatSwitchDot = viewRepeatSwitchDot;
    this.vPricingDivider = vPricingDivider;
    this.vRentCountLine = vRentCountLine;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueBookingActionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueBookingActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the return value is the layout's own root, while parent, if given, still
    // supplies layout params. With true the inflater would return parent, and bind would search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_venue_booking_action, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, which needs a non-null parent. Adding happens before bind,
      // so if bind then throws, the root is already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueBookingActionBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out of it to the throw below, while the return at
    // its end is reached only after every lookup succeeds.
    missingId: {
      // Lookups run in the written order and each sets id first. If both tv_week_monday and
      // v_pricing_divider are absent, binding breaks at tv_week_monday, so the message names it
      // and v_pricing_divider is never searched.
      id = R.id.et_instant_remark;
      EditText etInstantRemark = rootView.findViewById(id);
      if (etInstantRemark == null) {
        break missingId;
      }

      id = R.id.et_member_name;
      EditText etMemberName = rootView.findViewById(id);
      if (etMemberName == null) {
        break missingId;
      }

      id = R.id.et_pay_amount;
      EditText etPayAmount = rootView.findViewById(id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_rent_count;
      EditText etRentCount = rootView.findViewById(id);
      if (etRentCount == null) {
        break missingId;
      }

      id = R.id.fl_instant_end_time;
      FrameLayout flInstantEndTime = rootView.findViewById(id);
      if (flInstantEndTime == null) {
        break missingId;
      }

      id = R.id.fl_instant_start_time;
      FrameLayout flInstantStartTime = rootView.findViewById(id);
      if (flInstantStartTime == null) {
        break missingId;
      }

      id = R.id.fl_member_card;
      FrameLayout flMemberCard = rootView.findViewById(id);
      if (flMemberCard == null) {
        break missingId;
      }

      id = R.id.fl_order_amount_row;
      FrameLayout flOrderAmountRow = rootView.findViewById(id);
      if (flOrderAmountRow == null) {
        break missingId;
      }

      id = R.id.fl_pay_amount_row;
      FrameLayout flPayAmountRow = rootView.findViewById(id);
      if (flPayAmountRow == null) {
        break missingId;
      }

      id = R.id.fl_repeat_switch;
      FrameLayout flRepeatSwitch = rootView.findViewById(id);
      if (flRepeatSwitch == null) {
        break missingId;
      }

      id = R.id.fl_source;
      FrameLayout flSource = rootView.findViewById(id);
      if (flSource == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // findViewById searches the whole subtree of rootView, so cards and the views nested in them
      // are found alike, and a container's children are looked up independently of the container.
      id = R.id.ll_instant_card;
      LinearLayout llInstantCard = rootView.findViewById(id);
      if (llInstantCard == null) {
        break missingId;
      }

      id = R.id.ll_order_card;
      LinearLayout llOrderCard = rootView.findViewById(id);
      if (llOrderCard == null) {
        break missingId;
      }

      id = R.id.ll_pay_amount_editor;
      LinearLayout llPayAmountEditor = rootView.findViewById(id);
      if (llPayAmountEditor == null) {
        break missingId;
      }

      id = R.id.ll_rent_count;
      LinearLayout llRentCount = rootView.findViewById(id);
      if (llRentCount == null) {
        break missingId;
      }

      id = R.id.ll_repeat_card;
      LinearLayout llRepeatCard = rootView.findViewById(id);
      if (llRepeatCard == null) {
        break missingId;
      }

      id = R.id.ll_repeat_extra;
      LinearLayout llRepeatExtra = rootView.findViewById(id);
      if (llRepeatExtra == null) {
        break missingId;
      }

      // The RecyclerViews are only bound here; this class sets no adapter or layout manager on
      // them.
      id = R.id.rv_benefit_details;
      RecyclerView rvBenefitDetails = rootView.findViewById(id);
      if (rvBenefitDetails == null) {
        break missingId;
      }

      id = R.id.rv_selected_slots;
      RecyclerView rvSelectedSlots = rootView.findViewById(id);
      if (rvSelectedSlots == null) {
        break missingId;
      }

      // There is no optional field, so removing any of these IDs from the layout makes every bind
      // fail.
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = rootView.findViewById(id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_instant_end_time;
      TextView tvInstantEndTime = rootView.findViewById(id);
      if (tvInstantEndTime == null) {
        break missingId;
      }

      id = R.id.tv_instant_start_time;
      TextView tvInstantStartTime = rootView.findViewById(id);
      if (tvInstantStartTime == null) {
        break missingId;
      }

      id = R.id.tv_member_amount;
      TextView tvMemberAmount = rootView.findViewById(id);
      if (tvMemberAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_card_title;
      TextView tvOrderCardTitle = rootView.findViewById(id);
      if (tvOrderCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = rootView.findViewById(id);
      if (tvPayAmount == null) {
        break missingId;
      }

      // tvPayAmountLabel, tvPayAmountPrefix and tvPayAmountSuffix are separate TextViews, each
      // found by its own ID; none is derived from tvPayAmount.
      id = R.id.tv_pay_amount_label;
      TextView tvPayAmountLabel = rootView.findViewById(id);
      if (tvPayAmountLabel == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_prefix;
      TextView tvPayAmountPrefix = rootView.findViewById(id);
      if (tvPayAmountPrefix == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount_suffix;
      TextView tvPayAmountSuffix = rootView.findViewById(id);
      if (tvPayAmountSuffix == null) {
        break missingId;
      }

      id = R.id.tv_rent_count_minus;
      TextView tvRentCountMinus = rootView.findViewById(id);
      if (tvRentCountMinus == null) {
        break missingId;
      }

      id = R.id.tv_rent_count_plus;
      TextView tvRentCountPlus = rootView.findViewById(id);
      if (tvRentCountPlus == null) {
        break missingId;
      }

      id = R.id.tv_repeat_end_date;
      TextView tvRepeatEndDate = rootView.findViewById(id);
      if (tvRepeatEndDate == null) {
        break missingId;
      }

      id = R.id.tv_repeat_start_date;
      TextView tvRepeatStartDate = rootView.findViewById(id);
      if (tvRepeatStartDate == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The weekday lookups run Friday, Monday, Saturday, Sunday, Thursday, Tuesday, Wednesday, so
      // when several weekday IDs are missing, the first in that order is reported.
      id = R.id.tv_week_friday;
      TextView tvWeekFriday = rootView.findViewById(id);
      if (tvWeekFriday == null) {
        break missingId;
      }

      id = R.id.tv_week_monday;
      TextView tvWeekMonday = rootView.findViewById(id);
      if (tvWeekMonday == null) {
        break missingId;
      }

      id = R.id.tv_week_saturday;
      TextView tvWeekSaturday = rootView.findViewById(id);
      if (tvWeekSaturday == null) {
        break missingId;
      }

      id = R.id.tv_week_sunday;
      TextView tvWeekSunday = rootView.findViewById(id);
      if (tvWeekSunday == null) {
        break missingId;
      }

      id = R.id.tv_week_thursday;
      TextView tvWeekThursday = rootView.findViewById(id);
      if (tvWeekThursday == null) {
        break missingId;
      }

      id = R.id.tv_week_tuesday;
      TextView tvWeekTuesday = rootView.findViewById(id);
      if (tvWeekTuesday == null) {
        break missingId;
      }

      id = R.id.tv_week_wednesday;
      TextView tvWeekWednesday = rootView.findViewById(id);
      if (tvWeekWednesday == null) {
        break missingId;
      }

      // Lookup does not depend on nesting, so this view inside fl_repeat_switch and the container
      // itself bind to separate fields from the same search root.
      id = R.id.view_repeat_switch_dot;
      View viewRepeatSwitchDot = rootView.findViewById(id);
      if (viewRepeatSwitchDot == null) {
        break missingId;
      }

      id = R.id.v_pricing_divider;
      View vPricingDivider = rootView.findViewById(id);
      if (vPricingDivider == null) {
        break missingId;
      }

      id = R.id.v_rent_count_line;
      View vRentCountLine = rootView.findViewById(id);
      if (vRentCountLine == null) {
        break missingId;
      }

      // Argument order here must match the constructor's parameter list; many arguments share a
      // type, so swapping two TextViews would compile and bind the wrong views to the fields.
      return new DialogVenueBookingActionBinding((LinearLayout) rootView, etInstantRemark,
          etMemberName, etPayAmount, etPhone, etRentCount, flInstantEndTime, flInstantStartTime,
          flMemberCard, flOrderAmountRow, flPayAmountRow, flRepeatSwitch, flSource, ivClose,
          llInstantCard, llOrderCard, llPayAmountEditor, llRentCount, llRepeatCard, llRepeatExtra,
          rvBenefitDetails, rvSelectedSlots, tvCancel, tvCard, tvConfirm, tvHint, tvInstantEndTime,
          tvInstantStartTime, tvMemberAmount, tvOrderAmount, tvOrderCardTitle, tvPayAmount,
          tvPayAmountLabel, tvPayAmountPrefix, tvPayAmountSuffix, tvRentCountMinus, tvRentCountPlus,
          tvRepeatEndDate, tvRepeatStartDate, tvSource, tvTitle, tvWeekFriday, tvWeekMonday,
          tvWeekSaturday, tvWeekSunday, tvWeekThursday, tvWeekTuesday, tvWeekWednesday,
          viewRepeatSwitchDot, vPricingDivider, vRentCountLine);
    }
    // getResourceName gives the package:type/name form of id, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a lookup failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
