/*
 * Holds typed references to the three TextViews of the item_income_sort layout: the card-type,
 * date-range and income-type labels. inflate builds the layout and passes its root to bind, or
 * bind takes a view already inflated from it. bind throws a NullPointerException naming the first
 * absent id, so no partial binding is returned.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

/**
 * Binding for item_income_sort: the sort bar included by income_list.
 */
public final class ItemIncomeSortBinding implements ViewBinding {
  /**
   * bind casts its argument to LinearLayout and stores it as this root. It must therefore receive
   * this layout's own root, not a view that encloses it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvDateRange;

  @NonNull
  public final TextView tvIncomeType;

  public ItemIncomeSortBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCardType,
      @NonNull TextView tvDateRange, @NonNull TextView tvIncomeType) {
    this.rootView = rootView;
    this.tvCardType = tvCardType;
    this.tvDateRange = tvDateRange;
    this.tvIncomeType = tvIncomeType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIncomeSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIncomeSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root itself because attachToParent is false. Attaching is done
    // afterward with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_income_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIncomeSortBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_date_range is missing, tv_card_type is found and id keeps R.id.tv_date_range.
    // The exception message then ends with a name like package:id/tv_date_range.
    missingId: {
      id = R.id.tv_card_type;
      TextView tvCardType = rootView.findViewById(id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_date_range;
      TextView tvDateRange = rootView.findViewById(id);
      if (tvDateRange == null) {
        break missingId;
      }

      id = R.id.tv_income_type;
      TextView tvIncomeType = rootView.findViewById(id);
      if (tvIncomeType == null) {
        break missingId;
      }

      return new ItemIncomeSortBinding((LinearLayout) rootView, tvCardType, tvDateRange,
          tvIncomeType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
