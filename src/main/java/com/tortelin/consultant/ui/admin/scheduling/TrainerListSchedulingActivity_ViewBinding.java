/*
 * Connects a TrainerListSchedulingActivity to its layout. The constructor finds eight views by id
 * and stores them on the activity's fields. It then hooks the clear, interval and set-scheduling
 * buttons, so each click goes to the activity's onClick, which tells them apart by view id. The
 * three button views are kept here so that unbind can remove their listeners. unbind nulls the
 * activity's fields and may succeed only once per binding.
 */
package com.tortelin.consultant.ui.admin.scheduling;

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
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.weekviewbar.WeekCalendarView;

public class TrainerListSchedulingActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here marks the binding as already cleared.
   */
  public TrainerListSchedulingActivity target;

  public View tvClearView;

  public View tvIntervalView;

  public View tvSetSchedulingView;

  @UiThread
  public TrainerListSchedulingActivity_ViewBinding(TrainerListSchedulingActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrainerListSchedulingActivity_ViewBinding(final TrainerListSchedulingActivity target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws at bind time, and
    // the quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.weekCalendarView = Utils.findRequiredViewAsType(source, R.id.weekCalendarView, "field 'weekCalendarView'", WeekCalendarView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    tvClearView = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    // The debouncing listener ignores a click that arrives while an earlier one is still pending,
    // so a fast double tap reaches onClick once.
    tvClearView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    tvIntervalView = Utils.findRequiredView(source, R.id.tv_interval, "method 'onClick'");
    tvIntervalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    tvSetSchedulingView = Utils.findRequiredView(source, R.id.tv_set_scheduling, "method 'onClick'");
    tvSetSchedulingView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrainerListSchedulingActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.weekCalendarView = null;
    target.rv = null;
    target.el = null;
    target.llBottom = null;
    target.tvHint = null;

    // Listeners are removed before the references are dropped, so the buttons no longer hold the
    // anonymous classes that captured the activity.
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvIntervalView.setOnClickListener(null);
    tvIntervalView = null;
    tvSetSchedulingView.setOnClickListener(null);
    tvSetSchedulingView = null;
  }
}
