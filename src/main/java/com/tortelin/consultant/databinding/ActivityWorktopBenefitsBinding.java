/*
 * Holds typed references to the views of activity_worktop_benefits: a history container, a pie
 * chart, a list, an empty-state text and a total text. inflate builds the tree and hands it to
 * bind, which checks each id in a fixed order and throws at the first one absent. That order
 * therefore decides which id a broken layout reports. The root must be a RelativeLayout and also
 * serves as rlRightsCardChart.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tortelin.consultant.R;
import com.github.mikephil.charting.charts.PieChart;

public final class ActivityWorktopBenefitsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llRightsCardHistory;

  @NonNull
  public final PieChart pieChartRightsCard;

  /**
   * Not looked up by id: bind assigns the root view here, so this and rootView are one object.
   */
  @NonNull
  public final RelativeLayout rlRightsCardChart;

  @NonNull
  public final RecyclerView rvRightsCard;

  @NonNull
  public final TextView tvRightsCardEmpty;

  @NonNull
  public final TextView tvTotalAmountRightsCard;

  public ActivityWorktopBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llRightsCardHistory, @NonNull PieChart pieChartRightsCard,
      @NonNull RelativeLayout rlRightsCardChart, @NonNull RecyclerView rvRightsCard,
      @NonNull TextView tvRightsCardEmpty, @NonNull TextView tvTotalAmountRightsCard) {
    this.rootView = rootView;
    this.llRightsCardHistory = llRightsCardHistory;
    this.pieChartRightsCard = pieChartRightsCard;
    this.rlRightsCardChart = rlRightsCardChart;
    this.rvRightsCard = rvRightsCard;
    this.tvRightsCardEmpty = tvRightsCardEmpty;
    this.tvTotalAmountRightsCard = tvTotalAmountRightsCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorktopBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied by an explicit addView after inflating with false. A null parent
   * together with true therefore fails at addView instead of producing a binding.
   */
  @NonNull
  public static ActivityWorktopBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_worktop_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorktopBenefitsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks straight to the throw with id still set. If ll_rights_card_history
    // and pie_chart_rights_card are found but rv_rights_card is missing, the report names
    // rv_rights_card and neither text view is searched.
    missingId: {
      id = R.id.ll_rights_card_history;
      LinearLayout llRightsCardHistory = rootView.findViewById(id);
      if (llRightsCardHistory == null) {
        break missingId;
      }

      id = R.id.pie_chart_rights_card;
      PieChart pieChartRightsCard = rootView.findViewById(id);
      if (pieChartRightsCard == null) {
        break missingId;
      }

      // This cast sits between two lookups. A non-RelativeLayout root with a missing
      // ll_rights_card_history or pie chart still reports the missing id, but otherwise it stops
      // here with ClassCastException.
      RelativeLayout rlRightsCardChart = (RelativeLayout) rootView;

      id = R.id.rv_rights_card;
      RecyclerView rvRightsCard = rootView.findViewById(id);
      if (rvRightsCard == null) {
        break missingId;
      }

      id = R.id.tv_rights_card_empty;
      TextView tvRightsCardEmpty = rootView.findViewById(id);
      if (tvRightsCardEmpty == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_rights_card;
      TextView tvTotalAmountRightsCard = rootView.findViewById(id);
      if (tvTotalAmountRightsCard == null) {
        break missingId;
      }

      return new ActivityWorktopBenefitsBinding((RelativeLayout) rootView, llRightsCardHistory,
          pieChartRightsCard, rlRightsCardChart, rvRightsCard, tvRightsCardEmpty,
          tvTotalAmountRightsCard);
    }
    // The exception type is NullPointerException, carrying the resource entry name, so the message
    // identifies the absent view directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
