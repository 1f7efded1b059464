/*
 * Binds the activity_third_group_info layout to typed final fields, so callers reach its views
 * without their own lookups. Either inflate overload loads the layout and passes the root to bind.
 * bind finds twenty-seven required views by ID in a fixed order and throws, naming the first ID it
 * cannot find. Only when every lookup succeeds does it call the constructor, which stores the
 * references; the fields never change afterwards. The root must be a RelativeLayout, because bind
 * casts it to one.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.QuantityModificationView;
import com.tortelin.consultant.widget.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

import info.hoang8f.android.segmented.SegmentedGroup;

public final class ActivityThirdGroupInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the view that getRoot returns. bind fills it by casting
   * whatever view it was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clExchangeObject;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final ImageView ivSellerArrow;

  /**
   * Typed as the app's QuantityModificationView. The view at R.id.qmv must be that class or a
   * subclass, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final QuantityModificationView qmv;

  /**
   * rbDy, rbDz and rbMt are each looked up on their own ID. Nothing in this class links them to
   * sgSource, so any grouping comes from the layout itself.
   */
  @NonNull
  public final RadioButton rbDy;

  @NonNull
  public final RadioButton rbDz;

  @NonNull
  public final RadioButton rbMt;

  @NonNull
  public final RelativeLayout rlSeller;

  /**
   * A SegmentedGroup from the segmented-control library. It is checked like any other required
   * view and gets no special setup here.
   */
  @NonNull
  public final SegmentedGroup sgSource;

  /**
   * In this layout the ID is title_bar, while the other bindings below look up titleBar. Copying
   * lookups between these classes needs the exact ID each layout uses.
   */
  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvBizType;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCountHint;

  @NonNull
  public final TextView tvDealMarketPrice;

  @NonNull
  public final TextView tvDealPrice;

  @NonNull
  public final TextView tvDealTitle;

  @NonNull
  public final TextView tvExchangeCount;

  @NonNull
  public final TextView tvExchangeObjectSubTypeStr;

  @NonNull
  public final TextView tvExchangeObjectType;

  @NonNull
  public final TextView tvExchangeObjectTypeTip;

  @NonNull
  public final TextView tvExchangeTicketExtraInfo;

  @NonNull
  public final TextView tvReceiptEndDateStr;

  @NonNull
  public final TextView tvSellerLabel;

  @NonNull
  public final TextView tvSellerName;

  @NonNull
  public final TextView tvSource;

  /**
   * Declared as a plain View, so any view type under v_line satisfies bind.
   */
  @NonNull
  public final View vLine;

  /**
   * Stores each reference exactly as given and does not check for null. bind is the path that
   * makes sure all of them are present before construction.
   */
  public ActivityThirdGroupInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clExchangeObject, @NonNull ConstraintLayout clInfo,
      @NonNull RoundedImageView ivIcon, @NonNull ImageView ivSellerArrow,
      @NonNull QuantityModificationView qmv, @NonNull RadioButton rbDy, @NonNull RadioButton rbDz,
      @NonNull RadioButton rbMt, @NonNull RelativeLayout rlSeller, @NonNull SegmentedGroup sgSource,
      @NonNull TitleBar titleBar, @NonNull TextView tvBizType, @NonNull TextView tvConfirm,
      @NonNull TextView tvCountHint, @NonNull TextView tvDealMarketPrice,
      @NonNull TextView tvDealPrice, @NonNull TextView tvDealTitle,
      @NonNull TextView tvExchangeCount, @NonNull TextView tvExchangeObjectSubTypeStr,
      @NonNull TextView tvExchangeObjectType, @NonNull TextView tvExchangeObjectTypeTip,
      @NonNull TextView tvExchangeTicketExtraInfo, @NonNull TextView tvReceiptEndDateStr,
      @NonNull TextView tvSellerLabel, @NonNull TextView tvSellerName, @NonNull TextView tvSource,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clExchangeObject = clExchangeObject;
    this.clInfo = clInfo;
    this.ivIcon = ivIcon;
    this.ivSellerArrow = ivSellerArrow;
    this.qmv = qmv;
    this.rbDy = rbDy;
    this.rbDz = rbDz;
    this.rbMt = rbMt;
    this.rlSeller = rlSeller;
    this.sgSource = sgSource;
    this.titleBar = titleBar;
    this.tvBizType = tvBizType;
    this.tvConfirm = tvConfirm;
    this.tvCountHint = tvCountHint;
    this.tvDealMarketPrice = tvDealMarketPrice;
    this.tvDealPrice = tvDealPrice;
    this.tvDealTitle = tvDealTitle;
    this.tvExchangeCount = tvExchangeCount;
    this.tvExchangeObjectSubTypeStr = tvExchangeObjectSubTypeStr;
    this.tvExchangeObjectType = tvExchangeObjectType;
    this.tvExchangeObjectTypeTip = tvExchangeObjectTypeTip;
    this.tvExchangeTicketExtraInfo = tvExchangeTicketExtraInfo;
    this.tvReceiptEndDateStr = tvReceiptEndDateStr;
    this.tvSellerLabel = tvSellerLabel;
    this.tvSellerName = tvSellerName;
    this.tvSource = tvSource;
    this.vLine = vLine;
  }

  /**
   * Returns the same root that bind received. An activity would typically pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. No parent is available to build the root's
   * layout parameters, which suits a view that will become an activity's content.
   */
  @NonNull
  public static ActivityThirdGroupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because the new root is added to it after
   * inflation.
   */
  @NonNull
  public static ActivityThirdGroupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's XML layout attributes can be turned into that
    // parent's LayoutParams. The false flag stops the inflater attaching the view itself.
    View root = inflater.inflate(R.layout.activity_third_group_info, parent, false);
    if (attachToParent) {
      // With a null parent and attachToParent true, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    // Any required view missing from the inflated tree makes bind throw from here, after the root
    // may already have been added to the parent.
    return bind(root);
  }

  /**
   * findViewById searches rootView and all of its descendants, so a required view may sit at any
   * depth. Each one is checked for null in turn.
   */
  @NonNull
  public static ActivityThirdGroupInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The success path returns from inside this labeled block. Code after the block runs only
    // after a break, with id still holding the ID of the lookup that failed.
    missingId: {
      // id is set before each lookup, so it always names the view currently being searched for.
      // Reordering these steps changes which ID is reported when several are missing.
      id = R.id.clExchangeObject;
      ConstraintLayout clExchangeObject = rootView.findViewById(id);
      if (clExchangeObject == null) {
        break missingId;
      }

      // IDs mix snake_case and camelCase, for example cl_info beside clExchangeObject. Each lookup
      // must match the layout's spelling exactly.
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      // Example: if clExchangeObject and clInfo are found but ivIcon is not, the break leaves with
      // id equal to R.id.iv_icon. Any later missing views are never reported.
      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSellerArrow;
      ImageView ivSellerArrow = rootView.findViewById(id);
      if (ivSellerArrow == null) {
        break missingId;
      }

      id = R.id.qmv;
      QuantityModificationView qmv = rootView.findViewById(id);
      if (qmv == null) {
        break missingId;
      }

      id = R.id.rb_dy;
      RadioButton rbDy = rootView.findViewById(id);
      if (rbDy == null) {
        break missingId;
      }

      id = R.id.rb_dz;
      RadioButton rbDz = rootView.findViewById(id);
      if (rbDz == null) {
        break missingId;
      }

      id = R.id.rb_mt;
      RadioButton rbMt = rootView.findViewById(id);
      if (rbMt == null) {
        break missingId;
      }

      id = R.id.rlSeller;
      RelativeLayout rlSeller = rootView.findViewById(id);
      if (rlSeller == null) {
        break missingId;
      }

      id = R.id.sg_source;
      SegmentedGroup sgSource = rootView.findViewById(id);
      if (sgSource == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvBizType;
      TextView tvBizType = rootView.findViewById(id);
      if (tvBizType == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_count_hint;
      TextView tvCountHint = rootView.findViewById(id);
      if (tvCountHint == null) {
        break missingId;
      }

      id = R.id.tvDealMarketPrice;
      TextView tvDealMarketPrice = rootView.findViewById(id);
      if (tvDealMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvDealPrice;
      TextView tvDealPrice = rootView.findViewById(id);
      if (tvDealPrice == null) {
        break missingId;
      }

      id = R.id.tvDealTitle;
      TextView tvDealTitle = rootView.findViewById(id);
      if (tvDealTitle == null) {
        break missingId;
      }

      id = R.id.tvExchangeCount;
      TextView tvExchangeCount = rootView.findViewById(id);
      if (tvExchangeCount == null) {
        break missingId;
      }

      id = R.id.tvExchangeObjectSubTypeStr;
      TextView tvExchangeObjectSubTypeStr = rootView.findViewById(id);
      if (tvExchangeObjectSubTypeStr == null) {
        break missingId;
      }

      id = R.id.tvExchangeObjectType;
      TextView tvExchangeObjectType = rootView.findViewById(id);
      if (tvExchangeObjectType == null) {
        break missingId;
      }

      id = R.id.tvExchangeObjectTypeTip;
      TextView tvExchangeObjectTypeTip = rootView.findViewById(id);
      if (tvExchangeObjectTypeTip == null) {
        break missingId;
      }

      id = R.id.tvExchangeTicketExtraInfo;
      TextView tvExchangeTicketExtraInfo = rootView.findViewById(id);
      if (tvExchangeTicketExtraInfo == null) {
        break missingId;
      }

      id = R.id.tvReceiptEndDateStr;
      TextView tvReceiptEndDateStr = rootView.findViewById(id);
      if (tvReceiptEndDateStr == null) {
        break missingId;
      }

      id = R.id.tvSellerLabel;
      TextView tvSellerLabel = rootView.findViewById(id);
      if (tvSellerLabel == null) {
        break missingId;
      }

      id = R.id.tvSellerName;
      TextView tvSellerName = rootView.findViewById(id);
      if (tvSellerName == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = rootView.findViewById(id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a RelativeLayout, even after
      // every child lookup has succeeded.
      return new ActivityThirdGroupInfoBinding((RelativeLayout) rootView, clExchangeObject, clInfo,
          ivIcon, ivSellerArrow, qmv, rbDy, rbDz, rbMt, rlSeller, sgSource, titleBar, tvBizType,
          tvConfirm, tvCountHint, tvDealMarketPrice, tvDealPrice, tvDealTitle, tvExchangeCount,
          tvExchangeObjectSubTypeStr, tvExchangeObjectType, tvExchangeObjectTypeTip,
          tvExchangeTicketExtraInfo, tvReceiptEndDateStr, tvSellerLabel, tvSellerName, tvSource,
          vLine);
    }
    // getResourceName returns the full name of the ID, in the form package:id/entry. For the
    // iv_icon example above, the text ends in :id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing view as a NullPointerException whose message carries the resource name, so
    // the failure points at the layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
