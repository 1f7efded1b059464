/*
 * Binds the item_worktop_pos layout: a RelativeLayout root holding a PieChart, two nested
 * RelativeLayouts, six TextViews, a LinearLayout and three plain Views. inflate builds the tree
 * and hands the root to bind. bind checks thirteen child ids in order and returns the binding only
 * if each one is present. The root doubles as rlCardChart and is stored in both rootView and that
 * field, so the two always refer to the same object.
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

public final class ItemWorktopPosBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCardHistory;

  @NonNull
  public final PieChart pieChart;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final RelativeLayout rlCardChart;

  @NonNull
  public final RelativeLayout rlDepositReport;

  @NonNull
  public final RelativeLayout rlSaleReport;

  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositReport;

  @NonNull
  public final TextView tvSaleAmount;

  @NonNull
  public final TextView tvSaleReport;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View vGreen;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vYellow;

  /**
   * Stores the given views as they are, without checks; bind is the path that ensures none of them
   * is null.
   */
  public ItemWorktopPosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCardHistory, @NonNull PieChart pieChart,
      @NonNull RelativeLayout rlCardChart, @NonNull RelativeLayout rlDepositReport,
      @NonNull RelativeLayout rlSaleReport, @NonNull TextView tvDepositAmount,
      @NonNull TextView tvDepositReport, @NonNull TextView tvSaleAmount,
      @NonNull TextView tvSaleReport, @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount,
      @NonNull View vGreen, @NonNull View vLine, @NonNull View vYellow) {
    this.rootView = rootView;
    this.llCardHistory = llCardHistory;
    this.pieChart = pieChart;
    this.rlCardChart = rlCardChart;
    this.rlDepositReport = rlDepositReport;
    this.rlSaleReport = rlSaleReport;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositReport = tvDepositReport;
    this.tvSaleAmount = tvSaleAmount;
    this.tvSaleReport = tvSaleReport;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.vGreen = vGreen;
    this.vLine = vLine;
    this.vYellow = vYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktopPosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktopPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so that inflate returns the layout root for bind, while
    // passing parent still lets the root take LayoutParams from it. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_worktop_pos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktopPosBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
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

      // The root is cast here, before the remaining lookups. A root that is not a RelativeLayout
      // therefore fails with ClassCastException at this step, even if a later child is also
      // missing. No id is assigned for this step, so a failure here never reaches the missing-id
      // message.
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      TextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.v_green;
      View vGreen = rootView.findViewById(id);
      if (vGreen == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // This is the last of the thirteen checks. If every earlier id was found and v_yellow was
      // not, id is R.id.v_yellow at the break and the message names it.
      id = R.id.v_yellow;
      View vYellow = rootView.findViewById(id);
      if (vYellow == null) {
        break missingId;
      }

      // rootView is cast again here and passed alongside rlCardChart, so both constructor
      // arguments are the same RelativeLayout.
      return new ItemWorktopPosBinding((RelativeLayout) rootView, llCardHistory, pieChart,
          rlCardChart, rlDepositReport, rlSaleReport, tvDepositAmount, tvDepositReport,
          tvSaleAmount, tvSaleReport, tvTitle, tvTotalAmount, vGreen, vLine, vYellow);
    }
    // Reached only through a break. getResourceName turns the stored integer id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
