/*
 * Fills the activity's view fields by looking up each id under a root view, and sets them back to
 * null on unbind. The one-argument constructor uses the window's decor view as that root.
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

public class AllCourseValueChartActivity_ViewBinding implements Unbinder {
  public AllCourseValueChartActivity target;

  @UiThread
  public AllCourseValueChartActivity_ViewBinding(AllCourseValueChartActivity target) {
    // The decor view is the window's top view, so every id in the content layout is in reach.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllCourseValueChartActivity_ViewBinding(AllCourseValueChartActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted text names
    // the field in that error.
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
    AllCourseValueChartActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the activity's callbacks that test `tvTotalAmount` or `el`
    // for null skip their view work.
    target.titleBar = null;
    target.rv = null;
    target.el = null;
    target.tvTotalAmount = null;
    target.srl = null;
    target.tvTotalAmountHint = null;
    target.rvSort = null;
  }
}
