/*
 * Binds the activity_data_chart_deposit_item_new layout to a RelativeLayout root, an ImageTextView
 * and six TextViews. Both inflate overloads inflate the layout and create the instance through
 * bind. bind calls the constructor only after all seven children have been found by id.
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
import com.tortelin.consultant.widget.ImageTextView;

public final class ActivityDataChartDepositItemNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvConsultantName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvIncomeDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTraineeName;

  public ActivityDataChartDepositItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextView rivHead, @NonNull TextView tvConsultantName, @NonNull TextView tvDate,
      @NonNull TextView tvIncomeDate, @NonNull TextView tvPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvTraineeName) {
    this.rootView = rootView;
    this.rivHead = rivHead;
    this.tvConsultantName = tvConsultantName;
    this.tvDate = tvDate;
    this.tvIncomeDate = tvIncomeDate;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTraineeName = tvTraineeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartDepositItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no parent-supplied layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartDepositItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach. The optional addView below does, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_data_chart_deposit_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartDepositItemNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order riv_head, tv_consultant_name, tv_date, tv_income_date, tv_price,
    // tv_status, tv_trainee_name. The first null breaks out with id still set, so if tv_price is
    // missing the message names tv_price even when tv_status is missing too.
    missingId: {
      id = R.id.riv_head;
      // A view with this id that is not an ImageTextView causes ClassCastException here, not the
      // missing-id error.
      ImageTextView rivHead = rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_consultant_name;
      TextView tvConsultantName = rootView.findViewById(id);
      if (tvConsultantName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_income_date;
      TextView tvIncomeDate = rootView.findViewById(id);
      if (tvIncomeDate == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout throws ClassCastException for any other root type.
      return new ActivityDataChartDepositItemNewBinding((RelativeLayout) rootView, rivHead,
          tvConsultantName, tvDate, tvIncomeDate, tvPrice, tvStatus, tvTraineeName);
    }
    // The resource name has the form package:id/entry, for example ending in id/tv_price when that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
