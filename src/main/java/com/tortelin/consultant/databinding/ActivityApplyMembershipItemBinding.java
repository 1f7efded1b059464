/*
 * Holds direct references to a LinearLayout root and 51 required child views: one ImageView, 24
 * RelativeLayouts, one RecyclerView and 25 TextViews. Either inflate overload builds the tree from
 * activity_apply_membership_item and hands its root to bind, or a caller binds a root it already
 * has. bind finds each id in the same order as the fields are declared. It then either constructs
 * an instance with every field set or throws a NullPointerException naming the first id it could
 * not find. Nothing in this class changes the views' state. It only locates them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * Binding for activity_apply_membership_item: the card fields of a membership contract, included by activity_apply_membership_edit.
 */
public final class ActivityApplyMembershipItemBinding implements ViewBinding {
  /**
   * Also the value getRoot returns; bind casts whatever view it gets to LinearLayout, so the
   * layout's top-level element has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The only ImageView here and the first id bind checks, so when several ids are absent at once,
   * a missing iv_card_amount_arrow is the one reported.
   */
  @NonNull
  public final ImageView ivCardAmountArrow;

  /**
   * The RelativeLayout fields from here through rlValidTime are bound from ids with the rl_
   * prefix. Most share a suffix with a TextView field further down, but rlLevelDiscount and
   * rlTraineeCard have no TextView counterpart in this class. Any children of those two are not
   * exposed here and have to be found through the container itself.
   */
  @NonNull
  public final RelativeLayout rlAmountOfTheCard;

  @NonNull
  public final RelativeLayout rlAvailableCenter;

  @NonNull
  public final RelativeLayout rlCardSaleType;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlCount;

  @NonNull
  public final RelativeLayout rlDesignatedDays;

  @NonNull
  public final RelativeLayout rlExpiryDateEnd;

  @NonNull
  public final RelativeLayout rlExpiryDateStart;

  @NonNull
  public final RelativeLayout rlExpiryDays;

  @NonNull
  public final RelativeLayout rlGiveAmount;

  @NonNull
  public final RelativeLayout rlGiveCount;

  @NonNull
  public final RelativeLayout rlGiveDays;

  @NonNull
  public final RelativeLayout rlLevelDiscount;

  @NonNull
  public final RelativeLayout rlOpenCardMethod;

  @NonNull
  public final RelativeLayout rlPaymentMethod;

  /**
   * The plain rlPaymentMethod sits beside two parallel sets with numeric suffixes, 1 and 1Amount,
   * and 2 and 2Amount; all five are distinct required ids, so mixing up a 1 and a 2 field compiles
   * but addresses the other view.
   */
  @NonNull
  public final RelativeLayout rlPaymentMethod1;

  @NonNull
  public final RelativeLayout rlPaymentMethod1Amount;

  @NonNull
  public final RelativeLayout rlPaymentMethod2;

  @NonNull
  public final RelativeLayout rlPaymentMethod2Amount;

  @NonNull
  public final RelativeLayout rlRealPayAmount;

  @NonNull
  public final RelativeLayout rlReceivedAmount;

  @NonNull
  public final RelativeLayout rlSaleRatio;

  @NonNull
  public final RelativeLayout rlTraineeCard;

  @NonNull
  public final RelativeLayout rlValidTime;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager, so any
   * configuration has to come from the layout or from the caller.
   */
  @NonNull
  public final RecyclerView rvDeposit;

  /**
   * The TextView fields run alphabetically by id from tv_amount_of_the_card to tv_valid_time_hint;
   * tvCardName, tvCenterDetail and tvValidTimeHint have no rl_ container field with the same
   * suffix.
   */
  @NonNull
  public final TextView tvAmountOfTheCard;

  @NonNull
  public final TextView tvAvailableCenter;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardSaleType;

  @NonNull
  public final TextView tvCenterDetail;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDesignatedDays;

  @NonNull
  public final TextView tvExpiryDateEnd;

  @NonNull
  public final TextView tvExpiryDateStart;

  @NonNull
  public final TextView tvExpiryDays;

  @NonNull
  public final TextView tvGiveAmount;

  @NonNull
  public final TextView tvGiveCount;

  @NonNull
  public final TextView tvGiveDays;

  @NonNull
  public final TextView tvOpenCardMethod;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvPaymentMethod1;

