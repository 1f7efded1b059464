/*
 * Binds the views of the activity_worktop_4_training_card layout, which has the same set of view
 * types as activity_worktop_4 under training-card IDs. inflate builds the layout and passes its
 * root to bind. bind resolves fourteen children by ID in field order and constructs the binding
 * only if all are present. rlTrainingCardChart is not looked up but taken as the root itself, so
 * it and rootView are one object. When a child is absent, lookups stop and a NullPointerException
 * names that child's resource.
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
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityWorktop4TrainingCardBinding implements ViewBinding {
  /**
   * Root of the binding and also the value of rlTrainingCardChart. Both come from casting the view
   * given to bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llTrainingCardHistory;

  @NonNull
  public final PieChart pieChartTrainingCard;

  @NonNull
  public final RelativeLayout rlDepositReportTrainingCard;

  @NonNull
  public final RelativeLayout rlSaleReportTrainingCard;

  @NonNull
  public final RelativeLayout rlTargetAmountTrainingCard;

  /**
   * Never found by ID. bind assigns the root here, so any code that changes this view changes
   * rootView too.
   */
  @NonNull
  public final RelativeLayout rlTrainingCardChart;

  @NonNull
  public final TextView tvDepositAmountTrainingCard;

  @NonNull
  public final TextView tvDepositReportTrainingCard;

  @NonNull
  public final TextView tvSaleAmountTrainingCard;

  @NonNull
  public final TextView tvSaleReportTrainingCard;

  @NonNull
  public final TextView tvTargetAmountTrainingCard;

  @NonNull
  public final TextView tvTargetReportTrainingCard;

  /**
   * Plain View fields accept any view type under their IDs. The same applies to the grey and
   * yellow fields below.
   */
  @NonNull
  public final View vGreenTrainingCard;

  @NonNull
  public final View vGreyTrainingCard;

  @NonNull
  public final View vYellowTrainingCard;

  public ActivityWorktop4TrainingCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llTrainingCardHistory, @NonNull PieChart pieChartTrainingCard,
      @NonNull RelativeLayout rlDepositReportTrainingCard,
      @NonNull RelativeLayout rlSaleReportTrainingCard,
      @NonNull RelativeLayout rlTargetAmountTrainingCard,
      @NonNull RelativeLayout rlTrainingCardChart, @NonNull TextView tvDepositAmountTrainingCard,
      @NonNull TextView tvDepositReportTrainingCard, @NonNull TextView tvSaleAmountTrainingCard,
      @NonNull TextView tvSaleReportTrainingCard, @NonNull TextView tvTargetAmountTrainingCard,
      @NonNull TextView tvTargetReportTrainingCard, @NonNull View vGreenTrainingCard,
      @NonNull View vGreyTrainingCard, @NonNull View vYellowTrainingCard) {
    this.rootView = rootView;
    this.llTrainingCardHistory = llTrainingCardHistory;
    this.pieChartTrainingCard = pieChartTrainingCard;
    this.rlDepositReportTrainingCard = rlDepositReportTrainingCard;
    this.rlSaleReportTrainingCard = rlSaleReportTrainingCard;
    this.rlTargetAmountTrainingCard = rlTargetAmountTrainingCard;
    this.rlTrainingCardChart = rlTrainingCardChart;
    this.tvDepositAmountTrainingCard = tvDepositAmountTrainingCard;
    this.tvDepositReportTrainingCard = tvDepositReportTrainingCard;
    this.tvSaleAmountTrainingCard = tvSaleAmountTrainingCard;
    this.tvSaleReportTrainingCard = tvSaleReportTrainingCard;
    this.tvTargetAmountTrainingCard = tvTargetAmountTrainingCard;
    this.tvTargetReportTrainingCard = tvTargetReportTrainingCard;
    this.vGreenTrainingCard = vGreenTrainingCard;
    this.vGreyTrainingCard = vGreyTrainingCard;
    this.vYellowTrainingCard = vYellowTrainingCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktop4TrainingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorktop4TrainingCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent. The
    // root is then added with addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_worktop_4_training_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktop4TrainingCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the missing view
    // for the message below.
    missingId: {
      id = R.id.ll_training_card_history;
      LinearLayout llTrainingCardHistory = rootView.findViewById(id);
      if (llTrainingCardHistory == null) {
        break missingId;
      }

      id = R.id.pie_chart_training_card;
      PieChart pieChartTrainingCard = rootView.findViewById(id);
      if (pieChartTrainingCard == null) {
        break missingId;
      }

      id = R.id.rl_deposit_report_training_card;
      RelativeLayout rlDepositReportTrainingCard = rootView.findViewById(id);
      if (rlDepositReportTrainingCard == null) {
        break missingId;
      }

      id = R.id.rl_sale_report_training_card;
      RelativeLayout rlSaleReportTrainingCard = rootView.findViewById(id);
      if (rlSaleReportTrainingCard == null) {
        break missingId;
      }

      id = R.id.rl_target_amount_training_card;
      RelativeLayout rlTargetAmountTrainingCard = rootView.findViewById(id);
      if (rlTargetAmountTrainingCard == null) {
        break missingId;
      }

      // The root is cast here without a lookup, after five successful searches. So a tree lacking
      // rl_target_amount_training_card reports that missing ID, while a complete tree whose root
      // is not a RelativeLayout throws ClassCastException at this line. id is not changed here.
      RelativeLayout rlTrainingCardChart = (RelativeLayout) rootView;

      id = R.id.tv_deposit_amount_training_card;
      TextView tvDepositAmountTrainingCard = rootView.findViewById(id);
      if (tvDepositAmountTrainingCard == null) {
        break missingId;
      }

      id = R.id.tv_deposit_report_training_card;
      TextView tvDepositReportTrainingCard = rootView.findViewById(id);
      if (tvDepositReportTrainingCard == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount_training_card;
      TextView tvSaleAmountTrainingCard = rootView.findViewById(id);
      if (tvSaleAmountTrainingCard == null) {
        break missingId;
      }

      id = R.id.tv_sale_report_training_card;
      TextView tvSaleReportTrainingCard = rootView.findViewById(id);
      if (tvSaleReportTrainingCard == null) {
        break missingId;
      }

      id = R.id.tv_target_amount_training_card;
      TextView tvTargetAmountTrainingCard = rootView.findViewById(id);
      if (tvTargetAmountTrainingCard == null) {
        break missingId;
      }

      id = R.id.tv_target_report_training_card;
      TextView tvTargetReportTrainingCard = rootView.findViewById(id);
      if (tvTargetReportTrainingCard == null) {
        break missingId;
      }

      id = R.id.v_green_training_card;
      View vGreenTrainingCard = rootView.findViewById(id);
      if (vGreenTrainingCard == null) {
        break missingId;
      }

      id = R.id.v_grey_training_card;
      View vGreyTrainingCard = rootView.findViewById(id);
      if (vGreyTrainingCard == null) {
        break missingId;
      }

      id = R.id.v_yellow_training_card;
      View vYellowTrainingCard = rootView.findViewById(id);
      if (vYellowTrainingCard == null) {
        break missingId;
      }

      // The second cast of rootView returns the same reference already stored in
      // rlTrainingCardChart. The constructor receives it twice.
      return new ActivityWorktop4TrainingCardBinding((RelativeLayout) rootView,
          llTrainingCardHistory, pieChartTrainingCard, rlDepositReportTrainingCard,
          rlSaleReportTrainingCard, rlTargetAmountTrainingCard, rlTrainingCardChart,
          tvDepositAmountTrainingCard, tvDepositReportTrainingCard, tvSaleAmountTrainingCard,
          tvSaleReportTrainingCard, tvTargetAmountTrainingCard, tvTargetReportTrainingCard,
          vGreenTrainingCard, vGreyTrainingCard, vYellowTrainingCard);
    }
    // Runs only when a lookup failed. The stored id becomes a package:id/entry name, which is
    // appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
