/*
 * Wraps the data chart detail row layout, exposing its RelativeLayout root, a plain View, an
 * ImageTextView head and four TextViews as final fields. Instances come from bind, either directly
 * on an existing view tree or through the inflate overloads, which inflate the layout resource
 * first. bind looks the six children up in a fixed order and stops at the first one missing,
 * reporting it by resource name in a NullPointerException.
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

public final class ActivityDataChartItemDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvDepositTypeAndCard;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTraineeName;

  public ActivityDataChartItemDetailBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull ImageTextView rivHead, @NonNull TextView tvDepositTypeAndCard,
      @NonNull TextView tvPrice, @NonNull TextView tvTime, @NonNull TextView tvTraineeName) {
    this.rootView = rootView;
    this.line = line;
    this.rivHead = rivHead;
    this.tvDepositTypeAndCard = tvDepositTypeAndCard;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
    this.tvTraineeName = tvTraineeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build matching layout params; attaching is left
    // to the check below, which dereferences parent, so a null parent is only valid with
    // attachToParent false.
    View root = inflater.inflate(R.layout.activity_data_chart_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartItemDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookup order decides what is reported: if both riv_head and tv_price are absent, the walk
    // breaks at riv_head, and only that name reaches the message.
    missingId: {
      id = R.id.line;
      // This view is kept as a plain View, so no cast is applied and any view type carrying this
      // id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.riv_head;
      ImageTextView rivHead = (ImageTextView) rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_depositType_and_card;
      TextView tvDepositTypeAndCard = (TextView) rootView.findViewById(id);
      if (tvDepositTypeAndCard == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_trainee_name;
      TextView tvTraineeName = (TextView) rootView.findViewById(id);
      if (tvTraineeName == null) {
        break missingId;
      }

      return new ActivityDataChartItemDetailBinding((RelativeLayout) rootView, line, rivHead,
          tvDepositTypeAndCard, tvPrice, tvTime, tvTraineeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
