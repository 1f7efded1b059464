/*
 * Binds the ten required child views of a membership-card management row into final fields,
 * checking every one in bind before the holder is built. Both inflate overloads reach bind, which
 * returns a filled holder or throws a NullPointerException naming the first missing ID. Field
 * types, not names, fix what each lookup must return. tvMore, for example, is typed ImageView.
 * getRoot exposes the LinearLayout that callers add to a list or container.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ItemMembershipCardManageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvCourseName;

  /**
   * The view under R.id.tv_more must be an ImageView or a subclass. findViewById is generic, so a
   * view of another type surfaces as a ClassCastException in bind rather than as a missing-view
   * error.
   */
  @NonNull
  public final ImageView tvMore;

  @NonNull
  public final TextView tvPriceAmount;

  @NonNull
  public final TextView tvPriceSymbol;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSummaryPrimary;

  @NonNull
  public final TextView tvSummarySecondary;

  public ItemMembershipCardManageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPrice, @NonNull TextView tvCardName, @NonNull TextView tvCardType,
      @NonNull TextView tvCourseName, @NonNull ImageView tvMore, @NonNull TextView tvPriceAmount,
      @NonNull TextView tvPriceSymbol, @NonNull TextView tvStatus,
      @NonNull TextView tvSummaryPrimary, @NonNull TextView tvSummarySecondary) {
    this.rootView = rootView;
    this.llPrice = llPrice;
    this.tvCardName = tvCardName;
    this.tvCardType = tvCardType;
    this.tvCourseName = tvCourseName;
    this.tvMore = tvMore;
    this.tvPriceAmount = tvPriceAmount;
    this.tvPriceSymbol = tvPriceSymbol;
    this.tvStatus = tvStatus;
    this.tvSummaryPrimary = tvSummaryPrimary;
    this.tvSummarySecondary = tvSummarySecondary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMembershipCardManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMembershipCardManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater makes it return the item root instead of the parent, which is
    // what bind expects. The parent is used only for layout params.
    View root = inflater.inflate(R.layout.item_membership_card_manage, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, so this branch needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMembershipCardManageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // The labeled block lets every failed lookup leave through one break to the shared error path.
    // Lookups run in a fixed order: ll_price, tv_card_name, tv_card_type, and so on. If
    // tv_card_type and tv_status are both absent, the message names tv_card_type, because the
    // search stops at the first miss.
    missingId: {
      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_course_name;
      TextView tvCourseName = rootView.findViewById(id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      ImageView tvMore = rootView.findViewById(id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_price_amount;
      TextView tvPriceAmount = rootView.findViewById(id);
      if (tvPriceAmount == null) {
        break missingId;
      }

      id = R.id.tv_price_symbol;
      TextView tvPriceSymbol = rootView.findViewById(id);
      if (tvPriceSymbol == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_summary_primary;
      TextView tvSummaryPrimary = rootView.findViewById(id);
      if (tvSummaryPrimary == null) {
        break missingId;
      }

      id = R.id.tv_summary_secondary;
      TextView tvSummarySecondary = rootView.findViewById(id);
      if (tvSummarySecondary == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws a ClassCastException after all
      // ten lookups have succeeded.
      return new ItemMembershipCardManageBinding((LinearLayout) rootView, llPrice, tvCardName,
          tvCardType, tvCourseName, tvMore, tvPriceAmount, tvPriceSymbol, tvStatus, tvSummaryPrimary,
          tvSummarySecondary);
    }
    // id was last set before the failing lookup, so its resource name identifies exactly that
    // child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
