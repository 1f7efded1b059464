/*
 * Wires a fragment's inflated layout to its view fields and its click handler. The constructor
 * looks up each required view under the given source view and stores it on the target fragment. It
 * also gives seven views a debounced listener that forwards to target.onViewClicked. unbind()
 * undoes this by nulling the fragment's fields and detaching those listeners. It can run only once
 * per binding, because it clears target first.
 */
package com.tortelin.consultant.ui.bodyCheck;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

/**
 * Implements Unbinder so that whoever holds the returned object can release every binding through
 * the one unbind() call.
 */
public class BodyCheckResultSummaryFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() treats a null value here as a sign of a
   * second call.
   */
  public BodyCheckResultSummaryFragment target;

  /**
   * Each ...View field keeps a clicked view so that unbind() can remove its listener. The four rl
   * views are held only here, since the fragment has no field for them.
   */
  public View ivInbodyView;

  public View tvAllDataView;

  public View tvBodyDescView;

  public View rlWeightView;

  public View rlBodyFatRateView;

  public View rlBmiView;

  public View rlWhrView;

  @UiThread
  public BodyCheckResultSummaryFragment_ViewBinding(
      final BodyCheckResultSummaryFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent under source or when the view is not of
    // the given class. A layout change that drops or retypes a view therefore fails at
    // construction, not later at first use.
    target.rvBodyCompositionPhoto = Utils.findRequiredViewAsType(source, R.id.rv_body_composition_photo, "field 'rvBodyCompositionPhoto'", RecyclerView.class);
    target.llInbody = Utils.findRequiredViewAsType(source, R.id.ll_inbody, "field 'llInbody'", LinearLayout.class);
    // The lookup is split into findRequiredView and castView because the same view is needed both
    // as a typed field and as the untyped click target kept for unbind().
    view = Utils.findRequiredView(source, R.id.iv_inbody, "field 'ivInbody' and method 'onViewClicked'");
    target.ivInbody = Utils.castView(view, R.id.iv_inbody, "field 'ivInbody'", ImageView.class);
    ivInbodyView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // reaches onViewClicked once. The constructor parameter target is final so the anonymous
    // listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_data, "field 'tvAllData' and method 'onViewClicked'");
    target.tvAllData = Utils.castView(view, R.id.tv_all_data, "field 'tvAllData'", TextView.class);
    tvAllDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBodyFat = Utils.findRequiredViewAsType(source, R.id.iv_body_fat, "field 'ivBodyFat'", ImageView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvWeightDesc = Utils.findRequiredViewAsType(source, R.id.tv_weight_desc, "field 'tvWeightDesc'", TextView.class);
    target.tvBodyFatRate = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_rate, "field 'tvBodyFatRate'", TextView.class);
    target.tvBodyFatRateDesc = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_rate_desc, "field 'tvBodyFatRateDesc'", TextView.class);
    target.tvBmi = Utils.findRequiredViewAsType(source, R.id.tv_bmi, "field 'tvBmi'", TextView.class);
    target.tvBmiDesc = Utils.findRequiredViewAsType(source, R.id.tv_bmi_desc, "field 'tvBmiDesc'", TextView.class);
    target.tvWhr = Utils.findRequiredViewAsType(source, R.id.tv_whr, "field 'tvWhr'", TextView.class);
    target.tvWhrDesc = Utils.findRequiredViewAsType(source, R.id.tv_whr_desc, "field 'tvWhrDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_body_desc, "field 'tvBodyDesc' and method 'onViewClicked'");
    target.tvBodyDesc = Utils.castView(view, R.id.tv_body_desc, "field 'tvBodyDesc'", TextView.class);
    tvBodyDescView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvBase = Utils.findRequiredViewAsType(source, R.id.rv_base, "field 'rvBase'", RecyclerView.class);
    target.rvStandard = Utils.findRequiredViewAsType(source, R.id.rv_standard, "field 'rvStandard'", RecyclerView.class);
    target.tvBodyCheckType = Utils.findRequiredViewAsType(source, R.id.tv_body_check_type, "field 'tvBodyCheckType'", TextView.class);
    target.tvBaseInfo = Utils.findRequiredViewAsType(source, R.id.tv_base_info, "field 'tvBaseInfo'", TextView.class);
    target.tvStandard = Utils.findRequiredViewAsType(source, R.id.tv_standard, "field 'tvStandard'", TextView.class);
    // rl_weight, rl_body_fat_rate, rl_bmi and rl_whr are bound for clicks only. Because all seven
    // listeners call the same onViewClicked, that method must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_weight, "method 'onViewClicked'");
    rlWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_body_fat_rate, "method 'onViewClicked'");
    rlBodyFatRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_bmi, "method 'onViewClicked'");
    rlBmiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_whr, "method 'onViewClicked'");
    rlWhrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BodyCheckResultSummaryFragment target = this.target;
    // A second call throws. Reading target into a local first lets the rest of the method keep
    // using it after the field is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the fragment's references to views of the layout it was bound
    // against.
    target.rvBodyCompositionPhoto = null;
    target.llInbody = null;
    target.ivInbody = null;
    target.tvAllData = null;
    target.ivBodyFat = null;
    target.tvWeight = null;
    target.tvWeightDesc = null;
    target.tvBodyFatRate = null;
    target.tvBodyFatRateDesc = null;
    target.tvBmi = null;
    target.tvBmiDesc = null;
    target.tvWhr = null;
    target.tvWhrDesc = null;
    target.tvBodyDesc = null;
    target.rvBase = null;
    target.rvStandard = null;
    target.tvBodyCheckType = null;
    target.tvBaseInfo = null;
    target.tvStandard = null;

    // Each listener captures the fragment, so a listener left on a surviving view would keep the
    // fragment reachable and still route clicks to it.
    ivInbodyView.setOnClickListener(null);
    ivInbodyView = null;
    tvAllDataView.setOnClickListener(null);
    tvAllDataView = null;
    tvBodyDescView.setOnClickListener(null);
    tvBodyDescView = null;
    rlWeightView.setOnClickListener(null);
    rlWeightView = null;
    rlBodyFatRateView.setOnClickListener(null);
    rlBodyFatRateView = null;
    rlBmiView.setOnClickListener(null);
    rlBmiView = null;
    rlWhrView.setOnClickListener(null);
    rlWhrView = null;
  }
}
