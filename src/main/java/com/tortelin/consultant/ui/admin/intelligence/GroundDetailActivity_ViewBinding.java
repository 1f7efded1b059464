/*
 * Holds the view lookups for GroundDetailActivity: each of its five bound fields is filled by id
 * from the ground_status layout, and unbind clears them again. The one-argument constructor
 * searches the window's decor view, so the layout must be set first.
 */
package com.tortelin.consultant.ui.admin.intelligence;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;
import com.github.mikephil.charting.charts.PieChart;

public class GroundDetailActivity_ViewBinding implements Unbinder {
  public GroundDetailActivity target;

  @UiThread
  public GroundDetailActivity_ViewBinding(GroundDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroundDetailActivity_ViewBinding(GroundDetailActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type raises an exception naming the field, so the layout
    // must provide all five views.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pc, "field 'pieChart'", PieChart.class);
    target.tvUsePercent = Utils.findRequiredViewAsType(source, R.id.tv_use_percent, "field 'tvUsePercent'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroundDetailActivity target = this.target;
    // Unbinding twice throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.pieChart = null;
    target.tvUsePercent = null;
    target.rv = null;
    target.el = null;
  }
}
