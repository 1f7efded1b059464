/*
 * Binds the air conditioner detail screen's views to fields of AirConditionerDetailActivity and
 * sends clicks from nine of those views to its onBindClick method. The constructor looks up each
 * view by resource id under a root view, casts it to the field's type, and for each clickable view
 * keeps the view in a view7f field and attaches a debouncing listener. unbind undoes this in two
 * passes: it nulls every field the constructor set on the activity, then removes each stored
 * listener. It may run only once, because a second call finds target null and throws.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.warkiz.widget.IndicatorSeekBar;

public class AirConditionerDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and cleared by unbind, which treats null here as
   * meaning the bindings are already gone.
   */
  public AirConditionerDetailActivity target;

  /**
   * Each view7f field keeps a clickable view found by the constructor so that unbind can remove
   * its listener later; this one holds the view for R.id.iv_ac_refrigeration.
   */
  public View view7f09029e;

  public View view7f09029c;

  public View view7f09029b;

  public View view7f09029a;

  public View view7f09029d;

  public View view7f090368;

  public View view7f090369;

  public View view7f090594;

  public View view7f090593;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise findRequiredView throws IllegalStateException naming the description string
   * of the first missing id.
   */
  @UiThread
  public AirConditionerDetailActivity_ViewBinding(AirConditionerDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up views under source rather than the window, so it binds against any root that contains
   * these ids.
   */
  @UiThread
  public AirConditionerDetailActivity_ViewBinding(final AirConditionerDetailActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the untyped lookup is cast into the field,
    // kept for unbind and given a listener, all from this one reference.
    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.vHolder = Utils.findRequiredView(source, R.id.v_holder, "field 'vHolder'");
    target.ivAc = Utils.findRequiredViewAsType(source, R.id.iv_ac, "field 'ivAc'", ImageView.class);
    target.isb = Utils.findRequiredViewAsType(source, R.id.isb, "field 'isb'", IndicatorSeekBar.class);
    target.vIsbMask = Utils.findRequiredView(source, R.id.v_isb_mask, "field 'vIsbMask'");
    // The description names both the field and onBindClick, so an error for a missing id shows
    // which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_ac_refrigeration, "field 'ivAcRefrigeration' and method 'onBindClick'");
    target.ivAcRefrigeration = Utils.castView(view, R.id.iv_ac_refrigeration, "field 'ivAcRefrigeration'", ImageView.class);
    view7f09029e = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables them, so a quick double tap reaches onBindClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All nine clickable views share this one handler, so onBindClick must tell them apart
        // from the view it receives.
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_heating, "field 'ivAcHeating' and method 'onBindClick'");
    target.ivAcHeating = Utils.castView(view, R.id.iv_ac_heating, "field 'ivAcHeating'", ImageView.class);
    view7f09029c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_dehumidification, "field 'ivAcDehumidification' and method 'onBindClick'");
    target.ivAcDehumidification = Utils.castView(view, R.id.iv_ac_dehumidification, "field 'ivAcDehumidification'", ImageView.class);
    view7f09029b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ac_air_supply, "field 'ivAcAirSupply' and method 'onBindClick'");
    target.ivAcAirSupply = Utils.castView(view, R.id.iv_ac_air_supply, "field 'ivAcAirSupply'", ImageView.class);
    view7f09029a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.vSetModeMask = Utils.findRequiredView(source, R.id.v_set_mode_mask, "field 'vSetModeMask'");
    view = Utils.findRequiredView(source, R.id.iv_ac_open_or_close, "field 'ivAcOpenOrClose' and method 'onBindClick'");
    target.ivAcOpenOrClose = Utils.castView(view, R.id.iv_ac_open_or_close, "field 'ivAcOpenOrClose'", ImageView.class);
    view7f09029d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    target.tvAcOpenOrClose = Utils.findRequiredViewAsType(source, R.id.tv_ac_open_or_close, "field 'tvAcOpenOrClose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_temp_add, "field 'ivTempAdd' and method 'onBindClick'");
    target.ivTempAdd = Utils.castView(view, R.id.iv_temp_add, "field 'ivTempAdd'", ImageView.class);
    view7f090368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_temp_reduce, "field 'ivTempReduce' and method 'onBindClick'");
    target.ivTempReduce = Utils.castView(view, R.id.iv_temp_reduce, "field 'ivTempReduce'", ImageView.class);
    view7f090369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    // These lookups through llAcOpenOrClos have no listener, so they get no view7f field and
    // unbind only nulls them.
    target.rlSetTemp = Utils.findRequiredViewAsType(source, R.id.rl_set_temp, "field 'rlSetTemp'", RelativeLayout.class);
    target.tvCurrentTemp = Utils.findRequiredViewAsType(source, R.id.tv_current_temp, "field 'tvCurrentTemp'", TextView.class);
    target.tvSetTemp = Utils.findRequiredViewAsType(source, R.id.tv_set_temp, "field 'tvSetTemp'", TextView.class);
    target.ivDehumidificationOrAirSupply = Utils.findRequiredViewAsType(source, R.id.iv_dehumidification_or_air_supply, "field 'ivDehumidificationOrAirSupply'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.llAcOpenOrClos = Utils.findRequiredViewAsType(source, R.id.ll_ac_open_or_close, "field 'llAcOpenOrClos'", LinearLayout.class);
    // These two layouts are only click targets: no activity field receives them, so the
    // description names just the method and no cast is done.
    view = Utils.findRequiredView(source, R.id.rl_ac_open, "method 'onBindClick'");
    view7f090594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_ac_close, "method 'onBindClick'");
    view7f090593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBindClick(clicked);
      }
    });
  }

  /**
   * Fields are nulled before listeners are removed; after this the activity must not use any of
   * these view fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    AirConditionerDetailActivity target = this.target;
    // Fails before clearing anything on a second call, since the first call already set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.vHolder = null;
    target.ivAc = null;
    target.isb = null;
    target.vIsbMask = null;
    target.ivAcRefrigeration = null;
    target.ivAcHeating = null;
    target.ivAcDehumidification = null;
    target.ivAcAirSupply = null;
    target.vSetModeMask = null;
    target.ivAcOpenOrClose = null;
    target.tvAcOpenOrClose = null;
    target.ivTempAdd = null;
    target.ivTempReduce = null;
    target.rlSetTemp = null;
    target.tvCurrentTemp = null;
    target.tvSetTemp = null;
    target.ivDehumidificationOrAirSupply = null;
    target.titleBar = null;
    target.el = null;
    target.llAcOpenOrClos = null;

    // Each anonymous listener refers to the activity through target, so leaving it attached would
    // keep the activity reachable from its views.
    view7f09029e.setOnClickListener(null);
    view7f09029e = null;
    view7f09029c.setOnClickListener(null);
    view7f09029c = null;
    view7f09029b.setOnClickListener(null);
    view7f09029b = null;
    view7f09029a.setOnClickListener(null);
    view7f09029a = null;
    view7f09029d.setOnClickListener(null);
    view7f09029d = null;
    view7f090368.setOnClickListener(null);
    view7f090368 = null;
    view7f090369.setOnClickListener(null);
    view7f090369 = null;
    view7f090594.setOnClickListener(null);
    view7f090594 = null;
    view7f090593.setOnClickListener(null);
    view7f090593 = null;
  }
}
