/*
 * Connects IncomeSummaryActivity's annotated fields and click handler to views in its layout. The
 * constructor looks up each required view by id and assigns it to the activity. It keeps the two
 * clickable text views so that unbind can detach their listeners. unbind reverses every
 * assignment, and it may run only once.
 */
package com.tortelin.consultant.ui.admin.v2.income;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.base.BaseReportRangeActivity_ViewBinding;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class IncomeSummaryActivity_ViewBinding extends BaseReportRangeActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; a null value marks the bindings as already
   * released.
   */
  public IncomeSummaryActivity target;

  public View tvIncomeTypeView;

  public View tvDateRangeView;

  @UiThread
  public IncomeSummaryActivity_ViewBinding(IncomeSummaryActivity target) {
    // Binds against the activity's decor view, so each id must exist somewhere in the window's
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeSummaryActivity_ViewBinding(final IncomeSummaryActivity target, View source) {
    super(target, source);

    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    // The required-view lookup fails if the id is absent from source; the description string names
    // the field and method for that error.
    View view = Utils.findRequiredView(source, R.id.tv_income_type, "field 'tvIncomeType' and method 'onClick'");
    target.tvIncomeType = Utils.castView(view, R.id.tv_income_type, "field 'tvIncomeType'", TextView.class);
    tvIncomeTypeView = view;
    // The debouncing listener drops rapid repeat taps and forwards each accepted tap to the
    // activity's onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_range, "field 'tvDateRange' and method 'onClick'");
    target.tvDateRange = Utils.castView(view, R.id.tv_date_range, "field 'tvDateRange'", TextView.class);
    tvDateRangeView = view;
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
  public void unbind() {
    IncomeSummaryActivity target = this.target;
    // A second unbind call throws, because target was nulled by the first.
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

    // Listeners are cleared before the view references are dropped, so the views no longer call
    // back into the activity.
    tvIncomeTypeView.setOnClickListener(null);
    tvIncomeTypeView = null;
    tvDateRangeView.setOnClickListener(null);
    tvDateRangeView = null;

    super.unbind();
  }
}
