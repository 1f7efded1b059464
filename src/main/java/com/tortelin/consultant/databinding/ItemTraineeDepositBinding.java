/*
 * Gives typed access to the item_trainee_deposit layout, whose root is a ConstraintLayout, through
 * twenty-three fields: one ImageTextView, thirteen TextViews and nine plain Views. Rows come from
 * either inflate overload, or from passing an inflated view to bind. bind resolves each child by
 * ID in the order the fields are declared. It builds the binding only when all twenty-three exist,
 * and otherwise throws for the first one absent. The instance holds only these final references,
 * so callers read and change the views through them directly.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.ImageTextView;

public final class ItemTraineeDepositBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvBuyCardDate;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardRemindNum;

  @NonNull
  public final TextView tvCardSaleType;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvCheckInNum;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvLastCheckIn;

  @NonNull
  public final TextView tvLastCourse;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpenCardDate;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSign;

  /**
   * The nine View fields, starting here, are typed only as View, so bind accepts any view class
   * under their IDs. The typed fields above need their exact class, or the assignment fails with
   * ClassCastException.
   */
  @NonNull
  public final View vBg;

  @NonNull
  public final View vBuyCardDate;

  @NonNull
  public final View vCardDetail;

  @NonNull
  public final View vCardSaleType;

  @NonNull
  public final View vExpiryDate;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLine2;

  @NonNull
  public final View vOpenCardDate;

  @NonNull
  public final View vTraineeDetail;

  /**
   * The parameter order must match the argument list in bind's return. Thirteen parameters share
   * the TextView type, so a swap would compile and bind the wrong view.
   */
  public ItemTraineeDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull TextView tvBuyCardDate,
      @NonNull TextView tvCardName, @NonNull TextView tvCardRemindNum,
      @NonNull TextView tvCardSaleType, @NonNull TextView tvCardStatus,
      @NonNull TextView tvCheckInNum, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvLastCheckIn, @NonNull TextView tvLastCourse, @NonNull TextView tvName,
      @NonNull TextView tvOpenCardDate, @NonNull TextView tvPhone, @NonNull TextView tvSign,
      @NonNull View vBg, @NonNull View vBuyCardDate, @NonNull View vCardDetail,
      @NonNull View vCardSaleType, @NonNull View vExpiryDate, @NonNull View vLine,
      @NonNull View vLine2, @NonNull View vOpenCardDate, @NonNull View vTraineeDetail) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvBuyCardDate = tvBuyCardDate;
    this.tvCardName = tvCardName;
    this.tvCardRemindNum = tvCardRemindNum;
    this.tvCardSaleType = tvCardSaleType;
    this.tvCardStatus = tvCardStatus;
    this.tvCheckInNum = tvCheckInNum;
    this.tvExpiryDate = tvExpiryDate;
    this.tvLastCheckIn = tvLastCheckIn;
    this.tvLastCourse = tvLastCourse;
    this.tvName = tvName;
    this.tvOpenCardDate = tvOpenCardDate;
    this.tvPhone = tvPhone;
    this.tvSign = tvSign;
    this.vBg = vBg;
    this.vBuyCardDate = vBuyCardDate;
    this.vCardDetail = vCardDetail;
    this.vCardSaleType = vCardSaleType;
    this.vExpiryDate = vExpiryDate;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vOpenCardDate = vOpenCardDate;
    this.vTraineeDetail = vTraineeDetail;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers reach the row root without
   * a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTraineeDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against a
    // container until the row is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTraineeDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment is done by hand so that bind receives the
    // inflated row and not the parent.
    View root = inflater.inflate(R.layout.item_trainee_deposit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTraineeDepositBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // The checks run in a fixed order of twenty-three steps, each setting id first. For example, a
    // layout missing both tv_phone and v_line reports tv_phone, because it is searched earlier.
    missingId: {
      id = R.id.riv_head;
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_buy_card_date;
      TextView tvBuyCardDate = rootView.findViewById(id);
      if (tvBuyCardDate == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_remind_num;
      TextView tvCardRemindNum = rootView.findViewById(id);
      if (tvCardRemindNum == null) {
        break missingId;
      }

      id = R.id.tv_card_sale_type;
      TextView tvCardSaleType = rootView.findViewById(id);
      if (tvCardSaleType == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = rootView.findViewById(id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_check_in_num;
      TextView tvCheckInNum = rootView.findViewById(id);
      if (tvCheckInNum == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_last_check_in;
      TextView tvLastCheckIn = rootView.findViewById(id);
      if (tvLastCheckIn == null) {
        break missingId;
      }

      id = R.id.tv_last_course;
      TextView tvLastCourse = rootView.findViewById(id);
      if (tvLastCourse == null) {
        break missingId;
      }

      // findViewById searches only this row's own tree. The same ID in other rows or other item
      // layouts therefore does not collide.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open_card_date;
      TextView tvOpenCardDate = rootView.findViewById(id);
      if (tvOpenCardDate == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      // From here on, the lookups take any View subclass, so only a missing ID can break out of
      // the block.
      id = R.id.v_bg;
      View vBg = rootView.findViewById(id);
      if (vBg == null) {
        break missingId;
      }

      id = R.id.v_buy_card_date;
      View vBuyCardDate = rootView.findViewById(id);
      if (vBuyCardDate == null) {
        break missingId;
      }

      id = R.id.v_card_detail;
      View vCardDetail = rootView.findViewById(id);
      if (vCardDetail == null) {
        break missingId;
      }

      id = R.id.v_card_sale_type;
      View vCardSaleType = rootView.findViewById(id);
      if (vCardSaleType == null) {
        break missingId;
      }

      id = R.id.v_expiry_date;
      View vExpiryDate = rootView.findViewById(id);
      if (vExpiryDate == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      id = R.id.v_open_card_date;
      View vOpenCardDate = rootView.findViewById(id);
      if (vOpenCardDate == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty-three children were found.
      id = R.id.v_trainee_detail;
      View vTraineeDetail = rootView.findViewById(id);
      if (vTraineeDetail == null) {
        break missingId;
      }

      // The argument order follows the constructor's parameter list exactly. The root is cast to
      // ConstraintLayout only here, after every child has been found.
      return new ItemTraineeDepositBinding((ConstraintLayout) rootView, rivHead, tvBuyCardDate,
          tvCardName, tvCardRemindNum, tvCardSaleType, tvCardStatus, tvCheckInNum, tvExpiryDate,
          tvLastCheckIn, tvLastCourse, tvName, tvOpenCardDate, tvPhone, tvSign, vBg, vBuyCardDate,
          vCardDetail, vCardSaleType, vExpiryDate, vLine, vLine2, vOpenCardDate, vTraineeDetail);
    }
    // Control reaches this point only after a break, with id holding the first child that was not
    // found; getResourceName turns that ID into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
