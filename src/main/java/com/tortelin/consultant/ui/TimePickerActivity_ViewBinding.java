/*
 * Connects TimePickerActivity to its layout by looking up the annotated views by id and storing
 * them in the activity's fields. It also routes clicks on the confirm text, both time rows and the
 * root view to onViewClicked. The four clickable views are also kept in this object's own fields
 * so unbind can detach their listeners. unbind then clears the activity's references and may run
 * only once.
 */
package com.tortelin.consultant.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;

public class TimePickerActivity_ViewBinding implements Unbinder {
  public TimePickerActivity target;

  /**
   * These four fields hold the clickable views, in constructor order tv_confirm, rl_start_time,
   * rl_end_time and v_root, so unbind can remove their listeners.
   */
  public View view7f090904;

  public View view7f09067c;

  public View view7f0905ec;

  public View view7f090d27;

  @UiThread
  public TimePickerActivity_ViewBinding(TimePickerActivity target) {
    // Without an explicit source, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimePickerActivity_ViewBinding(final TimePickerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // mismatched layout fails during binding rather than later.
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view7f090904 = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view7f090904, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    // DebouncingOnClickListener drops further clicks on any debounced view until the main thread
    // has handled the current one, so a double tap does not run onViewClicked twice.
    view7f090904.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view7f09067c = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view7f09067c, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    view7f09067c.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view7f0905ec = Utils.findRequiredView(source, R.id.rl_end_time, "field 'rlEndTime' and method 'onViewClicked'");
    target.rlEndTime = Utils.castView(view7f0905ec, R.id.rl_end_time, "field 'rlEndTime'", RelativeLayout.class);
    view7f0905ec.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // v_root has no field in the activity and is bound only for its click, which onViewClicked
    // handles by calling back.
    view7f090d27 = Utils.findRequiredView(source, R.id.v_root, "method 'onViewClicked'");
    view7f090d27.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePickerActivity target = this.target;
    // A second unbind fails because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.flContainer = null;
    target.tvEndTime = null;
    target.tvConfirm = null;
    target.rlStartTime = null;
    target.rlEndTime = null;

    // Listeners are removed as well as fields cleared, so the views no longer reach the activity
    // through their click handlers.
    view7f090904.setOnClickListener(null);
    view7f090904 = null;
    view7f09067c.setOnClickListener(null);
    view7f09067c = null;
    view7f0905ec.setOnClickListener(null);
    view7f0905ec = null;
    view7f090d27.setOnClickListener(null);
    view7f090d27 = null;
  }
}
