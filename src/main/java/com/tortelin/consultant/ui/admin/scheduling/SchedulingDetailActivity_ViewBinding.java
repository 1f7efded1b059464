/*
 * Binds SchedulingDetailActivity's annotated view fields to views found in its layout, and sends
 * clicks from three views to target.onClick. The one-argument constructor searches the activity's
 * decor view, and the two-argument one does the lookups. findRequiredView throws if a view is
 * missing, so the layout must contain every id used. unbind nulls the fields, detaches the click
 * listeners and refuses to run twice.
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
import com.tortelin.consultant.widget.ImageTextView;
import com.tortelin.consultant.widget.TitleBar;
import com.tortelin.consultant.widget.scheduling.SchedulingWeekView;
import com.tortelin.weekviewbar.WeekCalendarView;

public class SchedulingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is what marks the bindings as cleared.
   */
  public SchedulingDetailActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners later.
   */
  public View view7f0908ed;

  public View view7f090a19;

  public View view7f090ba5;

  @UiThread
  public SchedulingDetailActivity_ViewBinding(SchedulingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingDetailActivity_ViewBinding(final SchedulingDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup also casts the view to the field's type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rivHead = Utils.findRequiredViewAsType(source, R.id.riv_head, "field 'rivHead'", ImageTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.sw = Utils.findRequiredViewAsType(source, R.id.sw, "field 'sw'", SchedulingWeekView.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'tvMonth'", TextView.class);
    target.weekCalendarView = Utils.findRequiredViewAsType(source, R.id.weekCalendarView, "field 'weekCalendarView'", WeekCalendarView.class);
    view = Utils.findRequiredView(source, R.id.tv_clear, "method 'onClick'");
    view7f0908ed = view;
    // The debouncing listener drops a repeated click that arrives while an earlier one is still
    // being handled, then passes the view to onClick so its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_interval, "method 'onClick'");
    view7f090a19 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_scheduling, "method 'onClick'");
    view7f090ba5 = view;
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
    SchedulingDetailActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rivHead = null;
    target.tvName = null;
    target.tvDuration = null;
    target.sw = null;
    target.tvYear = null;
    target.tvMonth = null;
    target.weekCalendarView = null;

    // Detaching the listeners drops the views' references back to the activity.
    view7f0908ed.setOnClickListener(null);
    view7f0908ed = null;
    view7f090a19.setOnClickListener(null);
    view7f090a19 = null;
    view7f090ba5.setOnClickListener(null);
    view7f090ba5 = null;
  }
}
