/*
 * Binds the data chart team detail row: a RelativeLayout root with a plain View, an ImageTextView
 * head, a price TextView and a trainer name TextView. It shares the line, riv_head and tv_price
 * lookups with ActivityDataChartItemDetailBinding but takes tv_trainer_name in place of the
 * deposit, time and trainee views. bind resolves the four ids in order and throws at the first one
 * missing; the inflate overloads inflate the layout and delegate to bind.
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

public final class ActivityDataChartTeamItemDetailBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ImageTextView rivHead;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTrainerName;

  public ActivityDataChartTeamItemDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull View line, @NonNull ImageTextView rivHead, @NonNull TextView tvPrice,
      @NonNull TextView tvTrainerName) {
    this.rootView = rootView;
    this.line = line;
    this.rivHead = rivHead;
    this.tvPrice = tvPrice;
    this.tvTrainerName = tvTrainerName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataChartTeamItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataChartTeamItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the inflater the parent's layout params while keeping
    // the returned view as the inflated root for bind; attaching happens below only on request and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_data_chart_team_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataChartTeamItemDetailBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.riv_head;
      // The cast assumes the view with riv_head is an ImageTextView; a view of another type throws
      // ClassCastException instead of the missing-view error.
      ImageTextView rivHead = (ImageTextView) rootView.findViewById(id);
      if (rivHead == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = (TextView) rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_trainer_name;
      TextView tvTrainerName = (TextView) rootView.findViewById(id);
      if (tvTrainerName == null) {
        break missingId;
      }

      return new ActivityDataChartTeamItemDetailBinding((RelativeLayout) rootView, line, rivHead,
          tvPrice, tvTrainerName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
