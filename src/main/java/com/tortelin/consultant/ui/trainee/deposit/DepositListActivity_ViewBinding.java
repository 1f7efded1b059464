/*
 * Connects DepositListActivity's annotated fields to the views in its layout and routes clicks on
 * the five date controls to its onClick. The one-argument constructor uses the window's decor view
 * as the search root. The two-argument constructor looks up each required view, casts it to the
 * field's type and, for clickable views, attaches a debouncing listener while keeping a reference
 * to the view. unbind later uses those references to detach the listeners, clears every field, and
 * may run only once.
 */
package com.tortelin.consultant.ui.trainee.deposit;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperTextView;
import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class DepositListActivity_ViewBinding implements Unbinder {
  public DepositListActivity target;

  /**
   * Kept only so that unbind can remove the click listeners; the activity's own fields are nulled
   * separately.
   */
  public View ivStartTimeView;
  public View tvStartTimeView;
  public View ivEndTimeView;
  public View tvEndTimeView;
  public View tvSelectTimeView;

  @UiThread
  public DepositListActivity_ViewBinding(DepositListActivity target) {
    // The decor view is the root of the activity's whole window, so any id in its content layout
    // can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositListActivity_ViewBinding(final DepositListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    // If the id is absent, findRequiredView throws with a message naming the field and method
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_start_time, "field 'ivStartTime' and method 'onClick'");
    target.ivStartTime = Utils.castView(view, R.id.iv_start_time, "field 'ivStartTime'", ImageView.class);
    ivStartTimeView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been reset,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    tvStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_time, "field 'ivEndTime' and method 'onClick'");
    target.ivEndTime = Utils.castView(view, R.id.iv_end_time, "field 'ivEndTime'", ImageView.class);
    ivEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    tvEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_time, "field 'tvSelectTime' and method 'onClick'");
    target.tvSelectTime = Utils.castView(view, R.id.tv_select_time, "field 'tvSelectTime'", TextView.class);
    tvSelectTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These four views are only looked up and cast; none of them gets a click handler here.
    target.stvStatus = Utils.findRequiredViewAsType(source, R.id.stv_status, "field 'stvStatus'", SuperTextView.class);
    target.stvType = Utils.findRequiredViewAsType(source, R.id.stv_type, "field 'stvType'", SuperTextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local and nulls the field, so a second call finds null and throws.
    DepositListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivStartTime = null;
    target.tvStartTime = null;
    target.ivEndTime = null;
    target.tvEndTime = null;
    target.tvSelectTime = null;
    target.stvStatus = null;
    target.stvType = null;
    target.rvList = null;
    target.el = null;

    // Detaching the listeners stops debounced callbacks from reaching an activity whose view
    // fields are now null.
    ivStartTimeView.setOnClickListener(null);
    ivStartTimeView = null;
    tvStartTimeView.setOnClickListener(null);
    tvStartTimeView = null;
    ivEndTimeView.setOnClickListener(null);
    ivEndTimeView = null;
    tvEndTimeView.setOnClickListener(null);
    tvEndTimeView = null;
    tvSelectTimeView.setOnClickListener(null);
    tvSelectTimeView = null;
  }
}
