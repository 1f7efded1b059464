/*
 * Binds GateDeviceChartDetailActivity's views by id and routes clicks on the device, user-type and
 * date rows to its onClick; unbind undoes this. The constructor looks every view up with the
 * findRequired helpers, so a missing id or a wrong view type fails at bind time. The three
 * clickable views are stored so unbind can clear their listeners later.
 */
package com.tortelin.consultant.ui.admin.intelligence;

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
import com.tortelin.consultant.widget.TitleBar;

public class GateDeviceChartDetailActivity_ViewBinding implements Unbinder {
  public GateDeviceChartDetailActivity target;

  public View rlDeviceNameView;
  public View rlUserTypeView;
  public View rlDateView;

  @UiThread
  public GateDeviceChartDetailActivity_ViewBinding(GateDeviceChartDetailActivity target) {
    // The one-argument form binds against the activity's decor view, so lookups search the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GateDeviceChartDetailActivity_ViewBinding(final GateDeviceChartDetailActivity target,
      View source) {
    this.target = target;

    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    View view;
    rlDeviceNameView = view = Utils.findRequiredView(source, R.id.rl_device_name, "method 'onClick'");
    // ButterKnife's debouncing listener ignores further clicks until the first has been
    // dispatched, so a quick double tap opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    rlUserTypeView = view = Utils.findRequiredView(source, R.id.rl_user_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    rlDateView = view = Utils.findRequiredView(source, R.id.rl_date, "method 'onClick'");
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
    GateDeviceChartDetailActivity target = this.target;
    // Nulling target on the first call makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv = null;
    target.titleBar = null;
    target.tvDeviceName = null;
    target.tvUserType = null;
    target.tvDate = null;
    target.el = null;

    // Clearing the listeners removes the anonymous listeners' reference to the activity held by
    // these views.
    rlDeviceNameView.setOnClickListener(null);
    rlDeviceNameView = null;
    rlUserTypeView.setOnClickListener(null);
    rlUserTypeView = null;
    rlDateView.setOnClickListener(null);
    rlDateView = null;
  }
}
