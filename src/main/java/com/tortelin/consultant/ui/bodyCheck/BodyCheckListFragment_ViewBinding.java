/*
 * Connects BodyCheckListFragment's public fields to views in the inflated layout and sends clicks
 * on the add row and the compare text to onViewClicked. The constructor looks up each required id
 * in source and assigns it to the target; unbind clears those fields and both click listeners.
 * unbind works only once: a second call finds target null and throws.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.github.mikephil.charting.charts.LineChart;

public class BodyCheckListFragment_ViewBinding implements Unbinder {
  public BodyCheckListFragment target;

  /**
   * These views are kept so that unbind can remove their click listeners.
   */
  public View rlAddView;
  public View tvCompareView;

  @UiThread
  public BodyCheckListFragment_ViewBinding(final BodyCheckListFragment target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // The view is fetched once and then cast, so the same object is both stored in the field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAdd' and method 'onViewClicked'");
    target.rlAdd = Utils.castView(view, R.id.rl_add, "field 'rlAdd'", RelativeLayout.class);
    rlAddView = view;
    // DebouncingOnClickListener drops clicks that follow each other too quickly, which keeps a
    // double tap from opening two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SwipeRefreshLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.tv_compare, "field 'tvCompare' and method 'onViewClicked'");
    target.tvCompare = Utils.castView(view, R.id.tv_compare, "field 'tvCompare'", TextView.class);
    tvCompareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.stvCompare = Utils.findRequiredViewAsType(source, R.id.stv_compare, "field 'stvCompare'", SuperTextView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyCheckListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later call fails at the check above instead of clearing the
    // fields again.
    this.target = null;

    target.titleBar = null;
    target.rlAdd = null;
    target.rvList = null;
    target.srfList = null;
    target.tvDate = null;
    target.lineChart = null;
    target.tvCompare = null;
    target.stvCompare = null;
    target.el = null;

    // Removing the listeners stops the views from holding a reference to the fragment after
    // unbinding.
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    tvCompareView.setOnClickListener(null);
    tvCompareView = null;
  }
}
