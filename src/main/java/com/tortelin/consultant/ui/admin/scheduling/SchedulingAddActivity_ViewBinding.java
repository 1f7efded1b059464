/*
 * Connects SchedulingAddActivity to its layout: each annotated field is looked up by id and
 * assigned, and clicks on the start date, end date, trainer name and confirm views are forwarded
 * to the activity's onClick. unbind undoes this, nulling the fields and detaching listeners, and
 * can run only once.
 */
package com.tortelin.consultant.ui.admin.scheduling;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.scheduling.SchedulingWeekView;

public class SchedulingAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  public SchedulingAddActivity target;

  public View viewTvStartDate;

  public View viewTvEndDate;

  public View viewTvTrainerName;

  public View viewTvConfirm;

  @UiThread
  public SchedulingAddActivity_ViewBinding(SchedulingAddActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingAddActivity_ViewBinding(final SchedulingAddActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing from the layout, naming the field in its
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tvStartDate' and method 'onClick'");
    target.tvStartDate = Utils.castView(view, R.id.tv_start_date, "field 'tvStartDate'", TextView.class);
    viewTvStartDate = view;
    // The debouncing listener filters rapid repeat clicks before forwarding each one to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onClick'");
    target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    viewTvEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTrainerCount = Utils.findRequiredViewAsType(source, R.id.tv_trainer_count, "field 'tvTrainerCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_trainer_name, "field 'tvTrainerName' and method 'onClick'");
    target.tvTrainerName = Utils.castView(view, R.id.tv_trainer_name, "field 'tvTrainerName'", TextView.class);
    viewTvTrainerName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SchedulingWeekView.class);
    // The confirm view is only a click target and has no field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingAddActivity target = this.target;
    // A second call throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvStartDate = null;
    target.tvEndDate = null;
    target.tvTrainerCount = null;
    target.tvTrainerName = null;
    target.sw = null;

    // Listeners are removed before the view references are dropped, so these views can no longer
    // call back into the activity.
    viewTvStartDate.setOnClickListener(null);
    viewTvStartDate = null;
    viewTvEndDate.setOnClickListener(null);
    viewTvEndDate = null;
    viewTvTrainerName.setOnClickListener(null);
    viewTvTrainerName = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
