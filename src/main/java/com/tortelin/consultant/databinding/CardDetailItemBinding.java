/*
 * Keeps typed references to the views of the card_detail_item layout: four RelativeLayout rows, a
 * RecyclerView and ten TextViews under a LinearLayout root. The inflate methods create the layout
 * and hand it to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks up each child by id in a fixed order and throws on the first one it cannot find. Because
 * of that, every field of a returned instance refers to a view inside the same root.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class CardDetailItemBinding implements ViewBinding {
  /**
   * This is the inflated root, which getRoot returns. bind requires it to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlActivateMode;

  @NonNull
  public final RelativeLayout rlBuyCount;

  @NonNull
  public final RelativeLayout rlExpiryDate;

  @NonNull
  public final RelativeLayout rlFreeCount;

  /**
   * bind only checks that this list exists and sets no adapter or layout manager, so it shows no
   * items until the caller configures both.
   */
  @NonNull
  public final RecyclerView rvAssistantTrainer;

  @NonNull
  public final TextView tvActivateMode;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountHint;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvFreeCount;

  @NonNull
  public final TextView tvFreeHint;

  @NonNull
  public final TextView tvSaleType;

  @NonNull
  public final TextView tvSellerName;

  /**
   * The constructor stores the views exactly as passed and checks nothing. Only bind guarantees
   * they are non-null and come from one root, so a caller building an instance directly must keep
   * both rules. Several parameters share a type, so swapped arguments still compile.
   */
  public CardDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlActivateMode, @NonNull RelativeLayout rlBuyCount,
      @NonNull RelativeLayout rlExpiryDate, @NonNull RelativeLayout rlFreeCount,
      @NonNull RecyclerView rvAssistantTrainer, @NonNull TextView tvActivateMode,
      @NonNull TextView tvCardName, @NonNull TextView tvComment, @NonNull TextView tvCount,
      @NonNull TextView tvCountHint, @NonNull TextView tvExpiryDate, @NonNull TextView tvFreeCount,
      @NonNull TextView tvFreeHint, @NonNull TextView tvSaleType, @NonNull TextView tvSellerName) {
    this.rootView = rootView;
    this.rlActivateMode = rlActivateMode;
    this.rlBuyCount = rlBuyCount;
    this.rlExpiryDate = rlExpiryDate;
    this.rlFreeCount = rlFreeCount;
    this.rvAssistantTrainer = rvAssistantTrainer;
    this.tvActivateMode = tvActivateMode;
    this.tvCardName = tvCardName;
    this.tvComment = tvComment;
    this.tvCount = tvCount;
    this.tvCountHint = tvCountHint;
    this.tvExpiryDate = tvExpiryDate;
    this.tvFreeCount = tvFreeCount;
    this.tvFreeHint = tvFreeHint;
    this.tvSaleType = tvSaleType;
    this.tvSellerName = tvSellerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout parameters from the root's layout_width and
    // layout_height attributes, so they are ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView lets parent shape the layout parameters while
    // the returned root stays the inflated layout. An attachToParent of true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.card_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardDetailItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // id is set before each lookup and the lookups run in this fixed order. When several views
      // are absent, only the first one in this order is reported.
      id = R.id.rl_activate_mode;
      RelativeLayout rlActivateMode = rootView.findViewById(id);
      if (rlActivateMode == null) {
        break missingId;
      }

      id = R.id.rl_buy_count;
      RelativeLayout rlBuyCount = rootView.findViewById(id);
      if (rlBuyCount == null) {
        break missingId;
      }

      id = R.id.rl_expiry_date;
      RelativeLayout rlExpiryDate = rootView.findViewById(id);
      if (rlExpiryDate == null) {
        break missingId;
      }

      id = R.id.rl_free_count;
      RelativeLayout rlFreeCount = rootView.findViewById(id);
      if (rlFreeCount == null) {
        break missingId;
      }

      id = R.id.rv_assistant_trainer;
      // findViewById infers RecyclerView from the assignment, so a view with this id of another
      // class throws ClassCastException here instead of reaching the missing-view message.
      RecyclerView rvAssistantTrainer = rootView.findViewById(id);
      if (rvAssistantTrainer == null) {
        break missingId;
      }

      id = R.id.tv_activate_mode;
      TextView tvActivateMode = rootView.findViewById(id);
      if (tvActivateMode == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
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

      id = R.id.tv_count_hint;
      TextView tvCountHint = rootView.findViewById(id);
      if (tvCountHint == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = rootView.findViewById(id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_free_count;
      TextView tvFreeCount = rootView.findViewById(id);
      if (tvFreeCount == null) {
        break missingId;
      }

      id = R.id.tv_free_hint;
      TextView tvFreeHint = rootView.findViewById(id);
      if (tvFreeHint == null) {
        break missingId;
      }

      id = R.id.tv_sale_type;
      TextView tvSaleType = rootView.findViewById(id);
      if (tvSaleType == null) {
        break missingId;
      }

      id = R.id.tv_seller_name;
      TextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a layout whose root is not a
      // LinearLayout fails here with ClassCastException.
      return new CardDetailItemBinding((LinearLayout) rootView, rlActivateMode, rlBuyCount,
          rlExpiryDate, rlFreeCount, rvAssistantTrainer, tvActivateMode, tvCardName, tvComment,
          tvCount, tvCountHint, tvExpiryDate, tvFreeCount, tvFreeHint, tvSaleType, tvSellerName);
    }
    // id names the lookup that returned null. For example, if tv_count is absent, getResourceName
    // yields a full name such as package:id/tv_count for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
