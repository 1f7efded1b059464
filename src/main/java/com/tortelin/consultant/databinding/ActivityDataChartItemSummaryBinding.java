/*
 * Binds the data chart summary row layout, exposing its RelativeLayout root and three TextViews
 * for card name, count and price. Callers either inflate the layout through one of the inflate
 * overloads or pass an already inflated tree to bind. bind resolves the children in order and
 * returns a binding only when all three are found; otherwise it throws with the first missing id.
 */
package com.tortelin.consultant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;

public final class ActivityDataChartItemSummaryBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  public ActivityDataChartItemSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCardName, @NonNull TextView tvNum, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvCardName = tvCardName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartItemSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartItemSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater apply the parent's layout params without
    // attaching, so the returned view is the inflated root that bind expects; the manual addView
    // then attaches only on request and dereferences parent.
    View root = inflater.inflate(R.layout.activity_data_chart_item_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartItemSummaryBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.tv_card_name;
      TextView tvCardName = (TextView) rootView.findViewById(id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = (TextView) rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityDataChartItemSummaryBinding((RelativeLayout) rootView, tvCardName, tvNum,
          tvPrice);
    }
    // Trace: if tv_num is absent, id was last set to R.id.tv_num, so the message names tv_num even
    // when tv_price is missing too, since tv_price is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
