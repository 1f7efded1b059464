/*
 * Connects the activity's view fields to its layout. The constructors look up seven views by id in
 * the source view and assign them to the target's fields, failing if any view is missing or has
 * the wrong type. unbind nulls the same fields and drops the target.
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

public class PrivateCourseValueChartActivity_ViewBinding implements Unbinder {
  public PrivateCourseValueChartActivity target;

  @UiThread
  public PrivateCourseValueChartActivity_ViewBinding(
      PrivateCourseValueChartActivity target) {
    // With no source given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrivateCourseValueChartActivity_ViewBinding(PrivateCourseValueChartActivity target,
      View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or mistyped view reports which
    // field failed.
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
    PrivateCourseValueChartActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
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
