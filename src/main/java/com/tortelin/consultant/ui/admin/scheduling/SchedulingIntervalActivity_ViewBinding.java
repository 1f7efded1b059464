/*
 * Connects a SchedulingIntervalActivity to its layout. The constructor finds four views by id and
 * stores them on the activity's fields. It then hooks three clickable views so that every click
 * goes to the activity's single onClick. Those three views are kept here so that unbind can later
 * remove their listeners and undo all of it.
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

public class SchedulingIntervalActivity_ViewBinding implements Unbinder {
  public SchedulingIntervalActivity target;

  public View vSelectTrainerView;

  public View vSelectIntervalView;

  public View tvConfirmView;

  @UiThread
  public SchedulingIntervalActivity_ViewBinding(SchedulingIntervalActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchedulingIntervalActivity_ViewBinding(final SchedulingIntervalActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong class, and the
    // quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvTrainerCount = Utils.findRequiredViewAsType(source, R.id.tv_trainer_count, "field 'tvTrainerCount'", TextView.class);
    target.tvTrainerName = Utils.findRequiredViewAsType(source, R.id.tv_trainer_name, "field 'tvTrainerName'", TextView.class);
    target.tvInterval = Utils.findRequiredViewAsType(source, R.id.tv_interval, "field 'tvInterval'", TextView.class);
    vSelectTrainerView = Utils.findRequiredView(source, R.id.v_select_trainer, "method 'onClick'");
    // The debouncing listener drops a click that arrives while an earlier one is still pending, so
    // a double tap does not forward twice.
    vSelectTrainerView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    vSelectIntervalView = Utils.findRequiredView(source, R.id.v_select_interval, "method 'onClick'");
    vSelectIntervalView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    tvConfirmView = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulingIntervalActivity target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTrainerCount = null;
    target.tvTrainerName = null;
    target.tvInterval = null;

    // Removing the listener first stops the view from holding the anonymous class that captured
    // the activity.
    vSelectTrainerView.setOnClickListener(null);
    vSelectTrainerView = null;
    vSelectIntervalView.setOnClickListener(null);
    vSelectIntervalView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
