/*
 * Binds MemberListActivity's view fields to views found by id under a root view, and sends clicks
 * on the hint, second hint, back button and date row to the activity's single onViewClicked
 * method. The constructor looks up every view up front, so a layout missing any listed id fails
 * here rather than later. Views that carry a click listener are also kept in this object's own
 * fields, because unbind needs them to detach those listeners after the activity's fields are
 * nulled. unbind may run only once per binding.
 */
package com.tortelin.consultant.ui.filter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public class MemberListActivity_ViewBinding implements Unbinder {
  public MemberListActivity target;

  /**
   * Same view as target.tvHint, kept here so unbind can still reach it after target.tvHint is set
   * to null.
   */
  public View tvHintView;

  public View tvHint2View;

  public View ivBackView;

  public View llDateView;

  @UiThread
  public MemberListActivity_ViewBinding(MemberListActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberListActivity_ViewBinding(final MemberListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both, so a
    // missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.tv_hint, "field 'tvHint' and method 'onViewClicked'");
    target.tvHint = Utils.castView(view, R.id.tv_hint, "field 'tvHint'", TextView.class);
    tvHintView = view;
    // Butter Knife's debouncing listener drops rapid repeat taps, so one quick double tap does not
    // call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTraineeNum = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num, "field 'tvTraineeNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hint_2, "field 'tvHint2' and method 'onViewClicked'");
    target.tvHint2 = Utils.castView(view, R.id.tv_hint_2, "field 'tvHint2'", TextView.class);
    tvHint2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTraineeNum2 = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num_2, "field 'tvTraineeNum2'", TextView.class);
    target.vLine1 = Utils.findRequiredView(source, R.id.v_line, "field 'vLine1'");
    target.vLine2 = Utils.findRequiredView(source, R.id.v_line_2, "field 'vLine2'");
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    // iv_back has no field on the activity, only a click handler, so this binding holds the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // ll_date is likewise handler-only; all four click sources share onViewClicked, which has to
    // tell them apart by the clicked view's id.
    view = Utils.findRequiredView(source, R.id.ll_date, "method 'onViewClicked'");
    llDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberListActivity target = this.target;
    // Clearing target first makes a second unbind throw IllegalStateException instead of touching
    // already-nulled state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvHint = null;
    target.tvTraineeNum = null;
    target.tvHint2 = null;
    target.tvTraineeNum2 = null;
    target.vLine1 = null;
    target.vLine2 = null;
    target.rv = null;
    target.el = null;

    // Removing the listeners drops the anonymous listeners' captured reference to the activity, so
    // the views no longer keep it reachable.
    tvHintView.setOnClickListener(null);
    tvHintView = null;
    tvHint2View.setOnClickListener(null);
    tvHint2View = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDateView.setOnClickListener(null);
    llDateView = null;
  }
}
