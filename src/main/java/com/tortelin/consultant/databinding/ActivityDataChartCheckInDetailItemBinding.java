/*
 * Binds the activity_data_chart_check_in_detail_item layout to typed fields: a LinearLayout root
 * and six TextViews. Both inflate overloads end in bind, and bind can also be called on a view
 * inflated elsewhere. bind finds each child by id in a fixed order and builds the object only once
 * all six are present.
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

public final class ActivityDataChartCheckInDetailItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvAllCount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEighteenTwentyTwo;

  @NonNull
  public final TextView tvTenThirteen;

  @NonNull
  public final TextView tvThirteenEighteen;

  @NonNull
  public final TextView tvZeroEight;

  public ActivityDataChartCheckInDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAllCount, @NonNull TextView tvDate,
      @NonNull TextView tvEighteenTwentyTwo, @NonNull TextView tvTenThirteen,
      @NonNull TextView tvThirteenEighteen, @NonNull TextView tvZeroEight) {
    this.rootView = rootView;
    this.tvAllCount = tvAllCount;
    this.tvDate = tvDate;
    this.tvEighteenTwentyTwo = tvEighteenTwentyTwo;
    this.tvTenThirteen = tvTenThirteen;
    this.tvThirteenEighteen = tvThirteenEighteen;
    this.tvZeroEight = tvZeroEight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartCheckInDetailItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartCheckInDetailItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the root is added here instead, while a non-null
    // parent still supplies layout params. When attachToParent is true, parent must be non-null or
    // addView fails.
    View root = inflater.inflate(R.layout.activity_data_chart_check_in_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartCheckInDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup leaves this block with id holding the id just tried, so the throw below
    // names the first missing view. If tv_all_count is found but tv_date is not, the message names
    // tv_date and the remaining ids are never checked.
    missingId: {
      id = R.id.tv_all_count;
      TextView tvAllCount = rootView.findViewById(id);
      if (tvAllCount == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_eighteen_twenty_two;
      TextView tvEighteenTwentyTwo = rootView.findViewById(id);
      if (tvEighteenTwentyTwo == null) {
        break missingId;
      }

      id = R.id.tv_ten_thirteen;
      TextView tvTenThirteen = rootView.findViewById(id);
      if (tvTenThirteen == null) {
        break missingId;
      }

      id = R.id.tv_thirteen_eighteen;
      TextView tvThirteenEighteen = rootView.findViewById(id);
      if (tvThirteenEighteen == null) {
        break missingId;
      }

      id = R.id.tv_zero_eight;
      TextView tvZeroEight = rootView.findViewById(id);
      if (tvZeroEight == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityDataChartCheckInDetailItemBinding((LinearLayout) rootView, tvAllCount,
          tvDate, tvEighteenTwentyTwo, tvTenThirteen, tvThirteenEighteen, tvZeroEight);
    }
    // The numeric id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
