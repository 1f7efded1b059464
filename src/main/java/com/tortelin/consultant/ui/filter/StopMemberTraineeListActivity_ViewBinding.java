/*
 * Binds StopMemberTraineeListActivity's view fields to views found by id under a root view and
 * sends back-button clicks to the activity's onViewClicked. The constructor resolves every id
 * immediately, so a layout missing one fails at bind time. unbind nulls each field, detaches the
 * back listener, and may run only once per binding.
 */
package com.tortelin.consultant.ui.filter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;

public class StopMemberTraineeListActivity_ViewBinding implements Unbinder {
  public StopMemberTraineeListActivity target;

  public View ivBackView;

  @UiThread
  public StopMemberTraineeListActivity_ViewBinding(StopMemberTraineeListActivity target) {
    // Defaults the search root to the window's decor view, covering the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StopMemberTraineeListActivity_ViewBinding(final StopMemberTraineeListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.tvTraineeNum = Utils.findRequiredViewAsType(source, R.id.tv_trainee_num, "field 'tvTraineeNum'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    // Bound so initData can hide the date row, which this screen does not use.
    target.llDate = Utils.findRequiredViewAsType(source, R.id.ll_date, "field 'llDate'", LinearLayout.class);
    // iv_back has no field on the activity, so ivBackView is the only reference unbind can use to
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps, so the activity is not finished twice from
    // one double tap.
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
    StopMemberTraineeListActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDate = null;
    target.tvHint = null;
    target.tvTraineeNum = null;
    target.rv = null;
    target.el = null;
    target.llDate = null;

    // Detaching the listener releases its captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
