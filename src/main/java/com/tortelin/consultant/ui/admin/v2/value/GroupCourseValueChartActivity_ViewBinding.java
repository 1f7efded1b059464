/*
 * Fills the activity's view fields by looking up each id in a root view and casting the result,
 * and clears the fields again on unbind. The one-argument constructor uses the window's decor view
 * as that root, so it works only after the layout has been set.
 */
package com.tortelin.consultant.ui.admin.v2.value;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class GroupCourseValueChartActivity_ViewBinding implements Unbinder {
  public GroupCourseValueChartActivity target;

  @UiThread
  public GroupCourseValueChartActivity_ViewBinding(GroupCourseValueChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GroupCourseValueChartActivity_ViewBinding(GroupCourseValueChartActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or its view has another type, and the message names
    // the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.tvTotalAmount = Utils.findRequiredViewAsType(source, R.id.tv_total_amount, "field 'tvTotalAmount'", TextView.class);
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", SwipeRefreshLayout.class);
    target.tvTotalAmountHint = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_hint, "field 'tvTotalAmountHint'", TextView.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCourseValueChartActivity target = this.target;
    // A second unbind throws, because the first call clears target. The view fields are then
    // nulled, so any later code sees null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv = null;
    target.el = null;
    target.tvTotalAmount = null;
    target.srl = null;
    target.tvTotalAmountHint = null;
    target.rvSort = null;
  }
}
