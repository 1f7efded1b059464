/*
 * Binds the item_worktop_benefits layout. Its views include a PieChart from the MPAndroidChart
 * library, a RecyclerView, a LinearLayout, three TextViews and a plain View. Inflation always ends
 * in bind, which resolves seven child views by ID in order. Bind stops at the first absent view
 * and throws a NullPointerException naming it. The RelativeLayout root is stored as both rootView
 * and rlCardChart. vLine is typed only as View, so any widget carrying that ID satisfies it.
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

public final class ItemWorktopBenefitsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llCardHistory;

  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RelativeLayout rlCardChart;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final View vLine;

  /**
   * Copies each reference into a final field, with no lookup or validation.
   */
  public ItemWorktopBenefitsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llCardHistory, @NonNull PieChart pieChart,
      @NonNull RelativeLayout rlCardChart, @NonNull RecyclerView rv, @NonNull TextView tvEmpty,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalAmount, @NonNull View vLine) {
    this.rootView = rootView;
    this.llCardHistory = llCardHistory;
    this.pieChart = pieChart;
    this.rlCardChart = rlCardChart;
    this.rv = rv;
    this.tvEmpty = tvEmpty;
    this.tvTitle = tvTitle;
    this.tvTotalAmount = tvTotalAmount;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorktopBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorktopBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so that inflate returns the item root rather than the
    // parent; the optional attach follows explicitly.
    View root = inflater.inflate(R.layout.item_worktop_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorktopBenefitsBinding bind(@NonNull View rootView) {
    // Because id is reassigned before each lookup, its value at a break identifies the failure. If
    // tv_empty is missing, ll_card_history, pieChart and rv have already been found, and the
    // message names tv_empty.
    int id;
    missingId: {
      id = R.id.ll_card_history;
      LinearLayout llCardHistory = rootView.findViewById(id);
      if (llCardHistory == null) {
        break missingId;
      }

      id = R.id.pieChart;
      // findViewById returns an unchecked generic type, so a view with this ID that is not a
      // PieChart throws ClassCastException at this assignment rather than taking the missing-ID
      // path.
      PieChart pieChart = rootView.findViewById(id);
      if (pieChart == null) {
        break missingId;
      }

      // rlCardChart is the root cast, not a lookup. It runs only after ll_card_history and
      // pieChart were found, so a root of the wrong type fails here with ClassCastException.
      RelativeLayout rlCardChart = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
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

      id = R.id.v_line;
      // Declared as View, so any view with v_line passes this check.
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      return new ItemWorktopBenefitsBinding((RelativeLayout) rootView, llCardHistory, pieChart,
          rlCardChart, rv, tvEmpty, tvTitle, tvTotalAmount, vLine);
    }
    // Reached only by a break; the resource name of the last ID tried is put into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
