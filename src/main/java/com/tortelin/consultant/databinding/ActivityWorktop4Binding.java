/*
 * Binds the views of the activity_worktop_4 layout: a PieChart from the MPAndroidChart library,
 * along with RelativeLayout, TextView and plain View children. inflate creates the layout and
 * passes its root to bind, which looks up fourteen children by ID and stores them with the root in
 * final fields. rlCardChart is not looked up: it is the root itself, so rootView and rlCardChart
 * refer to the same object. A missing child stops the lookups and raises a NullPointerException
 * carrying that child's resource name.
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

public final class ActivityWorktop4Binding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCardHistory;

  @NonNull
  public final PieChart pieChart;

  /**
   * Always the same object as rootView. bind fills it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final RelativeLayout rlCardChart;

  @NonNull
  public final RelativeLayout rlDepositReport;

  @NonNull
  public final RelativeLayout rlSaleReport;

  @NonNull
  public final RelativeLayout rlTargetAmount;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositReport;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSaleReport;

  @NonNull
  public final TextView tvTargetAmount;

  @NonNull
  public final TextView tvTargetReport;

  /**
   * Typed only as View, so bind accepts any view class under v_green; the same holds for vGrey and
   * vYellow.
   */
  @NonNull
  public final View vGreen;

  @NonNull
  public final View vGrey;

  @NonNull
  public final View vYellow;

  public ActivityWorktop4Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCardHistory, @NonNull PieChart pieChart,
      @NonNull RelativeLayout rlCardChart, @NonNull RelativeLayout rlDepositReport,
      @NonNull RelativeLayout rlSaleReport, @NonNull RelativeLayout rlTargetAmount,
      @NonNull TextView tvDepositAmount, @NonNull TextView tvDepositReport,
      @NonNull TextView tvSaleAmount, @NonNull TextView tvSaleReport,
      @NonNull TextView tvTargetAmount, @NonNull TextView tvTargetReport, @NonNull View vGreen,
      @NonNull View vGrey, @NonNull View vYellow) {
    this.rootView = rootView;
    this.llCardHistory = llCardHistory;
    this.pieChart = pieChart;
    this.rlCardChart = rlCardChart;
    this.rlDepositReport = rlDepositReport;
    this.rlSaleReport = rlSaleReport;
    this.rlTargetAmount = rlTargetAmount;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositReport = tvDepositReport;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSaleReport = tvSaleReport;
    this.tvTargetAmount = tvTargetAmount;
    this.tvTargetReport = tvTargetReport;
    this.vGreen = vGreen;
    this.vGrey = vGrey;
    this.vYellow = vYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktop4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorktop4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root even when a parent is
    // given. This is what bind needs. addView then does the attaching, which fails if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_worktop_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktop4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it holds the ID of the first view not
    // found. For example, a layout missing v_grey and v_yellow reports only v_grey.
    missingId: {
      id = R.id.ll_card_history;
      LinearLayout llCardHistory = rootView.findViewById(id);
      if (llCardHistory == null) {
        break missingId;
      }

      id = R.id.pieChart;
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      // Takes the root directly, with no null check and without changing id. If the root is not a
      // RelativeLayout, this throws ClassCastException after the two earlier lookups succeed and
      // before the remaining lookups run.
      RelativeLayout rlCardChart = (RelativeLayout) rootView;

      id = R.id.rl_deposit_report;
      RelativeLayout rlDepositReport = rootView.findViewById(id);
      if (rlDepositReport == null) {
        break missingId;
      }

      id = R.id.rl_sale_report;
      RelativeLayout rlSaleReport = rootView.findViewById(id);
      if (rlSaleReport == null) {
        break missingId;
      }

      id = R.id.rl_target_amount;
      RelativeLayout rlTargetAmount = rootView.findViewById(id);
      if (rlTargetAmount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_amount;
      TextView tvDepositAmount = rootView.findViewById(id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tv_deposit_report;
      TextView tvDepositReport = rootView.findViewById(id);
      if (tvDepositReport == null) {
        break missingId;
      }

      id = R.id.tv_sale_amount;
      TextView tvSaleAmount = rootView.findViewById(id);
      if (tvSaleAmount == null) {
        break missingId;
      }

      id = R.id.tv_sale_report;
      TextView tvSaleReport = rootView.findViewById(id);
      if (tvSaleReport == null) {
        break missingId;
      }

      id = R.id.tv_target_amount;
      TextView tvTargetAmount = rootView.findViewById(id);
      if (tvTargetAmount == null) {
        break missingId;
      }

      id = R.id.tv_target_report;
      TextView tvTargetReport = rootView.findViewById(id);
      if (tvTargetReport == null) {
        break missingId;
      }

      id = R.id.v_green;
      View vGreen = rootView.findViewById(id);
      if (vGreen == null) {
        break missingId;
      }

      id = R.id.v_grey;
      View vGrey = rootView.findViewById(id);
      if (vGrey == null) {
        break missingId;
      }

      id = R.id.v_yellow;
      View vYellow = rootView.findViewById(id);
      if (vYellow == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts give the same reference that rlCardChart already
      // holds.
      return new ActivityWorktop4Binding((RelativeLayout) rootView, llCardHistory, pieChart,
          rlCardChart, rlDepositReport, rlSaleReport, rlTargetAmount, tvDepositAmount,
          tvDepositReport, tvSaleAmount, tvSaleReport, tvTargetAmount, tvTargetReport, vGreen,
          vGrey, vYellow);
    }
    // Only reached through a break. The id left by the failing lookup is turned into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
