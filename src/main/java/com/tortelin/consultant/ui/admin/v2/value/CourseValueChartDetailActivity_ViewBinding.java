/*
 * Binds the four views the activity uses by their ids, failing if any required view is missing,
 * and clears them again on unbind.
 */
package com.tortelin.consultant.ui.admin.v2.value;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tortelin.consultant.R;
import com.tortelin.consultant.widget.EmptyLayout;
import com.tortelin.consultant.widget.TitleBar;

public class CourseValueChartDetailActivity_ViewBinding implements Unbinder {
  public CourseValueChartDetailActivity target;

  @UiThread
  public CourseValueChartDetailActivity_ViewBinding(CourseValueChartDetailActivity target) {
    // Uses the window's decor view as the root, so all four ids are looked up in the activity's
    // whole content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CourseValueChartDetailActivity_ViewBinding(CourseValueChartDetailActivity target,
      View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.el = Utils.findRequiredViewAsType(source, R.id.el, "field 'el'", EmptyLayout.class);
    target.rvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'rvSort'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseValueChartDetailActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity's view fields are null, which getData's titleBar check treats as
    // unbound.
    target.titleBar = null;
    target.rv = null;
    target.el = null;
    target.rvSort = null;
  }
}
