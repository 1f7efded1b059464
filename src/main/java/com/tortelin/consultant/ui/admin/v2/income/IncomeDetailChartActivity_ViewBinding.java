/*
 * Connects IncomeDetailChartActivity to its layout. The two-argument constructor looks up each
 * required view in source by id, assigns it to the matching activity field, and attaches debounced
 * click listeners that forward the card-type, income-type and date-range views to the activity's
 * onClick. Those three views are kept in fields so unbind can detach their listeners; unbind then
 * nulls every bound field and may run only once.
 */
package com.tortelin.consultant.ui.admin.v2.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class IncomeDetailChartActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null to mark the bindings as cleared.
   */
  public IncomeDetailChartActivity target;

  /**
   * Kept only so unbind can remove the click listener from the date-range view.
   */
  public View view7f09095f;

  public View view7f0908d1;

  public View view7f090a10;

  @UiThread
  public IncomeDetailChartActivity_ViewBinding(IncomeDetailChartActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailChartActivity_ViewBinding(final IncomeDetailChartActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    // Looked up as a plain view first, so the same reference serves both the field cast and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_card_type, "field 'tvCardType' and method 'onClick'");
    target.tvCardType = Utils.castView(view, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    view7f0908d1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_type, "field 'tvIncomeType' and method 'onClick'");
    target.tvIncomeType = Utils.castView(view, R.id.tv_income_type, "field 'tvIncomeType'", TextView.class);
    view7f090a10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_range, "field 'tvDateRange' and method 'onClick'");
    target.tvDateRange = Utils.castView(view, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    view7f09095f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailChartActivity target = this.target;
    // A second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv = null;
    target.el = null;
    target.tvCardType = null;
    target.tvIncomeType = null;
    target.tvDateRange = null;
    target.tvTotalAmount = null;
    target.srl = null;

    // Detaching the listeners drops the references back to the activity that the anonymous
    // listeners hold.
    view7f0908d1.setOnClickListener(null);
    view7f0908d1 = null;
    view7f090a10.setOnClickListener(null);
    view7f090a10 = null;
    view7f09095f.setOnClickListener(null);
    view7f09095f = null;
  }
}
