/*
 * Binds the activity's views for ButterKnife. The constructor finds each required view under the
 * given root, assigns it to the activity's field, and routes tv_confirm clicks to onViewClicked.
 * unbind clears those fields and the click listener, and can run only once.
 */
package com.tortelin.consultant.ui.schedule.coursePlan;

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
import com.tortelin.consultant.widget.RefreshLayout;
import com.tortelin.consultant.widget.TitleBar;

public class CoursePlanRecordListActivity_ViewBinding implements Unbinder {
  public CoursePlanRecordListActivity target;

  public View viewTvConfirm;

  @UiThread
  public CoursePlanRecordListActivity_ViewBinding(CoursePlanRecordListActivity target) {
    // Using the window's decor view as the root lets the lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePlanRecordListActivity_ViewBinding(final CoursePlanRecordListActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or has the wrong type. The string names the field in
    // that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'rv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", EmptyLayout.class);
    View view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    // The debouncing listener ignores rapid repeat taps, so a quick double tap does not post the
    // event or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoursePlanRecordListActivity target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.rv = null;
    target.refreshLayout = null;
    target.emptyLayout = null;
    // The activity's null checks on these fields rely on them being cleared here.
    target.tvConfirm = null;

    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
  }
}
