/*
 * Holds the views of the venue order detail dialog as final fields under a LinearLayout root: a
 * close icon, two row containers, two lists and sixteen TextViews. The inflate overloads inflate
 * the layout and give its root to bind. bind finds each child by ID in the order written and
 * builds the instance; the constructor only stores what bind found. The first child not found ends
 * binding with a NullPointerException naming its resource, so an instance built by bind has every
 * field set.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * Binding for dialog_venue_booking_detail: a venue order's detail sheet.
 */
public final class DialogVenueBookingDetailBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout; getRoot returns it unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBottomActions;

  @NonNull
  public final LinearLayout llSubOrderCard;

  @NonNull
  public final RecyclerView rvDetailBenefitDetails;

  @NonNull
  public final RecyclerView rvSubOrders;

  /**
   * tvAction and tvCancelOrder are bound as TextViews; no click listener is attached in this
   * class.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvBookerName;

  @NonNull
  public final TextView tvBookingType;

  @NonNull
  public final TextView tvCancelOrder;

  /**
   * tvMemberAmount, tvOrderAmount and tvPayableAmount are separate views from separate IDs; this
   * class computes no amount and links none of them.
   */
  @NonNull
  public final TextView tvMemberAmount;

  @NonNull
  public final TextView tvMemberCard;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvPayableAmount;

  @NonNull
  public final TextView tvPayableLabel;

  @NonNull
  public final TextView tvPayMethod;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVenue;

  /**
   * Stores the arguments in the order given, without checks. bind passes them in the order of this
   * parameter list, so both must change together when a view is added.
   */
  public DialogVenueBookingDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull LinearLayout llBottomActions, @NonNull LinearLayout llSubOrderCard,
      @NonNull RecyclerView rvDetailBenefitDetails, @NonNull RecyclerView rvSubOrders,
      @NonNull TextView tvAction, @NonNull TextView tvBookerName, @NonNull TextView tvBookingType,
      @NonNull TextView tvCancelOrder, @NonNull TextView tvMemberAmount,
      @NonNull TextView tvMemberCard, @NonNull TextView tvOrderAmount, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvPayableAmount,
      @NonNull TextView tvPayableLabel, @NonNull TextView tvPayMethod, @NonNull TextView tvPhone,
      @NonNull TextView tvSource, @NonNull TextView tvTitle, @NonNull TextView tvVenue) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llBottomActions = llBottomActions;
    this.llSubOrderCard = llSubOrderCard;
    this.rvDetailBenefitDetails = rvDetailBenefitDetails;
    this.rvSubOrders = rvSubOrders;
    this.tvAction = tvAction;
    this.tvBookerName = tvBookerName;
    this.tvBookingType = tvBookingType;
    this.tvCancelOrder = tvCancelOrder;
    this.tvMemberAmount = tvMemberAmount;
    this.tvMemberCard = tvMemberCard;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderStatus = tvOrderStatus;
    this.tvPayableAmount = tvPayableAmount;
    this.tvPayableLabel = tvPayableLabel;
    this.tvPayMethod = tvPayMethod;
    this.tvPhone = tvPhone;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.tvVenue = tvVenue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVenueBookingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVenueBookingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the layout's own root, which bind needs to cast to LinearLayout,
    // while parent still shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_venue_booking_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, and runs before bind, so a failing bind leaves the root already
      // in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVenueBookingDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id and then searches; a null result breaks to the throw below, with id
    // holding that first missing ID.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_actions;
      LinearLayout llBottomActions = rootView.findViewById(id);
      if (llBottomActions == null) {
        break missingId;
      }

      id = R.id.ll_sub_order_card;
      LinearLayout llSubOrderCard = rootView.findViewById(id);
      if (llSubOrderCard == null) {
        break missingId;
      }

      // The RecyclerViews get no adapter or layout manager here; callers must set both before any
      // item shows.
      id = R.id.rv_detail_benefit_details;
      RecyclerView rvDetailBenefitDetails = rootView.findViewById(id);
      if (rvDetailBenefitDetails == null) {
        break missingId;
      }

      id = R.id.rv_sub_orders;
      RecyclerView rvSubOrders = rootView.findViewById(id);
      if (rvSubOrders == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = rootView.findViewById(id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_booker_name;
      TextView tvBookerName = rootView.findViewById(id);
      if (tvBookerName == null) {
        break missingId;
      }

      id = R.id.tv_booking_type;
      TextView tvBookingType = rootView.findViewById(id);
      if (tvBookingType == null) {
        break missingId;
      }

      id = R.id.tv_cancel_order;
      TextView tvCancelOrder = rootView.findViewById(id);
      if (tvCancelOrder == null) {
        break missingId;
      }

      id = R.id.tv_member_amount;
      TextView tvMemberAmount = rootView.findViewById(id);
      if (tvMemberAmount == null) {
        break missingId;
      }

      id = R.id.tv_member_card;
      TextView tvMemberCard = rootView.findViewById(id);
      if (tvMemberCard == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = rootView.findViewById(id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = rootView.findViewById(id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_payable_amount;
      TextView tvPayableAmount = rootView.findViewById(id);
      if (tvPayableAmount == null) {
        break missingId;
      }

      id = R.id.tv_payable_label;
      TextView tvPayableLabel = rootView.findViewById(id);
      if (tvPayableLabel == null) {
        break missingId;
      }

      // Lookups follow the written order: if tv_payable_label and tv_pay_method were both absent,
      // tv_payable_label is reported because it is searched first.
      id = R.id.tv_pay_method;
      TextView tvPayMethod = rootView.findViewById(id);
      if (tvPayMethod == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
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

      id = R.id.tv_venue;
      TextView tvVenue = rootView.findViewById(id);
      if (tvVenue == null) {
        break missingId;
      }

      // Reached only when all lookups succeed; the cast throws ClassCastException if the layout's
      // root is another view type.
      return new DialogVenueBookingDetailBinding((LinearLayout) rootView, ivClose, llBottomActions,
          llSubOrderCard, rvDetailBenefitDetails, rvSubOrders, tvAction, tvBookerName,
          tvBookingType, tvCancelOrder, tvMemberAmount, tvMemberCard, tvOrderAmount, tvOrderNo,
          tvOrderStatus, tvPayableAmount, tvPayableLabel, tvPayMethod, tvPhone, tvSource, tvTitle,
          tvVenue);
    }
    // getResourceName yields the package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException, the type thrown
    // here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