  @NonNull
  public final TextView tvPaymentMethod1Amount;

  @NonNull
  public final TextView tvPaymentMethod2;

  @NonNull
  public final TextView tvPaymentMethod2Amount;

  @NonNull
  public final TextView tvRealPayAmount;

  @NonNull
  public final TextView tvReceivedAmount;

  @NonNull
  public final TextView tvSaleRatio;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvValidTimeHint;

  /**
   * Takes 52 views positionally and only assigns them, with no null checks of its own. Because
   * almost all parameters are RelativeLayout or TextView, swapping two neighbouring arguments
   * still compiles, but each field then points at the other's view. bind passes the arguments in
   * field declaration order, so a new field needs a matching parameter and argument at the same
   * position.
   */
  public ActivityApplyMembershipItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCardAmountArrow, @NonNull RelativeLayout rlAmountOfTheCard,
      @NonNull RelativeLayout rlAvailableCenter, @NonNull RelativeLayout rlCardSaleType,
      @NonNull RelativeLayout rlComment, @NonNull RelativeLayout rlCount,
      @NonNull RelativeLayout rlDesignatedDays, @NonNull RelativeLayout rlExpiryDateEnd,
      @NonNull RelativeLayout rlExpiryDateStart, @NonNull RelativeLayout rlExpiryDays,
      @NonNull RelativeLayout rlGiveAmount, @NonNull RelativeLayout rlGiveCount,
      @NonNull RelativeLayout rlGiveDays, @NonNull RelativeLayout rlLevelDiscount,
      @NonNull RelativeLayout rlOpenCardMethod, @NonNull RelativeLayout rlPaymentMethod,
      @NonNull RelativeLayout rlPaymentMethod1, @NonNull RelativeLayout rlPaymentMethod1Amount,
      @NonNull RelativeLayout rlPaymentMethod2, @NonNull RelativeLayout rlPaymentMethod2Amount,
      @NonNull RelativeLayout rlRealPayAmount, @NonNull RelativeLayout rlReceivedAmount,
      @NonNull RelativeLayout rlSaleRatio, @NonNull RelativeLayout rlTraineeCard,
      @NonNull RelativeLayout rlValidTime, @NonNull RecyclerView rvDeposit,
      @NonNull TextView tvAmountOfTheCard, @NonNull TextView tvAvailableCenter,
      @NonNull TextView tvCardName, @NonNull TextView tvCardSaleType,
      @NonNull TextView tvCenterDetail, @NonNull TextView tvComment, @NonNull TextView tvCount,
      @NonNull TextView tvDesignatedDays, @NonNull TextView tvExpiryDateEnd,
      @NonNull TextView tvExpiryDateStart, @NonNull TextView tvExpiryDays,
      @NonNull TextView tvGiveAmount, @NonNull TextView tvGiveCount, @NonNull TextView tvGiveDays,
      @NonNull TextView tvOpenCardMethod, @NonNull TextView tvPaymentMethod,
      @NonNull TextView tvPaymentMethod1, @NonNull TextView tvPaymentMethod1Amount,
      @NonNull TextView tvPaymentMethod2, @NonNull TextView tvPaymentMethod2Amount,
      @NonNull TextView tvRealPayAmount, @NonNull TextView tvReceivedAmount,
      @NonNull TextView tvSaleRatio, @NonNull TextView tvValidTime,
      @NonNull TextView tvValidTimeHint) {
    this.rootView = rootView;
    this.ivCardAmountArrow = ivCardAmountArrow;
    this.rlAmountOfTheCard = rlAmountOfTheCard;
    this.rlAvailableCenter = rlAvailableCenter;
    this.rlCardSaleType = rlCardSaleType;
    this.rlComment = rlComment;
    this.rlCount = rlCount;
    this.rlDesignatedDays = rlDesignatedDays;
    this.rlExpiryDateEnd = rlExpiryDateEnd;
    this.rlExpiryDateStart = rlExpiryDateStart;
    this.rlExpiryDays = rlExpiryDays;
    this.rlGiveAmount = rlGiveAmount;
    this.rlGiveCount = rlGiveCount;
    this.rlGiveDays = rlGiveDays;
    this.rlLevelDiscount = rlLevelDiscount;
    this.rlOpenCardMethod = rlOpenCardMethod;
    this.rlPaymentMethod = rlPaymentMethod;
    this.rlPaymentMethod1 = rlPaymentMethod1;
    this.rlPaymentMethod1Amount = rlPaymentMethod1Amount;
    this.rlPaymentMethod2 = rlPaymentMethod2;
    this.rlPaymentMethod2Amount = rlPaymentMethod2Amount;
    this.rlRealPayAmount = rlRealPayAmount;
    this.rlReceivedAmount = rlReceivedAmount;
    this.rlSaleRatio = rlSaleRatio;
    this.rlTraineeCard = rlTraineeCard;
    this.rlValidTime = rlValidTime;
    this.rvDeposit = rvDeposit;
    this.tvAmountOfTheCard = tvAmountOfTheCard;
    this.tvAvailableCenter = tvAvailableCenter;
    this.tvCardName = tvCardName;
    this.tvCardSaleType = tvCardSaleType;
    this.tvCenterDetail = tvCenterDetail;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvDesignatedDays = tvDesignatedDays;
    this.tvExpiryDateEnd = tvExpiryDateEnd;
    this.tvExpiryDateStart = tvExpiryDateStart;
    this.tvExpiryDays = tvExpiryDays;
    this.tvGiveAmount = tvGiveAmount;
    this.tvGiveCount = tvGiveCount;
    this.tvGiveDays = tvGiveDays;
    this.tvOpenCardMethod = tvOpenCardMethod;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvPaymentMethod1 = tvPaymentMethod1;
    this.tvPaymentMethod1Amount = tvPaymentMethod1Amount;
    this.tvPaymentMethod2 = tvPaymentMethod2;
    this.tvPaymentMethod2Amount = tvPaymentMethod2Amount;
    this.tvRealPayAmount = tvRealPayAmount;
    this.tvReceivedAmount = tvReceivedAmount;
    this.tvSaleRatio = tvSaleRatio;
    this.tvValidTime = tvValidTime;
    this.tvValidTimeHint = tvValidTimeHint;
  }

  /**
   * Returns the same root instance on every call; the narrowed LinearLayout return type lets
   * callers use LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from its XML layout attributes;
   * whoever adds it to a container later must supply them.
   */
  @NonNull
  public static ActivityApplyMembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only so the root receives LayoutParams suited to that
    // parent's type. attach stays false so the inflater returns the new root rather than the
    // parent, which keeps getRoot pointing at the inflated layout. The attach is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_apply_membership_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, in which case parent has to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every id with findViewById on rootView, which searches its whole subtree; if an id
   * occurs more than once in that subtree, only one of the matching views is bound.
   */
  @NonNull
  public static ActivityApplyMembershipItemBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it holds the id of the view that was not
    // found; declared outside the block because the throw below reads it.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path; reaching the return
    // inside means all 51 lookups succeeded.
    missingId: {
      id = R.id.iv_card_amount_arrow;
      ImageView ivCardAmountArrow = rootView.findViewById(id);
      if (ivCardAmountArrow == null) {
        break missingId;
      }

      id = R.id.rl_amount_of_the_card;
      RelativeLayout rlAmountOfTheCard = rootView.findViewById(id);
      if (rlAmountOfTheCard == null) {
        break missingId;
      }

      id = R.id.rl_available_center;
      RelativeLayout rlAvailableCenter = rootView.findViewById(id);
      if (rlAvailableCenter == null) {
        break missingId;
      }

      id = R.id.rl_card_sale_type;
      RelativeLayout rlCardSaleType = rootView.findViewById(id);
      if (rlCardSaleType == null) {
        break missingId;
      }

      // Only the first missing id in this order is reported. For example, if both rl_comment and
      // tv_comment are absent, the check here fails first, the exception names rl_comment, and
      // tv_comment is never looked up.
      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_count;
      RelativeLayout rlCount = rootView.findViewById(id);
      if (rlCount == null) {
        break missingId;
      }

      id = R.id.rl_designated_days;
      RelativeLayout rlDesignatedDays = rootView.findViewById(id);
      if (rlDesignatedDays == null) {
        break missingId;
      }

      id = R.id.rl_expiry_date_end;
      RelativeLayout rlExpiryDateEnd = rootView.findViewById(id);
      if (rlExpiryDateEnd == null) {
        break missingId;
      }

      id = R.id.rl_expiry_date_start;
      RelativeLayout rlExpiryDateStart = rootView.findViewById(id);
      if (rlExpiryDateStart == null) {
        break missingId;
      }

      id = R.id.rl_expiry_days;
      RelativeLayout rlExpiryDays = rootView.findViewById(id);
      if (rlExpiryDays == null) {
        break missingId;
      }

      id = R.id.rl_give_amount;
      RelativeLayout rlGiveAmount = rootView.findViewById(id);
      if (rlGiveAmount == null) {
        break missingId;
      }

      id = R.id.rl_give_count;
      RelativeLayout rlGiveCount = rootView.findViewById(id);
      if (rlGiveCount == null) {
        break missingId;
      }

      id = R.id.rl_give_days;
      RelativeLayout rlGiveDays = rootView.findViewById(id);
      if (rlGiveDays == null) {
        break missingId;
      }

      id = R.id.rl_level_discount;
      RelativeLayout rlLevelDiscount = rootView.findViewById(id);
      if (rlLevelDiscount == null) {
        break missingId;
      }

      id = R.id.rl_open_card_method;
      RelativeLayout rlOpenCardMethod = rootView.findViewById(id);
      if (rlOpenCardMethod == null) {
        break missingId;
      }

      id = R.id.rl_payment_method;
      RelativeLayout rlPaymentMethod = rootView.findViewById(id);
      if (rlPaymentMethod == null) {
        break missingId;
      }

      // The suffixed ids are checked in the order 1, 1_amount, 2, 2_amount. A layout that drops
      // the second payment method views makes bind throw on rl_payment_method_2 instead of binding
      // fewer views.
      id = R.id.rl_payment_method_1;
      RelativeLayout rlPaymentMethod1 = rootView.findViewById(id);
      if (rlPaymentMethod1 == null) {
        break missingId;
      }

      id = R.id.rl_payment_method_1_amount;
      RelativeLayout rlPaymentMethod1Amount = rootView.findViewById(id);
      if (rlPaymentMethod1Amount == null) {
        break missingId;
      }

      id = R.id.rl_payment_method_2;
      RelativeLayout rlPaymentMethod2 = rootView.findViewById(id);
      if (rlPaymentMethod2 == null) {
        break missingId;
      }

      id = R.id.rl_payment_method_2_amount;
      RelativeLayout rlPaymentMethod2Amount = rootView.findViewById(id);
      if (rlPaymentMethod2Amount == null) {
        break missingId;
      }

      id = R.id.rl_real_pay_amount;
      RelativeLayout rlRealPayAmount = rootView.findViewById(id);
      if (rlRealPayAmount == null) {
        break missingId;
      }

      id = R.id.rl_received_amount;
      RelativeLayout rlReceivedAmount = rootView.findViewById(id);
      if (rlReceivedAmount == null) {
        break missingId;
      }

      id = R.id.rl_sale_ratio;
      RelativeLayout rlSaleRatio = rootView.findViewById(id);
      if (rlSaleRatio == null) {
        break missingId;
      }

      id = R.id.rl_trainee_card;
      RelativeLayout rlTraineeCard = rootView.findViewById(id);
      if (rlTraineeCard == null) {
        break missingId;
      }

      id = R.id.rl_valid_time;
      RelativeLayout rlValidTime = rootView.findViewById(id);
      if (rlValidTime == null) {
        break missingId;
      }

      id = R.id.rv_deposit;
      RecyclerView rvDeposit = rootView.findViewById(id);
      if (rvDeposit == null) {
        break missingId;
      }

      // Every rl_ id has been checked before this point, so a missing container is always reported
      // ahead of a missing TextView.
      id = R.id.tv_amount_of_the_card;
      TextView tvAmountOfTheCard = rootView.findViewById(id);
      if (tvAmountOfTheCard == null) {
        break missingId;
      }

      id = R.id.tv_available_center;
      TextView tvAvailableCenter = rootView.findViewById(id);
      if (tvAvailableCenter == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_sale_type;
      TextView tvCardSaleType = rootView.findViewById(id);
      if (tvCardSaleType == null) {
        break missingId;
      }

      id = R.id.tv_center_detail;
      TextView tvCenterDetail = rootView.findViewById(id);
      if (tvCenterDetail == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_designated_days;
      TextView tvDesignatedDays = rootView.findViewById(id);
      if (tvDesignatedDays == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date_end;
      TextView tvExpiryDateEnd = rootView.findViewById(id);
      if (tvExpiryDateEnd == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date_start;
      TextView tvExpiryDateStart = rootView.findViewById(id);
      if (tvExpiryDateStart == null) {
        break missingId;
      }

      id = R.id.tv_expiry_days;
      TextView tvExpiryDays = rootView.findViewById(id);
      if (tvExpiryDays == null) {
        break missingId;
      }

      id = R.id.tv_give_amount;
      TextView tvGiveAmount = rootView.findViewById(id);
      if (tvGiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_give_count;
      TextView tvGiveCount = rootView.findViewById(id);
      if (tvGiveCount == null) {
        break missingId;
      }

      id = R.id.tv_give_days;
      TextView tvGiveDays = rootView.findViewById(id);
      if (tvGiveDays == null) {
        break missingId;
      }

      id = R.id.tv_open_card_method;
      TextView tvOpenCardMethod = rootView.findViewById(id);
      if (tvOpenCardMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method;
      TextView tvPaymentMethod = rootView.findViewById(id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_1;
      TextView tvPaymentMethod1 = rootView.findViewById(id);
      if (tvPaymentMethod1 == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_1_amount;
      TextView tvPaymentMethod1Amount = rootView.findViewById(id);
      if (tvPaymentMethod1Amount == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_2;
      TextView tvPaymentMethod2 = rootView.findViewById(id);
      if (tvPaymentMethod2 == null) {
        break missingId;
      }

      id = R.id.tv_payment_method_2_amount;
      TextView tvPaymentMethod2Amount = rootView.findViewById(id);
      if (tvPaymentMethod2Amount == null) {
        break missingId;
      }

      id = R.id.tv_real_pay_amount;
      TextView tvRealPayAmount = rootView.findViewById(id);
      if (tvRealPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_received_amount;
      TextView tvReceivedAmount = rootView.findViewById(id);
      if (tvReceivedAmount == null) {
        break missingId;
      }

      id = R.id.tv_sale_ratio;
      TextView tvSaleRatio = rootView.findViewById(id);
      if (tvSaleRatio == null) {
        break missingId;
      }

      id = R.id.tv_valid_time;
      TextView tvValidTime = rootView.findViewById(id);
      if (tvValidTime == null) {
        break missingId;
      }

      // Last required id: a layout missing only this view still runs all 50 earlier lookups before
      // failing.
      id = R.id.tv_valid_time_hint;
      TextView tvValidTimeHint = rootView.findViewById(id);
      if (tvValidTimeHint == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed; a root that is not a LinearLayout fails
      // here with ClassCastException rather than with the missing-view exception.
      return new ActivityApplyMembershipItemBinding((LinearLayout) rootView, ivCardAmountArrow,
          rlAmountOfTheCard, rlAvailableCenter, rlCardSaleType, rlComment, rlCount,
          rlDesignatedDays, rlExpiryDateEnd, rlExpiryDateStart, rlExpiryDays, rlGiveAmount,
          rlGiveCount, rlGiveDays, rlLevelDiscount, rlOpenCardMethod, rlPaymentMethod,
          rlPaymentMethod1, rlPaymentMethod1Amount, rlPaymentMethod2, rlPaymentMethod2Amount,
          rlRealPayAmount, rlReceivedAmount, rlSaleRatio, rlTraineeCard, rlValidTime, rvDeposit,
          tvAmountOfTheCard, tvAvailableCenter, tvCardName, tvCardSaleType, tvCenterDetail,
          tvComment, tvCount, tvDesignatedDays, tvExpiryDateEnd, tvExpiryDateStart, tvExpiryDays,
          tvGiveAmount, tvGiveCount, tvGiveDays, tvOpenCardMethod, tvPaymentMethod,
          tvPaymentMethod1, tvPaymentMethod1Amount, tvPaymentMethod2, tvPaymentMethod2Amount,
          tvRealPayAmount, tvReceivedAmount, tvSaleRatio, tvValidTime, tvValidTimeHint);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // string, so a missing tv_sale_ratio yields a message ending in ":id/tv_sale_ratio". The local
    // String can share the name missingId with the label because Java keeps labels and variables
    // in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
